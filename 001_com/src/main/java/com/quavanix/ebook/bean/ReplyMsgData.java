/*
 * Holds a page of ReplyMsg items with nextUrl and parcels the list followed by nextUrl;
 * writeToParcel, readFromParcel and the Parcel constructor all share that order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ReplyMsgData implements Parcelable {

    public static final Creator<ReplyMsgData> CREATOR = new Creator<ReplyMsgData>() {
        @Override
        public ReplyMsgData createFromParcel(Parcel source) {
            return new ReplyMsgData(source);
        }

        @Override
        public ReplyMsgData[] newArray(int size) {
            return new ReplyMsgData[size];
        }
    };

    public ReplyMsgData() {
    }

    private ArrayList<ReplyMsg> replyMsgList;

    private String nextUrl; // 	下一页数据请求地址

    public String getNextUrl() {
        return nextUrl;
    }

    public ArrayList<ReplyMsg> getReplyMsgList() {
        return replyMsgList;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setReplyMsgList(ArrayList<ReplyMsg> replyMsgList) {
        this.replyMsgList = replyMsgList;
    }

    public void readFromParcel(Parcel in) {
        // Starts from a new empty list because readList appends into the list it is given; a null
        // list written by writeList therefore reads back as an empty list, not null.
        replyMsgList = new ArrayList<>();
        in.readList(replyMsgList,ReplyMsg.class.getClassLoader());
        nextUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element generically along with its class name, unlike the typed
        // lists in the other beans, so the read side needs ReplyMsg's class loader.
        dest.writeList(this.replyMsgList);
        dest.writeString(this.nextUrl);
    }

    protected ReplyMsgData(Parcel in) {
        replyMsgList = new ArrayList<>();
        in.readList(this.replyMsgList,ReplyMsg.class.getClassLoader());
        this.nextUrl = in.readString();
    }
}
