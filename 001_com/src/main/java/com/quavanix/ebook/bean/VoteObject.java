/*
 * Holds a vote's ID and title for a content item and moves them across a Parcel. The two strings
 * are written and read in the same order, ID first and title second; changing one side without the
 * other would swap them.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A vote attached to a content item. */
public class VoteObject implements Parcelable {
    private String voteId;
    private String title;

    public VoteObject() {
    }

    /**
     * Called from CREATOR.createFromParcel to rebuild the object from what writeToParcel wrote.
     */
    protected VoteObject(Parcel in) {
        voteId = in.readString();
        title = in.readString();
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(voteId);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VoteObject> CREATOR = new Parcelable.Creator<VoteObject>() {
        @Override
        public VoteObject createFromParcel(Parcel in) {
            return new VoteObject(in);
        }

        @Override
        public VoteObject[] newArray(int size) {
            return new VoteObject[size];
        }
    };
}
