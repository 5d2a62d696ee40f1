/*
 * Extends the shared BaseInfo response with the id of the removed comment. It parcels both, with
 * the parent's fields first.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** Answer of a comment removal. */
public class DeleteCommentResult extends BaseInfo {
    private String commentId;

    public DeleteCommentResult() {
    }

    protected DeleteCommentResult(Parcel in) {
        // The parent's fields come first in the parcel, so super(in) must run before commentId is
        // read.
        super(in);
        commentId = in.readString();
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written after the parent's fields to match the read order in the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(commentId);
    }

    public static final Parcelable.Creator<DeleteCommentResult> CREATOR = new Parcelable.Creator<DeleteCommentResult>() {
        @Override
        public DeleteCommentResult createFromParcel(Parcel in) {
            return new DeleteCommentResult(in);
        }

        @Override
        public DeleteCommentResult[] newArray(int size) {
            return new DeleteCommentResult[size];
        }
    };
}
