/*
 * Carries one province's id and name as a Parcelable. Both strings are written and read in the
 * same order, id first.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The province picked by default. */
public class DefaultProvince implements Parcelable {
    private String id;
    private String name;

    public DefaultProvince() {
    }

    /**
     * The field order must match writeToParcel exactly; reading name before id would silently swap
     * the values.
     */
    protected DefaultProvince(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to recreate the object from a parcel.
     */
    public static final Parcelable.Creator<DefaultProvince> CREATOR = new Parcelable.Creator<DefaultProvince>() {
        @Override
        public DefaultProvince createFromParcel(Parcel in) {
            return new DefaultProvince(in);
        }

        @Override
        public DefaultProvince[] newArray(int size) {
            return new DefaultProvince[size];
        }
    };
}
