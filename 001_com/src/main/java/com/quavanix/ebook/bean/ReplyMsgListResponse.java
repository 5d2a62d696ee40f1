/*
 * Holds one ReplyMsgData payload on top of the fields BaseInfo carries, and moves both through a
 * Parcel. writeToParcel writes the BaseInfo part first and the data object after it. The Parcel
 * constructor, reached through CREATOR or readFromParcel, reads them back in that same order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplyMsgListResponse extends BaseInfo{
    private ReplyMsgData data;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null data is written as a null Parcelable marker and comes back as null when the
        // constructor reads it.
        dest.writeParcelable(this.data, flags);
    }

    public ReplyMsgData getData() {
        return data;
    }

    /**
     * Reads a parcel made by writeToParcel, consuming the BaseInfo part first and then keeping
     * the data field.
     */
    public void readFromParcel(Parcel source) {
        ReplyMsgListResponse read = new ReplyMsgListResponse(source);
        this.data = read.data;
    }

    public void setData(ReplyMsgData data) {
        this.data = data;
    }

    public ReplyMsgListResponse() {
    }

    protected ReplyMsgListResponse(Parcel in) {
        super(in);
        this.data = in.readParcelable(ReplyMsgData.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReplyMsgListResponse> CREATOR = new Parcelable.Creator<ReplyMsgListResponse>() {
        @Override
        public ReplyMsgListResponse createFromParcel(Parcel source) {
            return new ReplyMsgListResponse(source);
        }

        @Override
        public ReplyMsgListResponse[] newArray(int size) {
            return new ReplyMsgListResponse[size];
        }
    };
}
