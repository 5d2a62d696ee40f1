/*
 * Holds a course id and its purchase state, both as strings, and passes them through Parcel in the
 * order courseId, then isBuy.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyStatusData implements Parcelable {

    private String courseId;
    /**
     * Kept as a string, not a boolean. This class does no conversion, so callers compare the raw
     * value.
     */
    private String isBuy;

    public BuyStatusData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseId);
        dest.writeString(this.isBuy);
    }

    /**
     * Reads in the same order as writeToParcel; swapping the two reads would put the course id
     * into isBuy.
     */
    protected BuyStatusData(Parcel in) {
        this.courseId = in.readString();
        this.isBuy = in.readString();
    }

    public static final Parcelable.Creator<BuyStatusData> CREATOR = new Parcelable.Creator<BuyStatusData>() {
        @Override
        public BuyStatusData createFromParcel(Parcel source) {
            return new BuyStatusData(source);
        }

        @Override
        public BuyStatusData[] newArray(int size) {
            return new BuyStatusData[size];
        }
    };

    public String getCourseId() {
        return courseId;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }
}
