/*
 * Pairs a content id with a display name and parcels them in the order contId, then name.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** One entry of the user's activity list. */
public class DynamicData implements Parcelable {
    private String contId;
    private String name;

    public DynamicData() {
    }

    /**
     * Reads the two strings in write order; reordering either method without the other swaps id
     * and name.
     */
    protected DynamicData(Parcel in) {
        contId = in.readString();
        name = in.readString();
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contId);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; newArray lets Android allocate typed arrays of this
     * class.
     */
    public static final Parcelable.Creator<DynamicData> CREATOR = new Parcelable.Creator<DynamicData>() {
        @Override
        public DynamicData createFromParcel(Parcel in) {
            return new DynamicData(in);
        }

        @Override
        public DynamicData[] newArray(int size) {
            return new DynamicData[size];
        }
    };
}
