/*
 * Describes the item a timeline event points at: an id, a name, a forwordType string and a link.
 * equals and hashCode use all four fields. The Parcel format writes them in declaration order, and
 * the Parcel constructor reads them back in that same order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TimelineRelated implements Parcelable {

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        TimelineRelated related = (TimelineRelated) obj;

        if (!Objects.equals(contId, related.contId))
            return false;
        if (!Objects.equals(name, related.name))
            return false;
        // equals checks link before forwordType, while hashCode mixes forwordType before link.
        // Both still cover the same four fields, so equal objects always share a hash.
        if (!Objects.equals(link, related.link))
            return false;
        return Objects.equals(forwordType, related.forwordType);
    }

    @Override
    public int hashCode() {
        int result = contId != null ? contId.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        // Field order matters to the value: swapping these two lines changes every computed hash,
        // though equality is unaffected.
        result = 31 * result + (forwordType != null ? forwordType.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        return result;
    }

    /**
     * All four fields are package-private, so code in this package can read them without going
     * through the getters.
     */
    String contId;
    String name;
    String forwordType;
    String link;

    public String getContId() {
        return contId;
    }

    public String getName() {
        return name;
    }

    public String getForwordType() {
        return forwordType;
    }

    public String getLink() {
        return link;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TimelineRelated() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contId);
        dest.writeString(this.name);
        // The sequence contId, name, forwordType, link must match the constructor below.
        // Reordering one side scrambles the fields on read.
        dest.writeString(this.forwordType);
        dest.writeString(this.link);
    }

    protected TimelineRelated(Parcel in) {
        this.contId = in.readString();
        this.name = in.readString();
        this.forwordType = in.readString();
        this.link = in.readString();
    }

    public static final Parcelable.Creator<TimelineRelated> CREATOR = new Parcelable.Creator<TimelineRelated>() {
        @Override
        public TimelineRelated createFromParcel(Parcel source) {
            return new TimelineRelated(source);
        }

        @Override
        public TimelineRelated[] newArray(int size) {
            return new TimelineRelated[size];
        }
    };
}
