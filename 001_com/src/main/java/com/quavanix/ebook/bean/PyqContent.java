/*
 * Wraps a single ListContObject in the BaseInfo envelope so it can be compared, hashed and passed
 * between Android components as a Parcel. Equality and hashing add the content on top of whatever
 * BaseInfo compares. Parceling writes the BaseInfo part before the content, and the Parcel
 * constructor reads them back in that same order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PyqContent extends BaseInfo {

    ListContObject content;

    public PyqContent() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PyqContent)) return false;
        if (!super.equals(o)) return false;

        PyqContent that = (PyqContent) o;

        // Two wrappers match only when the base part already matched above and both contents are
        // equal or both are null.
        return getContent() != null ? getContent().equals(that.getContent()) : that.getContent() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mixes the content hash into the base hash with the usual 31 multiplier, and a null
        // content adds 0, so objects that are equal under equals hash alike.
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after the base write, because the Parcel constructor reads super first and
        // then content; reordering would misalign every later read.
        dest.writeParcelable(this.content, flags);
    }

    protected PyqContent(Parcel in) {
        super(in);
        this.content = in.readParcelable(ListContObject.class.getClassLoader());
    }

    public static final Parcelable.Creator<PyqContent> CREATOR = new Parcelable.Creator<PyqContent>() {
        @Override
        public PyqContent createFromParcel(Parcel source) {
            return new PyqContent(source);
        }

        @Override
        public PyqContent[] newArray(int size) {
            return new PyqContent[size];
        }
    };

    public ListContObject getContent() {
        return content;
    }

    public void setContent(ListContObject content) {
        this.content = content;
    }
}
