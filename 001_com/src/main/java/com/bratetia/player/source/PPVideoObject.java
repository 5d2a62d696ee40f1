/*
 * A Parcelable holder for one video's addresses, size, title, progress, payment state, course data
 * and a log object. Only hdurl, url and videoSize cross a Parcel. Every other field comes back at
 * its default (null, 0 or false) after unparceling.
 */
package com.bratetia.player.source;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class PPVideoObject implements Parcelable {

    public PPVideoObject() {

    }

    protected String hdurl;
    protected String url;
    protected String videoSize;
    protected String title;
    /**
     * These package-private fields are reachable directly from the same package as well as through
     * the accessors.
     */
    int progress;
    String paymentStatus;
    boolean hasNextVideoNeedPay;
    Uri uri;
    String chapterId;
    String courseId;
    Object newLogObject;

    /**
     * Writes just three strings; the Parcel constructor must read them back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hdurl);
        dest.writeString(this.url);
        dest.writeString(this.videoSize);
    }

    /**
     * Reads the three strings in write order; every field not read keeps its Java default.
     */
    protected PPVideoObject(Parcel in) {
        this.hdurl = in.readString();
        this.url = in.readString();
        this.videoSize = in.readString();
    }

    /**
     * Required by Parcelable so the framework can rebuild instances and arrays from a Parcel.
     */
    public static final Creator<PPVideoObject> CREATOR = new Creator<PPVideoObject>() {
        @Override
        public PPVideoObject createFromParcel(Parcel source) {
            return new PPVideoObject(source);
        }

        @Override
        public PPVideoObject[] newArray(int size) {
            return new PPVideoObject[size];
        }
    };

    /**
     * No file descriptors are written, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getHdurl() {
        return hdurl;
    }

    public Object getNewLogObject() {
        return newLogObject;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public int getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public Uri getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public boolean isHasNextVideoNeedPay() {
        return hasNextVideoNeedPay;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setHasNextVideoNeedPay(boolean hasNextVideoNeedPay) {
        this.hasNextVideoNeedPay = hasNextVideoNeedPay;
    }

    public void setNewLogObject(Object newLogObject) {
        this.newLogObject = newLogObject;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }
}
