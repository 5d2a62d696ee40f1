/*
 * Describes one audio item as strings plus a top flag, and moves it across components through
 * Parcel. writeToParcel does not follow the field declaration order. The Parcel constructor
 * follows the write order instead, so the two methods must change together.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioObject implements Parcelable {

    private String url;
    private String url2;
    private String name;
    /**
     * Kept as a string; this class applies no unit or format to it.
     */
    private String duration;
    private String tags;
    private String desc;
    private String level;
    private String format;
    private boolean isTop;

    public AudioObject() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is url, url2, name, desc, tags, duration, level, format, then isTop. Unlike the
     * field list, desc comes before tags and duration here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.url2);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.tags);
        dest.writeString(this.duration);
        dest.writeString(this.level);
        dest.writeString(this.format);
        // The flag is stored as one byte: 1 for true and 0 for false.
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
    }

    protected AudioObject(Parcel in) {
        this.url = in.readString();
        this.url2 = in.readString();
        this.name = in.readString();
        this.desc = in.readString();
        this.tags = in.readString();
        this.duration = in.readString();
        this.level = in.readString();
        this.format = in.readString();
        // Any nonzero byte reads as true, which matches the 1 written for true. This byte must
        // stay the last value read, as it is the last written.
        this.isTop = in.readByte() != 0;
    }

    public String getDesc() {
        return desc;
    }

    public String getDuration() {
        return duration;
    }

    public String getFormat() {
        return format;
    }

    public boolean getIsTop() {
        return isTop;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getTags() {
        return tags;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl2() {
        return url2;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setIsTop(boolean top) {
        isTop = top;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public static final Creator<AudioObject> CREATOR = new Creator<AudioObject>() {
        @Override
        public AudioObject createFromParcel(Parcel source) {
            return new AudioObject(source);
        }

        @Override
        public AudioObject[] newArray(int size) {
            return new AudioObject[size];
        }
    };
}
