/*
 * Carries a quoted content string and a quoted user name, and writes and reads them through a
 * Parcel as two strings, content first.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplyMsgQuoteInfo implements Parcelable {
    private String content;
    private String userName;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Fills this existing instance in place, reading in the same content-then-userName order that
     * writeToParcel uses, so the Parcel must be positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.content = source.readString();
        this.userName = source.readString();
    }

    public ReplyMsgQuoteInfo() {
    }

    protected ReplyMsgQuoteInfo(Parcel in) {
        this.content = in.readString();
        this.userName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match both the constructor and readFromParcel; null strings round-trip
        // as null.
        dest.writeString(this.content);
        dest.writeString(this.userName);
    }

    public static final Parcelable.Creator<ReplyMsgQuoteInfo> CREATOR = new Parcelable.Creator<ReplyMsgQuoteInfo>() {
        @Override
        public ReplyMsgQuoteInfo createFromParcel(Parcel source) {
            return new ReplyMsgQuoteInfo(source);
        }

        @Override
        public ReplyMsgQuoteInfo[] newArray(int size) {
            return new ReplyMsgQuoteInfo[size];
        }
    };
}
