/*
 * Holds the splash-screen settings as plain String fields: a picture, its name, welcome text and
 * several time values. The class moves these settings between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor carry the seven fields in one fixed order, which
 * differs from the declaration order, and CREATOR wraps that constructor so the framework can
 * rebuild the object. equals and hashCode both cover all seven fields through the getters, so two
 * instances holding the same strings compare equal and hash alike.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 开屏相关信息
 */
public class LoadingInfo implements Parcelable {

    /**
     * The time fields are kept as raw strings; nothing here parses or checks their format, so
     * callers must interpret them.
     */
    String startTime;

    String endTime;

    String pic;

    String picName;
    String displayTime;
    String welcomeWords;

    String welcomeDefaultTime;

    public LoadingInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so a subclass instance can equal a LoadingInfo
        // when its seven strings match; a null o fails this test and returns false.
        if (!(o instanceof LoadingInfo)) return false;

        LoadingInfo that = (LoadingInfo) o;

        // Each test treats two nulls as equal and a null against a non-null as different; the
        // first mismatching field ends the check.
        if (getPic() != null ? !getPic().equals(that.getPic()) : that.getPic() != null)
            return false;
        if (getPicName() != null ? !getPicName().equals(that.getPicName()) : that.getPicName() != null)
            return false;
        if (getWelcomeWords() != null ? !getWelcomeWords().equals(that.getWelcomeWords()) : that.getWelcomeWords() != null)
            return false;
        if (getWelcomeDefaultTime() != null ? !getWelcomeDefaultTime().equals(that.getWelcomeDefaultTime()) : that.getWelcomeDefaultTime() != null)
            return false;
        if (getDisplayTime() != null ? !getDisplayTime().equals(that.getDisplayTime()) : that.getDisplayTime() != null)
            return false;
        if (getStartTime() != null ? !getStartTime().equals(that.getStartTime()) : that.getStartTime() != null)
            return false;
        return getEndTime() != null ? getEndTime().equals(that.getEndTime()) : that.getEndTime() == null;
    }

    @Override
    public int hashCode() {
        // Folds the seven fields in a fixed order with multiplier 31, with null counting as 0. For
        // example, with only pic set the result is pic.hashCode() multiplied by 31 six times,
        // wrapping on int overflow. Any change to the fields equals compares needs the same change
        // here.
        int result = getPic() != null ? getPic().hashCode() : 0;
        result = 31 * result + (getPicName() != null ? getPicName().hashCode() : 0);
        result = 31 * result + (getWelcomeWords() != null ? getWelcomeWords().hashCode() : 0);
        result = 31 * result + (getDisplayTime() != null ? getDisplayTime().hashCode() : 0);
        result = 31 * result + (getStartTime() != null ? getStartTime().hashCode() : 0);
        result = 31 * result + (getEndTime() != null ? getEndTime().hashCode() : 0);
        result = 31 * result + (getWelcomeDefaultTime() != null ? getWelcomeDefaultTime().hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, because a
        // Parcel is read by position. Swapping two lines in only one place would put, say, endTime
        // into startTime.
        dest.writeString(this.pic);
        dest.writeString(this.picName);
        dest.writeString(this.welcomeWords);
        dest.writeString(this.displayTime);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.welcomeDefaultTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the strings in the same sequence writeToParcel wrote them; a field written as null
     * comes back as null.
     */
    protected LoadingInfo(Parcel in) {
        this.pic = in.readString();
        this.picName = in.readString();
        this.welcomeWords = in.readString();
        this.displayTime = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.welcomeDefaultTime = in.readString();
    }

    /**
     * The Parcelable contract requires this field; the framework looks it up by this name to
     * rebuild instances.
     */
    public static final Creator<LoadingInfo> CREATOR = new Creator<LoadingInfo>() {
        @Override
        public LoadingInfo createFromParcel(Parcel source) {
            return new LoadingInfo(source);
        }

        @Override
        public LoadingInfo[] newArray(int size) {
            return new LoadingInfo[size];
        }
    };

    public String getDisplayTime() {
        return displayTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPic() {
        return pic;
    }

    public String getPicName() {
        return picName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getWelcomeDefaultTime() {
        return welcomeDefaultTime;
    }

    public String getWelcomeWords() {
        return welcomeWords;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setWelcomeDefaultTime(String welcomeDefaultTime) {
        this.welcomeDefaultTime = welcomeDefaultTime;
    }

    public void setWelcomeWords(String welcomeWords) {
        this.welcomeWords = welcomeWords;
    }
}
