/*
 * Represents one reply message: ids for the comment, its content item and its parent, display
 * strings such as content, floor, times and praise count, and three nested objects, a UserInfo, a
 * ListContObject and a ReplyMsgQuoteInfo. The parcel layout is the ten strings in declaration
 * order followed by the three nested objects as Parcelables. writeToParcel, readFromParcel and the
 * Parcel constructor each follow that same sequence, so any change must be made in all three.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplyMsg implements Parcelable {

    public static final Creator<ReplyMsg> CREATOR = new Creator<ReplyMsg>() {
        @Override
        public ReplyMsg createFromParcel(Parcel source) {
            return new ReplyMsg(source);
        }

        @Override
        public ReplyMsg[] newArray(int size) {
            return new ReplyMsg[size];
        }
    };

    public ReplyMsg() {

    }

    /**
     * All ten scalar fields are strings, counts and times included, so nothing in this class
     * parses or validates them.
     */
    private String commentId;
    private String contId;
    private String contName;
    private String content;
    private String createTime;
    private String floor;
    private String objectType;
    private String parentId;
    private String praiseTimes;
    private String pubTime;
    private UserInfo userInfo;
    private ListContObject objInfo;
    private ReplyMsgQuoteInfo quoteInfo;

    public String getCommentId() {
        return commentId;
    }

    public String getContId() {
        return contId;
    }

    public String getContName() {
        return contName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFloor() {
        return floor;
    }

    public ListContObject getObjInfo() {
        return objInfo;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public String getPubTime() {
        return pubTime;
    }

    public ReplyMsgQuoteInfo getQuoteInfo() {
        return quoteInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setContName(String contName) {
        this.contName = contName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setObjInfo(ListContObject objInfo) {
        this.objInfo = objInfo;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setQuoteInfo(ReplyMsgQuoteInfo quoteInfo) {
        this.quoteInfo = quoteInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Refills this existing instance from a parcel in the same order as the constructor; unlike
     * creation through CREATOR it keeps the object identity, so anything holding this reference
     * sees the new values.
     */
    public void readFromParcel(Parcel in) {
        commentId = in.readString();
        contId = in.readString();
        contName = in.readString();
        content = in.readString();
        createTime = in.readString();
        floor = in.readString();
        objectType = in.readString();
        parentId = in.readString();
        praiseTimes = in.readString();
        pubTime = in.readString();
        // readParcelable reads the class name that writeParcelable stored and loads that class
        // with the given loader, so each nested object must be read with a loader that can see its
        // class; a null field was written as a null marker and comes back as null.
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        objInfo = in.readParcelable(ListContObject.class.getClassLoader());
        quoteInfo = in.readParcelable(ReplyMsgQuoteInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commentId);
        dest.writeString(this.contId);
        dest.writeString(this.contName);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.floor);
        dest.writeString(this.objectType);
        dest.writeString(this.parentId);
        dest.writeString(this.praiseTimes);
        dest.writeString(this.pubTime);
        // writeParcelable records each nested object's class name before its contents, which lets
        // the reader recreate it without knowing the exact type in advance.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.objInfo, flags);
        dest.writeParcelable(this.quoteInfo, flags);
    }

    /**
     * Used by CREATOR; reading one field out of order would assign each later string to the wrong
     * field and break the nested reads that follow.
     */
    protected ReplyMsg(Parcel in) {
        this.commentId = in.readString();
        this.contId = in.readString();
        this.contName = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        this.floor = in.readString();
        this.objectType = in.readString();
        this.parentId = in.readString();
        this.praiseTimes = in.readString();
        this.pubTime = in.readString();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.objInfo = in.readParcelable(ListContObject.class.getClassLoader());
        this.quoteInfo = in.readParcelable(ReplyMsgQuoteInfo.class.getClassLoader());
    }
}
