/*
 * Wraps a single URL string so it can be passed between components as a Parcelable.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The points-mall entry of the seashell page. */
public class DuiBaInfo implements Parcelable {
    private String url;

    public DuiBaInfo() {
    }

    protected DuiBaInfo(Parcel in) {
        // Reads back the one string that writeToParcel writes.
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances from a parcel; Android finds this field by its public static name,
     * CREATOR.
     */
    public static final Parcelable.Creator<DuiBaInfo> CREATOR = new Parcelable.Creator<DuiBaInfo>() {
        @Override
        public DuiBaInfo createFromParcel(Parcel in) {
            return new DuiBaInfo(in);
        }

        @Override
        public DuiBaInfo[] newArray(int size) {
            return new DuiBaInfo[size];
        }
    };
}
