/*
 * Carries the content id and name of a parent item as a Parcelable, written and read as contId,
 * then name.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The question an answer belongs to. */
public class ParentInfo implements Parcelable {
    private String contId;
    private String name;

    public ParentInfo() {
    }

    /**
     * Mirrors the write order exactly; reordering only one side would put the id into name and the
     * name into contId.
     */
    protected ParentInfo(Parcel in) {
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
     * Android finds this public static field by name whenever it rebuilds a ParentInfo or an array
     * of them from a parcel.
     */
    public static final Parcelable.Creator<ParentInfo> CREATOR = new Parcelable.Creator<ParentInfo>() {
        @Override
        public ParentInfo createFromParcel(Parcel in) {
            return new ParentInfo(in);
        }

        @Override
        public ParentInfo[] newArray(int size) {
            return new ParentInfo[size];
        }
    };
}
