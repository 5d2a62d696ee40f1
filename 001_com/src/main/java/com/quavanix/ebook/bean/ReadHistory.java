/*
 * Wraps a ReadHistoryData payload in the BaseInfo envelope so it can be passed through a Parcel.
 * The base part is written first and the data second, and both the Parcel constructor and
 * readFromParcel consume them in that order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadHistory extends BaseInfo {

    /**
     * Public and also reachable through getData and setData; it may be null, which writeParcelable
     * and readParcelable carry through.
     */
    public ReadHistoryData data;

    public ReadHistory() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must come after the base write, because the constructor calls super(in) before it reads
        // data.
        dest.writeParcelable(this.data, flags);
    }

    protected ReadHistory(Parcel in) {
        super(in);
        this.data = in.readParcelable(ReadHistoryData.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReadHistory> CREATOR = new Parcelable.Creator<ReadHistory>() {
        @Override
        public ReadHistory createFromParcel(Parcel source) {
            return new ReadHistory(source);
        }

        @Override
        public ReadHistory[] newArray(int size) {
            return new ReadHistory[size];
        }
    };

    /**
     * Reads a parcel made by writeToParcel, consuming the BaseInfo part first and then keeping
     * the data field.
     */
    public void readFromParcel(Parcel in) {
        // Builds a throwaway ReadHistory to consume the parcel, then copies over only its data, so
        // this object's own BaseInfo fields stay as they were.
        this.data = new ReadHistory(in).data;
    }

    public ReadHistoryData getData() {
        return data;
    }

    public void setData(ReadHistoryData data) {
        this.data = data;
    }
}
