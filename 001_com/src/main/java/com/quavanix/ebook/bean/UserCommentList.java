/*
 * Holds one page of a user's comments plus the link for the next page. It parcels the list as
 * typed CommentObject entries, followed by the link.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** A page of the comments a user wrote. */
public class UserCommentList implements Parcelable {
    /**
     * Public as well as behind getters, so it can be changed directly; either way the list is
     * held, not copied.
     */
    public ArrayList<CommentObject> commentList;
    public String nextUrl;

    public UserCommentList() {
    }

    protected UserCommentList(Parcel in) {
        // createTypedArrayList builds each entry with CommentObject.CREATOR, matching
        // writeTypedList below; a list written as null reads back as null.
        commentList = in.createTypedArrayList(CommentObject.CREATOR);
        nextUrl = in.readString();
    }

    public ArrayList<CommentObject> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentObject> commentList) {
        this.commentList = commentList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(commentList);
        dest.writeString(nextUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserCommentList> CREATOR = new Parcelable.Creator<UserCommentList>() {
        @Override
        public UserCommentList createFromParcel(Parcel in) {
            return new UserCommentList(in);
        }

        @Override
        public UserCommentList[] newArray(int size) {
            return new UserCommentList[size];
        }
    };
}
