/*
 * BaseInfo subclass that adds a single url string. The url is included in equality, in hashing,
 * and in parceling after the BaseInfo fields.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MallUrlInfo extends BaseInfo {

    String url;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MallUrlInfo)) return false;
        // Equality first requires the BaseInfo parts to match and then compares url, with two
        // nulls counting as equal.
        if (!super.equals(o)) return false;

        MallUrlInfo that = (MallUrlInfo) o;

        return getUrl() != null ? getUrl().equals(that.getUrl()) : that.getUrl() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes BaseInfo's data before url; the Parcel constructor reads them in that same order
        // through super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    public MallUrlInfo() {
    }

    protected MallUrlInfo(Parcel in) {
        super(in);
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MallUrlInfo> CREATOR = new Parcelable.Creator<MallUrlInfo>() {
        @Override
        public MallUrlInfo createFromParcel(Parcel source) {
            return new MallUrlInfo(source);
        }

        @Override
        public MallUrlInfo[] newArray(int size) {
            return new MallUrlInfo[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
