/*
 * Carries a cover badge's type, shown value and video size as three strings that cross a Parcel in
 * that fixed order. All three stay as text, so a value such as a duration is kept exactly as given
 * and any parsing is left to the caller.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The badge drawn on a cover: its type ("1" a video duration), the value shown and the video size. */
public class WaterMark implements Parcelable {
    /**
     * This is held as a String, so checks on it must compare text such as "1" rather than numbers.
     */
    private String type;
    private String value;
    private String videoSize;

    public WaterMark() {
    }

    protected WaterMark(Parcel in) {
        type = in.readString();
        value = in.readString();
        videoSize = in.readString();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(value);
        dest.writeString(videoSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WaterMark> CREATOR = new Parcelable.Creator<WaterMark>() {
        @Override
        public WaterMark createFromParcel(Parcel in) {
            return new WaterMark(in);
        }

        @Override
        public WaterMark[] newArray(int size) {
            return new WaterMark[size];
        }
    };
}
