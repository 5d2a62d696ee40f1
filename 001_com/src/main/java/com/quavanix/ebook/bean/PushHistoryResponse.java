/*
 * Wraps the push-history response: the BaseInfo fields plus a PushHistory held in data. The nested
 * page is written with writeParcelable after the base part and read back with PushHistory's class
 * loader, so PushHistory's own Parcel layout is reused as it is.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PushHistoryResponse  extends BaseInfo{

    /**
     * nextUrl : string
     * recordTotal : string
     * msgPushList : [{"msgId":"string","title":"string","bgImg":"string","clickNum":"string","pubTime":"string"}]
     */
    public PushHistoryResponse() {
    }

    private PushHistory data;



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Reads the base part first and then the nested page. A null data that was written comes back
     * as null.
     */
    protected PushHistoryResponse(Parcel in) {
        super(in);
        this.data = in.readParcelable(PushHistory.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PushHistoryResponse> CREATOR = new Parcelable.Creator<PushHistoryResponse>() {
        @Override
        public PushHistoryResponse createFromParcel(Parcel source) {
            return new PushHistoryResponse(source);
        }

        @Override
        public PushHistoryResponse[] newArray(int size) {
            return new PushHistoryResponse[size];
        }
    };

    public PushHistory getData() {
        return data;
    }

    /**
     * Reads a parcel made by writeToParcel, consuming the BaseInfo part first and then keeping data.
     */
    public void readFromParcel(Parcel parcel){
        // The temporary response takes in the BaseInfo values from the parcel, so this object's
        // base fields stay unchanged. data is replaced even when the parcel holds null.
        data = new PushHistoryResponse(parcel).data;
    }

    public void setData(PushHistory data) {
        this.data = data;
    }
}
