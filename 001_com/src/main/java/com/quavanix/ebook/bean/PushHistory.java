/*
 * Holds one page of push-message history on top of BaseInfo: a next-page URL, a total count and a
 * list of ListContObject messages. writeToParcel writes the base part, the two strings and the
 * typed list. The Parcel constructor reads them back in that order, and readFromParcel reuses that
 * constructor to refresh the three fields of an existing object.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PushHistory extends BaseInfo {

    public PushHistory() {
    }

    private String nextUrl;
    private String recordTotal;
    /**
     * No setter is declared. Inside this class the list is assigned only by the Parcel constructor
     * and readFromParcel, and each element is rebuilt through ListContObject.CREATOR.
     */
    private List<ListContObject> msgPushList;

    /**
     * Reads a parcel made by writeToParcel, consuming the BaseInfo part first and then keeping
     * this class's three fields.
     */
    public void readFromParcel(Parcel parcel){
        // The temporary object absorbs the BaseInfo values from the parcel, so this object's own
        // BaseInfo fields are left as they were.
        PushHistory read = new PushHistory(parcel);
        nextUrl = read.nextUrl;
        recordTotal = read.recordTotal;
        msgPushList = read.msgPushList;
    }

    /**
     * The write order must match the order the Parcel constructor reads in, with the base part
     * first and then nextUrl, recordTotal and the list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        dest.writeString(this.recordTotal);
        dest.writeTypedList(this.msgPushList);
    }

    protected PushHistory(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        this.recordTotal = in.readString();
        this.msgPushList = in.createTypedArrayList(ListContObject.CREATOR);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor. PushHistoryResponse reaches it
     * through readParcelable.
     */
    public static final Parcelable.Creator<PushHistory> CREATOR = new Parcelable.Creator<PushHistory>() {
        @Override
        public PushHistory createFromParcel(Parcel source) {
            return new PushHistory(source);
        }

        @Override
        public PushHistory[] newArray(int size) {
            return new PushHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ListContObject> getMsgPushList() {
        return msgPushList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }

}
