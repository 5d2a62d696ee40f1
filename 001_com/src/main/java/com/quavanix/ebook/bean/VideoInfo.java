/*
 * Holds a video's cover picture, a standard path, an HD path and a size, all as strings, and
 * passes them through a Parcel. The public accessors use names that differ from the fields:
 * getSdPath reads url, getCover reads coverPic and getSize reads videoSize.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class VideoInfo implements Parcelable {
    private String coverPic;
    private String url;
    private String hdPath;
    private String videoSize;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Because of the getClass() check, a subclass never equals a VideoInfo, and null returns
        // false.
        if (o == null || getClass() != o.getClass())
            return false;
        VideoInfo videoInfo = (VideoInfo) o;
        // All four fields must match, and null equals only null.
        return Objects.equals(coverPic, videoInfo.coverPic) &&
                Objects.equals(url, videoInfo.url) && Objects.equals(hdPath, videoInfo.hdPath) &&
                Objects.equals(videoSize, videoInfo.videoSize);

    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike; with every field null
        // the result is 0.
        int result = coverPic != null ? coverPic.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (hdPath != null ? hdPath.hashCode() : 0);
        result = 31 * result + (videoSize != null ? videoSize.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: coverPic, url, hdPath, videoSize.
        dest.writeString(this.coverPic);
        dest.writeString(this.url);
        dest.writeString(this.hdPath);
        dest.writeString(this.videoSize);
    }

    public VideoInfo() {
    }

    protected VideoInfo(Parcel in) {
        this.coverPic = in.readString();
        this.url = in.readString();
        this.hdPath = in.readString();
        this.videoSize = in.readString();
    }

    public static final Parcelable.Creator<VideoInfo> CREATOR = new Parcelable.Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    public String getCover() {
        return coverPic;
    }

    public String getHdPath() {
        return hdPath;
    }

    /**
     * The standard path is stored in the url field, and setSdPath writes it there.
     */
    public String getSdPath() {
        return url;
    }

    public String getSize() {
        return videoSize;
    }

    public void setCover(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setHdPath(String hdPath) {
        this.hdPath = hdPath;
    }

    public void setSdPath(String url) {
        this.url = url;
    }

    public void setSize(String videoSize) {
        this.videoSize = videoSize;
    }
}
