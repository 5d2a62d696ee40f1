/*
 * Pairs a content id with a display name and parcels them in the order contId, then name.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** One entry of a tracking list. */
public class TrackerInfo implements Parcelable {
    private String contId;
    private String name;

    public TrackerInfo() {
    }

    /**
     * Reads the two strings in write order; if either method is reordered on its own, the id and
     * name come back swapped.
     */
    protected TrackerInfo(Parcel in) {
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
     * Android finds this public static field by name to rebuild TrackerInfo objects and arrays
     * from a parcel.
     */
    public static final Parcelable.Creator<TrackerInfo> CREATOR = new Parcelable.Creator<TrackerInfo>() {
        @Override
        public TrackerInfo createFromParcel(Parcel in) {
            return new TrackerInfo(in);
        }

        @Override
        public TrackerInfo[] newArray(int size) {
            return new TrackerInfo[size];
        }
    };
}
