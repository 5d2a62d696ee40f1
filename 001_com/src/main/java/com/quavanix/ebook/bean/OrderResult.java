/*
 * Adds the follow state and follower count to the shared BaseInfo answer. Both are parcelled after
 * the parent's fields.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** Answer of a follow or unfollow: the new follow state and the follower count. */
public class OrderResult extends BaseInfo {
    /**
     * Both stay strings as sent; callers must parse attendCount themselves, and nothing here
     * checks its format.
     */
    private String isOrder;
    private String attendCount;

    public OrderResult() {
    }

    protected OrderResult(Parcel in) {
        // The parent's fields lead the parcel, so super(in) must run first, followed by isOrder
        // and attendCount in the order they were written.
        super(in);
        isOrder = in.readString();
        attendCount = in.readString();
    }

    public String getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    public String getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(String attendCount) {
        this.attendCount = attendCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(isOrder);
        dest.writeString(attendCount);
    }

    public static final Parcelable.Creator<OrderResult> CREATOR = new Parcelable.Creator<OrderResult>() {
        @Override
        public OrderResult createFromParcel(Parcel in) {
            return new OrderResult(in);
        }

        @Override
        public OrderResult[] newArray(int size) {
            return new OrderResult[size];
        }
    };
}
