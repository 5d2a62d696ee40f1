/*
 * Extends the player's video source with what the screens draw around it: an ID, two pictures, a
 * name, a duration text and a shown flag. The parcel holds the superclass's fields first, then
 * these five strings and one byte. The Parcel constructor and writeToParcel must keep this same
 * order, because a Parcel stores no field names and a shifted read would put each value into the
 * wrong field.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.bratetia.player.source.PPVideoObject;

/** A playable video of a content item: the player source plus the cover, name, duration and size shown around it. */
public class VideoObject extends PPVideoObject {
    private String videoId;
    private String coverPic;
    private String videoPic;
    private String name;
    private String duration;
    private boolean hasShowed;

    public VideoObject() {
    }

    protected VideoObject(Parcel in) {
        // super(in) must run first so that the superclass consumes its own part of the parcel
        // before these fields are read.
        super(in);
        videoId = in.readString();
        coverPic = in.readString();
        videoPic = in.readString();
        name = in.readString();
        duration = in.readString();
        // Any byte other than 0 reads back as true, so the 1 that writeToParcel writes for true
        // gives true.
        hasShowed = in.readByte() != 0;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isHasShowed() {
        return hasShowed;
    }

    public void setHasShowed(boolean hasShowed) {
        this.hasShowed = hasShowed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(videoId);
        dest.writeString(coverPic);
        dest.writeString(videoPic);
        dest.writeString(name);
        dest.writeString(duration);
        dest.writeByte(hasShowed ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VideoObject> CREATOR = new Parcelable.Creator<VideoObject>() {
        @Override
        public VideoObject createFromParcel(Parcel in) {
            return new VideoObject(in);
        }

        @Override
        public VideoObject[] newArray(int size) {
            return new VideoObject[size];
        }
    };
}
