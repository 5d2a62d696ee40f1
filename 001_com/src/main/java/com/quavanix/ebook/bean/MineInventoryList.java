/*
 * A page of inventory entries plus the URL for the next page, built on top of BaseInfo. The list
 * starts empty rather than null. Parceling writes BaseInfo, then nextUrl, then the list, and the
 * Parcel constructor reads them back in that order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MineInventoryList extends BaseInfo {
    ArrayList<MineInventoryInfo> newsList = new ArrayList<>();
    String nextUrl;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        // writeList stores each element with its type, so reading needs a class loader that can
        // resolve MineInventoryInfo.
        dest.writeList(this.newsList);
    }

    public MineInventoryList() {
    }

    protected MineInventoryList(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        // readList appends to the list it is given, so it is handed a new empty list that replaces
        // the initialiser's one.
        this.newsList = new ArrayList<MineInventoryInfo>();
        in.readList(this.newsList, MineInventoryInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MineInventoryList> CREATOR = new Parcelable.Creator<MineInventoryList>() {
        @Override
        public MineInventoryList createFromParcel(Parcel source) {
            return new MineInventoryList(source);
        }

        @Override
        public MineInventoryList[] newArray(int size) {
            return new MineInventoryList[size];
        }
    };

    public ArrayList<MineInventoryInfo> getNewsList() {
        return newsList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNewsList(ArrayList<MineInventoryInfo> newsList) {
        this.newsList = newsList;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }
}
