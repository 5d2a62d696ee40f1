/*
 * Holds one page of SpecialInfo entries plus the link for the next page, on top of BaseInfo's
 * shared fields, and parcels them as BaseInfo part, then nextUrl, then the list, reading them back
 * in the same order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 专题列表
 */
public class SpecialList extends BaseInfo implements Parcelable {
    /**
     * 下级所属 专题列表
     */
    ArrayList<SpecialInfo> specialList;
    /**
     * 下级列表链接
     */
    String nextUrl;

    public SpecialList() {
    }

    /**
     * Uses instanceof, so an instance of a subclass can compare equal; after BaseInfo equality,
     * nextUrl and the list are compared through their getters, with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpecialList)) return false;
        if (!super.equals(o)) return false;

        SpecialList that = (SpecialList) o;

        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        return getSpecialList() != null ? getSpecialList().equals(that.getSpecialList()) : that.getSpecialList() == null;
    }

    /**
     * Combines the BaseInfo hash with nextUrl and the list in the 31 * result + h pattern, 0 for
     * null, matching what equals compares.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getSpecialList() != null ? getSpecialList().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        // writeTypedList writes each SpecialInfo through its own writeToParcel, so every element
        // loses the fields SpecialInfo does not parcel.
        dest.writeTypedList(this.specialList);
    }

    protected SpecialList(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        // SpecialInfo.CREATOR rebuilds each element; a null list written above comes back null.
        this.specialList = in.createTypedArrayList(SpecialInfo.CREATOR);
    }

    public static final Creator<SpecialList> CREATOR = new Creator<SpecialList>() {
        @Override
        public SpecialList createFromParcel(Parcel source) {
            return new SpecialList(source);
        }

        @Override
        public SpecialList[] newArray(int size) {
            return new SpecialList[size];
        }
    };

    public String getNextUrl() {
        return nextUrl;
    }

    public ArrayList<SpecialInfo> getSpecialList() {
        return specialList;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setSpecialList(ArrayList<SpecialInfo> specialList) {
        this.specialList = specialList;
    }
}
