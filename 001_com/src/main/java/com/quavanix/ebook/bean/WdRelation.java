/*
 * Holds a related question's content ID and name and passes it between components as a Parcelable.
 * writeToParcel and the Parcel constructor both handle contId first and name second, so the two
 * must change together.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A related question linked from an article. */
public class WdRelation implements Parcelable {
    private String contId;
    private String name;

    public WdRelation() {
    }

    /**
     * Null fields stay null through the parcel, because writeString and readString keep null as
     * null.
     */
    protected WdRelation(Parcel in) {
        contId = in.readString();
        name = in.readString();
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contId);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WdRelation> CREATOR = new Parcelable.Creator<WdRelation>() {
        @Override
        public WdRelation createFromParcel(Parcel in) {
            return new WdRelation(in);
        }

        @Override
        public WdRelation[] newArray(int size) {
            return new WdRelation[size];
        }
    };
}
