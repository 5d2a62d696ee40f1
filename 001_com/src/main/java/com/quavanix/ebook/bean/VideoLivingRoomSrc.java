/*
 * Holds a video name, a video URL and an image URL as strings and passes them through a Parcel.
 * equals, hashCode and the Parcel round trip each use the three fields in the same order:
 * videoName, videoUrl, cltImageUrl.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoLivingRoomSrc implements Parcelable {

    String videoName;
    String videoUrl;
    String cltImageUrl;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof VideoLivingRoomSrc))
            return false;

        VideoLivingRoomSrc that = (VideoLivingRoomSrc) obj;

        // Fields are compared one at a time, and null matches only null.
        if (getVideoName() != null ? !getVideoName().equals(that.getVideoName()) : that.getVideoName() != null)
            return false;
        if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null)
            return false;
        return getCltImageUrl() != null ? getCltImageUrl().equals(that.getCltImageUrl()) : that.getCltImageUrl() == null;

    }

    @Override
    public int hashCode() {
        // Example: with name and URL null and cltImageUrl set to "a" (hash 97), the result is 0,
        // then 31*0+0 = 0, then 31*0+97 = 97.
        int result = getVideoName() != null ? getVideoName().hashCode() : 0;
        result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
        result = 31 * result + (getCltImageUrl() != null ? getCltImageUrl().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads in this order, so the two must change together.
        dest.writeString(this.videoName);
        dest.writeString(this.videoUrl);
        dest.writeString(this.cltImageUrl);
    }

    public VideoLivingRoomSrc() {
    }

    protected VideoLivingRoomSrc(Parcel in) {
        this.videoName = in.readString();
        this.videoUrl = in.readString();
        this.cltImageUrl = in.readString();
    }

    /**
     * Required by Parcelable; createFromParcel hands the Parcel to the protected constructor,
     * which reads the three strings back.
     */
    public static final Parcelable.Creator<VideoLivingRoomSrc> CREATOR = new Parcelable.Creator<VideoLivingRoomSrc>() {
        @Override
        public VideoLivingRoomSrc createFromParcel(Parcel source) {
            return new VideoLivingRoomSrc(source);
        }

        @Override
        public VideoLivingRoomSrc[] newArray(int size) {
            return new VideoLivingRoomSrc[size];
        }
    };

    public String getCltImageUrl() {
        return cltImageUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCltImageUrl(String cltImageUrl) {
        this.cltImageUrl = cltImageUrl;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
