/*
 * Holds the id and display name of one complaint reason and carries it between components as a
 * Parcelable. The parcel constructor and writeToParcel handle the two strings in the same order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A reason the user can report a comment for. */
public class CommentComplaintType implements Parcelable {
    private String id;
    private String name;

    public CommentComplaintType() {
    }

    /**
     * Reads in the order writeToParcel writes, id then name; changing one order without the other
     * silently swaps the fields.
     */
    protected CommentComplaintType(Parcel in) {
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
        // The parcel holds no file descriptors, so there are no content flags to report.
        return 0;
    }

    public static final Parcelable.Creator<CommentComplaintType> CREATOR = new Parcelable.Creator<CommentComplaintType>() {
        @Override
        public CommentComplaintType createFromParcel(Parcel in) {
            return new CommentComplaintType(in);
        }

        @Override
        public CommentComplaintType[] newArray(int size) {
            return new CommentComplaintType[size];
        }
    };
}
