/*
 * Holds the vote option that a comment belongs to, with its ID and shown name, and passes it
 * between components as a Parcelable. writeToParcel writes optionId and then name, and the Parcel
 * constructor reads them back in that order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The vote option a comment was written for. */
public class VoteOptionObject implements Parcelable {
    private String optionId;
    private String name;

    public VoteOptionObject() {
    }

    /**
     * Reads must follow the written order exactly, because a Parcel keeps no field names and a
     * swap would put the name into optionId.
     */
    protected VoteOptionObject(Parcel in) {
        optionId = in.readString();
        name = in.readString();
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optionId);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VoteOptionObject> CREATOR = new Parcelable.Creator<VoteOptionObject>() {
        @Override
        public VoteOptionObject createFromParcel(Parcel in) {
            return new VoteOptionObject(in);
        }

        @Override
        public VoteOptionObject[] newArray(int size) {
            return new VoteOptionObject[size];
        }
    };
}
