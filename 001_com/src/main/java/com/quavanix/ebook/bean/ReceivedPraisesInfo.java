/*
 * Wraps a ReceivedPraisesList payload under BaseInfo for parceling: BaseInfo's part is written and
 * read first, then data as a nested Parcelable. Instances come only from a parcel through CREATOR,
 * since the only constructor takes a Parcel.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

public class ReceivedPraisesInfo extends BaseInfo {

    ReceivedPraisesList data;

    protected ReceivedPraisesInfo(Parcel in) {
        super(in);
        // readParcelable needs a class loader that can find ReceivedPraisesList; a null data field
        // was written as a null marker and reads back as null.
        data = in.readParcelable(ReceivedPraisesList.class.getClassLoader());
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

    public static final Creator<ReceivedPraisesInfo> CREATOR = new Creator<ReceivedPraisesInfo>() {
        @Override
        public ReceivedPraisesInfo createFromParcel(Parcel in) {
            return new ReceivedPraisesInfo(in);
        }

        @Override
        public ReceivedPraisesInfo[] newArray(int size) {
            return new ReceivedPraisesInfo[size];
        }
    };

    public ReceivedPraisesList getData() {
        return data;
    }

    public void setData(ReceivedPraisesList data) {
        this.data = data;
    }
}
