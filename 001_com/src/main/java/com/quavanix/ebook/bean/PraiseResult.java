/*
 * Wraps a like-action response: the BaseInfo fields plus a nested PraiseResultData that holds the
 * like count. It writes the base part first and then data as a nested Parcelable, and the Parcel
 * constructor reads them back in the same order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PraiseResult extends BaseInfo {

    /**
     * data : {"likeCount":"100"}
     */


    public PraiseResultData data;


    /**
     * data is read with PraiseResultData's class loader. A null written by writeParcelable comes
     * back as null.
     */
    protected PraiseResult(Parcel in) {
        super(in);
        data = in.readParcelable(PraiseResultData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PraiseResult> CREATOR = new Parcelable.Creator<PraiseResult>() {
        @Override
        public PraiseResult createFromParcel(Parcel source) {
            return new PraiseResult(source);
        }

        @Override
        public PraiseResult[] newArray(int size) {
            return new PraiseResult[size];
        }
    };

    public PraiseResultData getData() {
        return data;
    }

    public void setData(PraiseResultData data) {
        this.data = data;
    }

}
