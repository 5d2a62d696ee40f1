/*
 * Holds a list of SearchKey entries, set and read through its accessors, and declares itself
 * Parcelable with a CREATOR that builds instances through the Parcel constructor.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 搜索标签
 */

public class SearchKeyData implements Parcelable {

    /**
     * Stays null until setList is called. The setter stores the caller's list and the getter
     * returns that same list, so changes made by a caller show up here.
     */
    private List<SearchKey> list;


    protected SearchKeyData(Parcel in) {
    }

    public static final Creator<SearchKeyData> CREATOR = new Creator<SearchKeyData>() {
        @Override
        public SearchKeyData createFromParcel(Parcel in) {
            return new SearchKeyData(in);
        }

        @Override
        public SearchKeyData[] newArray(int size) {
            return new SearchKeyData[size];
        }
    };



    public List<SearchKey> getList() {
        return list;
    }

    public void setList(List<SearchKey> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
