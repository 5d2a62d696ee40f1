/*
 * Parcelable record for one inventory entry, holding counts, a creation time, a name and a status,
 * all as strings. writeToParcel and the Parcel constructor use the same five-field order, and
 * CREATOR rebuilds instances from that constructor.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * There is no equals or hashCode override, so two instances with identical strings are still
 * different objects under equality.
 */
public class MineInventoryInfo implements Parcelable {
    /**
     * The count-like values are kept as strings; nothing here converts or range-checks them.
     */
    String contLimitNum;
    String contNum;
    String createTime;
    String inventoryName;
    String status;

    public MineInventoryInfo() {
    }

    protected MineInventoryInfo(Parcel in) {
        contLimitNum = in.readString();
        contNum = in.readString();
        createTime = in.readString();
        inventoryName = in.readString();
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reading constructor field for field, because Parcel data
        // carries no names.
        dest.writeString(contLimitNum);
        dest.writeString(contNum);
        dest.writeString(createTime);
        dest.writeString(inventoryName);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MineInventoryInfo> CREATOR = new Parcelable.Creator<MineInventoryInfo>() {
        @Override
        public MineInventoryInfo createFromParcel(Parcel in) {
            return new MineInventoryInfo(in);
        }

        @Override
        public MineInventoryInfo[] newArray(int size) {
            return new MineInventoryInfo[size];
        }
    };

    public String getContLimitNum() {
        return contLimitNum;
    }

    public String getContNum() {
        return contNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInventoryName() {
        return inventoryName;
    }

    public String getStatus() {
        return status;
    }

    public void setContLimitNum(String contLimitNum) {
        this.contLimitNum = contLimitNum;
    }

    public void setContNum(String contNum) {
        this.contNum = contNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
