/*
 * Wraps one string value, data, over the BaseInfo fields, and adds value equality, a readable
 * toString and Parcelable support that writes the base fields before data.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 *
 * 购买合种次数
 */

public class InventoryNum extends BaseInfo {

    String data;
    public InventoryNum() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a subclass instance never equals an
        // InventoryNum and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        InventoryNum that = (InventoryNum) o;
        // Objects.equals treats two null values as equal.
        return Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        // A null data adds 0, so an instance with null data hashes to 31 times the base hash.
        return 31 * super.hashCode() + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "InventoryNum{" +
                "data='" + data + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.data);
    }

    protected InventoryNum(Parcel in) {
        super(in);
        this.data = in.readString();
    }

    public static final Parcelable.Creator<InventoryNum> CREATOR = new Parcelable.Creator<InventoryNum>() {
        @Override
        public InventoryNum createFromParcel(Parcel source) {
            return new InventoryNum(source);
        }

        @Override
        public InventoryNum[] newArray(int size) {
            return new InventoryNum[size];
        }
    };
}
