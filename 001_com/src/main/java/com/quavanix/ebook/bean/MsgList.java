/*
 * Holds one message entry as seven strings, title through pubTime, with getters and setters, value
 * equality and Parcel support. It writes and reads the Parcel in exactly the order the fields are
 * declared, and equals and hashCode follow that order too. Adding a field means updating the field
 * list, both Parcel methods, equals and hashCode together.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息数据列表
 */

public class MsgList implements Parcelable {

    /**
     * The fields are private and reachable only through the accessors; pubTime is kept as text and
     * is never parsed here.
     */
    private String title;
    private String summary;
    private String link;
    private String linkType;
    private String cid;
    private String outOpen;
    private String pubTime;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and accepts subclasses.
        if (!(o instanceof MsgList)) return false;

        MsgList msgList = (MsgList) o;

        // Returns false at the first field that differs; null equals only null.
        if (getTitle() != null ? !getTitle().equals(msgList.getTitle()) : msgList.getTitle() != null) return false;
        if (getSummary() != null ? !getSummary().equals(msgList.getSummary()) : msgList.getSummary() != null)
            return false;
        if (getLink() != null ? !getLink().equals(msgList.getLink()) : msgList.getLink() != null) return false;
        if (getLinkType() != null ? !getLinkType().equals(msgList.getLinkType()) : msgList.getLinkType() != null)
            return false;
        if (getCid() != null ? !getCid().equals(msgList.getCid()) : msgList.getCid() != null) return false;
        if (getOutOpen() != null ? !getOutOpen().equals(msgList.getOutOpen()) : msgList.getOutOpen() != null)
            return false;
        return getPubTime() != null ? getPubTime().equals(msgList.getPubTime()) : msgList.getPubTime() == null;
    }

    @Override public int hashCode() {
        // Starts from title's hash, or 0 when title is null, then applies result = 31 * result +
        // fieldHash six more times. For example, title "a" with every other field null gives 97 *
        // 31^6 = 86087857057, which wraps to 188511137 as an int.
        int result = getTitle() != null ? getTitle().hashCode() : 0;
        result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        result = 31 * result + (getLinkType() != null ? getLinkType().hashCode() : 0);
        result = 31 * result + (getCid() != null ? getCid().hashCode() : 0);
        result = 31 * result + (getOutOpen() != null ? getOutOpen().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        return result;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed: writeString marks them, and readString returns null for them.
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.link);
        dest.writeString(this.linkType);
        dest.writeString(this.cid);
        dest.writeString(this.outOpen);
        dest.writeString(this.pubTime);
    }

    protected MsgList(Parcel in) {
        // The same seven reads run in the same order as writeToParcel; an extra or missing read
        // would misalign every field that follows.
        this.title = in.readString();
        this.summary = in.readString();
        this.link = in.readString();
        this.linkType = in.readString();
        this.cid = in.readString();
        this.outOpen = in.readString();
        this.pubTime = in.readString();
    }

    public static final Creator<MsgList> CREATOR = new Creator<MsgList>() {
        // Builds the instance from the Parcel through the protected constructor.
        @Override public MsgList createFromParcel(Parcel source) {return new MsgList(source);}

        // Returns an array of the given length with every slot null.
        @Override public MsgList[] newArray(int size) {return new MsgList[size];}
    };

    public MsgList() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getOutOpen() {
        return outOpen;
    }

    public void setOutOpen(String outOpen) {
        this.outOpen = outOpen;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    /**
     * 0 means nothing in the parcelled form needs special handling, such as file descriptors.
     */
    @Override public int describeContents() {return 0;}
}
