/*
 * Holds a like count as a string and carries it through a Parcel as one string field. The only
 * constructor declared is the protected Parcel constructor, which CREATOR calls.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PraiseResultData implements Parcelable{
    /**
     * likeCount : 100
     */
    String likeCount;

    protected PraiseResultData(Parcel in) {
        likeCount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Writes just the one string, which the Parcel constructor reads back. A null count stays
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.likeCount);
    }

    public static final Creator<PraiseResultData> CREATOR = new Creator<PraiseResultData>() {
        @Override
        public PraiseResultData createFromParcel(Parcel source) {
            return new PraiseResultData(source);
        }

        @Override
        public PraiseResultData[] newArray(int size) {
            return new PraiseResultData[size];
        }
    };
}
