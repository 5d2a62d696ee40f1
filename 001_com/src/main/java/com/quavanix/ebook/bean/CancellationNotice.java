/*
 * Wraps an AboutInfo payload on top of BaseInfo and parcels it after the BaseInfo part. It does
 * not override equals or hashCode, so two notices compare by the BaseInfo fields alone and data is
 * ignored.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CancellationNotice extends BaseInfo {
    private AboutInfo data;

    public CancellationNotice() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * super(in) reads systemTime and fromCache first, matching the order in which writeToParcel
     * wrote them.
     */
    protected CancellationNotice(Parcel in) {
        super(in);
        this.data = in.readParcelable(AboutInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<CancellationNotice> CREATOR = new Parcelable.Creator<CancellationNotice>() {
        @Override
        public CancellationNotice createFromParcel(Parcel source) {
            return new CancellationNotice(source);
        }

        @Override
        public CancellationNotice[] newArray(int size) {
            return new CancellationNotice[size];
        }
    };

    public AboutInfo getData() {
        return data;
    }

    /**
     * Reads a parcel made by writeToParcel, consuming the BaseInfo part first and then keeping
     * the data field.
     */
    public void readFromParcel(Parcel in) {
        // Only data is replaced. systemTime and fromCache on this object keep their current
        // values, even though the parcel carried them.
        this.data = new CancellationNotice(in).data;
    }

    public void setData(AboutInfo data) {
        this.data = data;
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
