/*
 * Holds one page of a user's favorites categories: a next-page URL, a total count kept as text,
 * the category entries and the ids of the entries marked as selected. It extends BaseInfo and
 * chains to it for parceling, equality and hashing, so the base fields are written, read and
 * compared ahead of the four fields here. The parcel constructor must read the fields in exactly
 * the order writeToParcel writes them. The list entries are rebuilt through
 * FavoritesClassificationObject.CREATOR.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

import java.util.Objects;

/**
 * 　 * @Description: 收藏分类信息
 * 　 
 */
public class FavoritesClassificationInfo extends BaseInfo {
    /**
     * Rebuilds an instance by delegating to the protected parcel constructor; newArray only
     * allocates an empty typed array.
     */
    public static final Creator<FavoritesClassificationInfo> CREATOR = new Creator<FavoritesClassificationInfo>() {
        @Override
        public FavoritesClassificationInfo createFromParcel(Parcel in) {
            return new FavoritesClassificationInfo(in);
        }

        @Override
        public FavoritesClassificationInfo[] newArray(int size) {
            return new FavoritesClassificationInfo[size];
        }
    };

    public FavoritesClassificationInfo() {
    }

    /**
     * Equal only when the runtime classes match exactly, BaseInfo's equality holds and all four
     * fields match; through Objects.equals, two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;

        FavoritesClassificationInfo that = (FavoritesClassificationInfo) o;

        if (!Objects.equals(nextUrl, that.nextUrl))
            return false;
        if (!Objects.equals(recordTotal, that.recordTotal))
            return false;
        if (!Objects.equals(favoritesClassificationList, that.favoritesClassificationList))
            return false;
        return Objects.equals(favoritesClassificationChecked, that.favoritesClassificationChecked);
    }

    /**
     * Starts from BaseInfo's hash and folds in each field with the multiplier 31, treating null as
     * 0. With all four fields null, the result is the base hash times 31 to the fourth power,
     * 923521.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (nextUrl != null ? nextUrl.hashCode() : 0);
        result = 31 * result + (recordTotal != null ? recordTotal.hashCode() : 0);
        result = 31 * result + (favoritesClassificationList != null ? favoritesClassificationList.hashCode() : 0);
        result = 31 * result + (favoritesClassificationChecked != null ? favoritesClassificationChecked.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the parcel constructor calls super(in) before reading
        // anything here. A null list is written as a marker and comes back as null rather than
        // empty.
        super.writeToParcel(dest, flags);
        dest.writeString(nextUrl);
        dest.writeString(recordTotal);
        dest.writeTypedList(favoritesClassificationList);
        dest.writeStringList(favoritesClassificationChecked);
    }

    protected FavoritesClassificationInfo(Parcel in) {
        super(in);
        nextUrl = in.readString();
        recordTotal = in.readString();
        favoritesClassificationList = in.createTypedArrayList(FavoritesClassificationObject.CREATOR);
        favoritesClassificationChecked = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 下一页url
     */
    private String nextUrl;
    /**
     * 记录总数
     */
    private String recordTotal;
    /**
     * 收藏分类列表
     */
    private java.util.ArrayList<FavoritesClassificationObject> favoritesClassificationList;
    /**
     * 收藏分类列表选中的ID列表
     */
    private java.util.ArrayList<String> favoritesClassificationChecked;

    public java.util.ArrayList<String> getFavoritesClassificationChecked() {
        return favoritesClassificationChecked;
    }

    public java.util.ArrayList<FavoritesClassificationObject> getFavoritesClassificationList() {
        return favoritesClassificationList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setFavoritesClassificationChecked(java.util.ArrayList<String> favoritesClassificationChecked) {
        this.favoritesClassificationChecked = favoritesClassificationChecked;
    }

    public void setFavoritesClassificationList(java.util.ArrayList<FavoritesClassificationObject> favoritesClassificationList) {
        this.favoritesClassificationList = favoritesClassificationList;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }

    /**
     * Shows only the four fields of this class; BaseInfo's fields are left out.
     */
    @Override
    public String toString() {
        return "FavoritesClassificationInfo{" +
                "nextUrl='" + nextUrl + '\'' +
                ", recordTotal='" + recordTotal + '\'' +
                ", favoritesClassificationList=" + favoritesClassificationList +
                ", favoritesClassificationChecked=" + favoritesClassificationChecked +
                '}';
    }
}
