/*
 * Wraps one ContDetailPageData on top of the BaseInfo state so it can travel in a Parcel, and is
 * compared and hashed by that value.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ContDetailPage extends BaseInfo {

    ContDetailPageData data;

    public ContDetailPage() {
    }


    public ContDetailPageData getData() {
        return data;
    }

    public void setData(ContDetailPageData data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so a subclass instance never equals a ContDetailPage even when the data
        // matches. Objects.equals counts null data on both sides as equal.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ContDetailPage that = (ContDetailPage) o;
        return Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        // Null data adds 0 here, which keeps the hash consistent with equals treating two nulls as
        // equal.
        return 31 * super.hashCode() + (data != null ? data.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass fields, which matches the read order in the Parcel
        // constructor.
        dest.writeParcelable(this.data, flags);
    }

    protected ContDetailPage(Parcel in) {
        super(in);
        this.data = in.readParcelable(ContDetailPageData.class.getClassLoader());
    }

    @Override
  public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ContDetailPage> CREATOR = new Parcelable.Creator<ContDetailPage>() {
        @Override
        public ContDetailPage createFromParcel(Parcel source) {
            return new ContDetailPage(source);
        }

        @Override
        public ContDetailPage[] newArray(int size) {
            return new ContDetailPage[size];
        }
    };
}
