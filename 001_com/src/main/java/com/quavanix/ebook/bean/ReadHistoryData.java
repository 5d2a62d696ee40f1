/*
 * Carries one page of reading-history items plus nextUrl across Android parcels. writeToParcel
 * lets BaseInfo write its part first, then nextUrl, then the typed list. The protected Parcel
 * constructor, which CREATOR calls, reads back in exactly that order, so a new field must sit at
 * the same spot on both sides.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

import java.util.ArrayList;

//阅读历史文章列表数据
public class ReadHistoryData extends BaseInfo {

    /**
     * Lets the framework rebuild instances and arrays from a parcel by handing the parcel to the
     * protected constructor.
     */
    public static final Creator<ReadHistoryData> CREATOR = new Creator<ReadHistoryData>() {
        @Override
        public ReadHistoryData createFromParcel(Parcel source) {
            return new ReadHistoryData(source);
        }

        @Override
        public ReadHistoryData[] newArray(int size) {
            return new ReadHistoryData[size];
        }
    };

    public ReadHistoryData() {
    }

    public String nextUrl;
    public ArrayList<ListContObject> readHistoryList;


    /**
     * Reads a parcel made by writeToParcel, consuming the BaseInfo part first and then keeping
     * this class's own fields.
     */
    public void readFromParcel(Parcel in) {
        ReadHistoryData read = new ReadHistoryData(in);
        nextUrl = read.nextUrl;
        readHistoryList = read.readHistoryList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public ArrayList<ListContObject> getReadHistoryList() {
        return readHistoryList;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setReadHistoryList(ArrayList<ListContObject> readHistoryList) {
        this.readHistoryList = readHistoryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        // writeTypedList writes the element count, or a null marker, and then each ListContObject
        // without its class name, which is why the read side must use createTypedArrayList with
        // ListContObject.CREATOR.
        dest.writeTypedList(this.readHistoryList);
    }

    protected ReadHistoryData(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        this.readHistoryList = in.createTypedArrayList(ListContObject.CREATOR);
    }
}
