/*
 * Carries a user's comment list as one Parcelable answer, on top of the fields BaseInfo reads and
 * writes. The parcel holds BaseInfo's fields first and the nested list after them, so the Parcel
 * constructor must read in the same order that writeToParcel writes.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** Answer of a user's comment list. */
public class UserCommentListData extends BaseInfo {
    public UserCommentList data;

    public UserCommentListData() {
    }

    protected UserCommentListData(Parcel in) {
        super(in);
        // The class loader of UserCommentList lets the nested Parcelable be found and rebuilt when
        // the parcel is read.
        data = in.readParcelable(UserCommentList.class.getClassLoader());
    }

    public UserCommentList getData() {
        return data;
    }

    public void setData(UserCommentList data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    public static final Parcelable.Creator<UserCommentListData> CREATOR = new Parcelable.Creator<UserCommentListData>() {
        @Override
        public UserCommentListData createFromParcel(Parcel in) {
            return new UserCommentListData(in);
        }

        @Override
        public UserCommentListData[] newArray(int size) {
            return new UserCommentListData[size];
        }
    };
}
