/*
 * Wraps a single headPic string. Equality, hashing and parcelling all depend on that one field, so
 * two instances with the same headPic are interchangeable as set members or map keys.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PreLoadImg implements Parcelable {

    String headPic;

    /**
     * This is a null-safe comparison: two null headPic values count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreLoadImg)) return false;

        PreLoadImg that = (PreLoadImg) o;

        return getHeadPic() != null ? getHeadPic().equals(that.getHeadPic()) : that.getHeadPic() == null;

    }

    /**
     * Returns 0 for a null headPic and the String hash otherwise, which matches equals.
     */
    @Override
    public int hashCode() {
        return getHeadPic() != null ? getHeadPic().hashCode() : 0;
    }

    public PreLoadImg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headPic);
    }

    /**
     * Reads back the single string that writeToParcel wrote.
     */
    protected PreLoadImg(Parcel in) {
        this.headPic = in.readString();
    }

    public static final Creator<PreLoadImg> CREATOR = new Creator<PreLoadImg>() {
        @Override
        public PreLoadImg createFromParcel(Parcel source) {
            return new PreLoadImg(source);
        }

        @Override
        public PreLoadImg[] newArray(int size) {
            return new PreLoadImg[size];
        }
    };
}
