/*
 * Describes one video for the picker: file path, content uri, byte size, dimensions, MIME type,
 * add time, duration, media id, thumbnail path and rotation, and carries it across a Parcel.
 * MediaDataSource fills it either from a media store cursor or from metadata read off the file. A
 * later thumbnail query matches items by videoId and then sets thumbnailPath. equals compares
 * paths only, case-sensitive. The Parcel constructor reads fields in the order writeToParcel
 * writes them, so changing one side alone shifts every later field.
 */
package com.quavanix.ebook.lib.mediapicker.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频实体类
 */
public class VideoItem implements Parcelable {
    public String name;       //视频名称
    public String path;       //视频的路径
    public long size;        //视频的大小
    public int width;        //视频的宽度
    public int height;        //视频的高度
    public String mimeType;   //视频的类型
    public long dateAdded;    //视频被添加的时间
    public long duration;    //视频的时长
    /**
     * Holds the media store _ID when the item comes from the cursor; the path and uri factories in
     * MediaDataSource store the file's last-modified time here instead.
     */
    public long videoId;    //视频的id
    public String thumbnailPath;//缩略图路径
    /**
     * -1 means no rotation has been set yet; isRotated treats it like 0.
     */
    public int rotation = -1; // 视频旋转角度
    public Uri uri;

    public VideoItem() {
    }

    public long getDuration() {
        return duration;
    }

    public long getVideoId() {
        return videoId;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeLong(this.size);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.mimeType);
        dest.writeLong(this.dateAdded);
        dest.writeLong(this.duration);
        dest.writeLong(this.videoId);
        dest.writeString(this.thumbnailPath);
        dest.writeInt(this.rotation);
        // The uri is written last, and the Parcel constructor reads it last to match.
        dest.writeParcelable(this.uri, flags);
    }

    protected VideoItem(Parcel in) {
        this.name = in.readString();
        this.path = in.readString();
        this.size = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.mimeType = in.readString();
        this.dateAdded = in.readLong();
        this.duration = in.readLong();
        this.videoId = in.readLong();
        this.thumbnailPath = in.readString();
        this.rotation = in.readInt();
        // The uri is rebuilt with Uri's class loader so the nested Parcelable type can be found.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel source) {
            return new VideoItem(source);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    public int getRotation() {
        return rotation;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public Uri getUri() {
        return uri;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    /**
     * A quarter turn of 90 or 270 means the picture shows sideways, so callers can swap width and
     * height; 0, 180 and the unset -1 all give false.
     */
    public boolean isRotated() {
        return rotation == 90 || rotation == 270;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof VideoItem) {
            VideoItem other = (VideoItem) o;
            // This item's path must be non-null or this throws; a null path on the other item
            // gives false. Unlike ImageItem, the uri plays no part here.
            return this.path.equals(other.path);
        }
        // Any object that is not a VideoItem is compared by identity.
        return super.equals(o);
    }
}
