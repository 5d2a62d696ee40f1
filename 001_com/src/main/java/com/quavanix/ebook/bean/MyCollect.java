/*
 * Pairs the BaseInfo fields with one MyCollectData payload. Comparison, hashing and parcelling
 * each handle the superclass part first and the payload after it.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

/**
 * 我的收藏
 */

public class MyCollect extends BaseInfo {

    MyCollectData data;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyCollect)) return false;
        // Both the instanceof test and the BaseInfo comparison must pass before data is compared;
        // null data equals only null data.
        if (!super.equals(o)) return false;

        MyCollect myCollect = (MyCollect) o;

        return getData() != null ? getData().equals(myCollect.getData()) : myCollect.getData() == null;
    }

    @Override public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // data is written after the superclass fields, and the Parcel constructor reads it back
        // from that position using MyCollectData's class loader.
        dest.writeParcelable(this.data, flags);
    }

    protected MyCollect(Parcel in) {
        super(in);
        this.data = in.readParcelable(MyCollectData.class.getClassLoader());
    }

    public static final Creator<MyCollect> CREATOR = new Creator<MyCollect>() {
        @Override public MyCollect createFromParcel(Parcel source) {return new MyCollect(source);}

        @Override public MyCollect[] newArray(int size) {return new MyCollect[size];}
    };

    public MyCollect() {
    }

    public MyCollectData getData() {
        return data;
    }

    public void setData(MyCollectData data) {
        this.data = data;
    }

    @Override public int describeContents() {return 0;}
}
