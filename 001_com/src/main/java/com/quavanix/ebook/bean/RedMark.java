/*
 * Wraps a RedMarkData payload under BaseInfo. The parcel holds BaseInfo's part first and then data
 * as a nested Parcelable, and the protected constructor that CREATOR calls reads them back in the
 * same order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

//是否存在未读消息
public class RedMark extends BaseInfo {

    public static final Creator<RedMark> CREATOR = new Creator<RedMark>() {
        @Override
        public RedMark createFromParcel(Parcel source) {
            return new RedMark(source);
        }

        @Override
        public RedMark[] newArray(int size) {
            return new RedMark[size];
        }
    };

    public RedMark() {

    }

    private RedMarkData data;

    public RedMarkData getData() {
        return data;
    }

    public void setData(RedMarkData data) {
        this.data = data;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so unlike the exact-class check in RecContList a subclass instance can
        // pass; equality then needs both the BaseInfo part and data to match, with two null data
        // fields counting as equal.
        if (!(o instanceof RedMark)) return false;
        if (!super.equals(o)) return false;

        RedMark redMark = (RedMark) o;

        return getData() != null ? getData().equals(redMark.getData()) : redMark.getData() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected RedMark(Parcel in) {
        super(in);
        this.data = in.readParcelable(RedMarkData.class.getClassLoader());
    }
}
