/*
 * Holds one piece of text along with lists of image objects, image URL strings, video objects and
 * audio objects, and lets Android carry it between components as a Parcel. writeToParcel and the
 * protected Parcel constructor must handle the fields in the same order, because a Parcel is read
 * back in the order it was written. equals and hashCode use the same five fields, so equal items
 * always hash alike.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public class ContentItem implements Parcelable {

    String content;
    ArrayList<ImageObject> imageInfoList;

    ArrayList<String> imgListUrl;
    ArrayList<VideoObject> videoList;
    ArrayList<AudioObject> audioList;

    /**
     * Leaves every field null until a setter or the Parcel constructor fills it.
     */
    public ContentItem() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContentItem item = (ContentItem) o;
        // Objects.equals treats two null fields as equal, and list fields match only when they
        // hold equal elements in the same order.
        return Objects.equals(content, item.content) && Objects.equals(imageInfoList, item.imageInfoList) && Objects.equals(videoList, item.videoList) && Objects.equals(audioList, item.audioList) && Objects.equals(imgListUrl, item.imgListUrl);
    }

    @Override
    public int hashCode() {
        // A null field adds 0. For example, with only content set, the result is
        // content.hashCode() times 31 to the fourth power.
        int result = content != null ? content.hashCode() : 0;
        result = 31 * result + (imageInfoList != null ? imageInfoList.hashCode() : 0);
        result = 31 * result + (videoList != null ? videoList.hashCode() : 0);
        result = 31 * result + (audioList != null ? audioList.hashCode() : 0);
        result = 31 * result + (imgListUrl != null ? imgListUrl.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: content, images, videos, audio, image URLs. Changing it without changing
        // the constructor would put data into the wrong fields.
        dest.writeString(this.content);
        dest.writeTypedList(this.imageInfoList);
        dest.writeTypedList(this.videoList);
        dest.writeTypedList(this.audioList);
        dest.writeStringList(this.imgListUrl);
    }

    protected ContentItem(Parcel in) {
        // Reads the fields in the same order writeToParcel wrote them, and a list written as null
        // comes back as null.
        this.content = in.readString();
        this.imageInfoList = in.createTypedArrayList(ImageObject.CREATOR);
        this.videoList = in.createTypedArrayList(VideoObject.CREATOR);
        this.audioList = in.createTypedArrayList(AudioObject.CREATOR);
        this.imgListUrl = in.createStringArrayList();
    }

    public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel source) {
            return new ContentItem(source);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };

    /**
     * Getters return the stored list itself, so a caller's edits change this item.
     */
    public ArrayList<AudioObject> getAudioList() {
        return audioList;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<ImageObject> getImageInfoList() {
        return imageInfoList;
    }

    public ArrayList<String> getImgListUrl() {
        return imgListUrl;
    }

    public ArrayList<VideoObject> getVideoList() {
        return videoList;
    }

    /**
     * Setters keep the caller's list reference without copying it.
     */
    public void setAudioList(ArrayList<AudioObject> audioList) {
        this.audioList = audioList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageInfoList(ArrayList<ImageObject> imageInfoList) {
        this.imageInfoList = imageInfoList;
    }

    public void setImgListUrl(ArrayList<String> imgListUrl) {
        this.imgListUrl = imgListUrl;
    }

    public void setVideoList(ArrayList<VideoObject> videoList) {
        this.videoList = videoList;
    }
}
