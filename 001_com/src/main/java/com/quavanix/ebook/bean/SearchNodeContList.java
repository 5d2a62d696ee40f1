/*
 * Wraps one SearchNodeContListData page on top of the BaseInfo state and parcels it. writeToParcel
 * writes the superclass part and then the nested object, and the Parcel constructor reads them
 * back in that order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

public class SearchNodeContList extends BaseInfo {

    SearchNodeContListData data;

    protected SearchNodeContList(Parcel in) {
        super(in);
        // The class loader lets readParcelable find the nested type's CREATOR. A null data written
        // by writeParcelable reads back as null.
        data = in.readParcelable(SearchNodeContListData.class.getClassLoader());
    }

    public static final Creator<SearchNodeContList> CREATOR = new Creator<SearchNodeContList>() {
        @Override
        public SearchNodeContList createFromParcel(Parcel in) {
            return new SearchNodeContList(in);
        }

        @Override
        public SearchNodeContList[] newArray(int size) {
            return new SearchNodeContList[size];
        }
    };

    public SearchNodeContListData getData() {
        return data;
    }

    public void setData(SearchNodeContListData data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
