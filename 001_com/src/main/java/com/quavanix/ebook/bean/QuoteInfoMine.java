/*
 * Holds a quoted passage and the name of the user who wrote it, as a Parcelable value compared on
 * both fields. The parcel carries userName first and content second, and the Parcel constructor
 * reads them back in that order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuoteInfoMine implements Parcelable {
    private String userName;
    private String content;

    public QuoteInfoMine() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuoteInfoMine)) return false;

        QuoteInfoMine that = (QuoteInfoMine) o;

        // Names are compared first; a null name matches only another null name, and the same rule
        // then applies to content.
        if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null)
            return false;
        return getContent() != null ? getContent().equals(that.getContent()) : that.getContent() == null;
    }

    @Override
    public int hashCode() {
        // For example, with userName null and content "a", the result is 31*0 + 97 = 97, and any
        // two quotes equal under equals produce the same number.
        int result = getUserName() != null ? getUserName().hashCode() : 0;
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is the contract with the constructor below; swapping these lines would swap
        // name and text after a round trip.
        dest.writeString(this.userName);
        dest.writeString(this.content);
    }

    protected QuoteInfoMine(Parcel in) {
        this.userName = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<QuoteInfoMine> CREATOR = new Parcelable.Creator<QuoteInfoMine>() {
        @Override
        public QuoteInfoMine createFromParcel(Parcel source) {
            return new QuoteInfoMine(source);
        }

        @Override
        public QuoteInfoMine[] newArray(int size) {
            return new QuoteInfoMine[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
