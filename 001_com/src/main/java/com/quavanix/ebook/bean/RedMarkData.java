/*
 * Holds a single int, replyMsgNums, and parcels it as that one int; writeToParcel, readFromParcel
 * and the Parcel constructor all share this one-value layout.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RedMarkData implements Parcelable {

    private int replyMsgNums;


    public int getReplyMsgNums() {
        return replyMsgNums;
    }

    /**
     * Overwrites the count in place from the next int in the parcel, updating an existing instance
     * rather than building a new one through CREATOR.
     */
    public void readFromParcel(Parcel in) {
        replyMsgNums = in.readInt();
    }

    public void setReplyMsgNums(int replyMsgNums) {
        this.replyMsgNums = replyMsgNums;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.replyMsgNums);
    }

    public RedMarkData() {
    }

    protected RedMarkData(Parcel in) {
        this.replyMsgNums = in.readInt();
    }

    public static final Creator<RedMarkData> CREATOR = new Creator<RedMarkData>() {
        @Override
        public RedMarkData createFromParcel(Parcel source) {
            return new RedMarkData(source);
        }

        @Override
        public RedMarkData[] newArray(int size) {
            return new RedMarkData[size];
        }
    };
}
