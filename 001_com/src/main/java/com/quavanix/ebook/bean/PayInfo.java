/*
 * Holds an order id and an amount, both kept as strings, and moves them between components as a
 * Parcelable.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** What a payment dialog shows. */
public class PayInfo implements Parcelable {
    private String orderId;
    /**
     * A string, not a number: nothing here rounds or parses it, so any formatting is left to
     * whoever reads it.
     */
    private String money;

    public PayInfo() {
    }

    /**
     * Reads orderId then money, the same order writeToParcel uses.
     */
    protected PayInfo(Parcel in) {
        orderId = in.readString();
        money = in.readString();
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(money);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PayInfo> CREATOR = new Parcelable.Creator<PayInfo>() {
        @Override
        public PayInfo createFromParcel(Parcel in) {
            return new PayInfo(in);
        }

        @Override
        public PayInfo[] newArray(int size) {
            return new PayInfo[size];
        }
    };
}
