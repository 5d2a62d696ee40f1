/*
 * Holds a nextUrl string, a recordTotal string and a list of ListContObject entries on top of the
 * BaseInfo fields. Equality, hashing and Parcel support all handle the superclass part first. The
 * list travels through the Parcel as a typed list, so each element is written by ListContObject's
 * own writeToParcel and rebuilt with ListContObject.CREATOR.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

import java.util.List;

/**
 * 我的收藏数据
 */

public class MyCollectData extends BaseInfo {

    private String nextUrl;
    /**
     * recordTotal is text; nothing here parses it or checks it against the size of the list.
     */
    private String recordTotal;
    private List<ListContObject> favoriteList;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyCollectData)) return false;
        if (!super.equals(o)) return false;

        MyCollectData that = (MyCollectData) o;

        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null) return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal())
            : that.getRecordTotal() != null)
            return false;
        // List.equals compares the size and then each element in order, so the same items in a
        // different order are not equal.
        return getFavoriteList() != null ? getFavoriteList().equals(that.getFavoriteList())
            : that.getFavoriteList() == null;
    }

    @Override public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        // List.hashCode depends on element order and on each element's hashCode, which matches the
        // ordered comparison in equals.
        result = 31 * result + (getFavoriteList() != null ? getFavoriteList().hashCode() : 0);
        return result;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        dest.writeString(this.recordTotal);
        // writeTypedList writes the element count and then each element, without class names; a
        // null list is written as a count of -1.
        dest.writeTypedList(this.favoriteList);
    }

    protected MyCollectData(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        this.recordTotal = in.readString();
        // createTypedArrayList reads that count and builds an ArrayList with
        // ListContObject.CREATOR, returning null for a count of -1, so a null list is still null
        // after the round trip.
        this.favoriteList = in.createTypedArrayList(ListContObject.CREATOR);
    }

    public static final Creator<MyCollectData> CREATOR = new Creator<MyCollectData>() {
        @Override public MyCollectData createFromParcel(Parcel source) {return new MyCollectData(source);}

        @Override public MyCollectData[] newArray(int size) {return new MyCollectData[size];}
    };

    public MyCollectData() {
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }

    public List<ListContObject> getFavoriteList() {
        return favoriteList;
    }

    public void setFavoriteList(List<ListContObject> favoriteList) {
        this.favoriteList = favoriteList;
    }

    @Override public int describeContents() {return 0;}
}
