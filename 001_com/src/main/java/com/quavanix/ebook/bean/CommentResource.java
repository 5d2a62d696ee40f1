/*
 * Wraps a single CommentInfo, held in a field named data but exposed as getCommentInfo and
 * setCommentInfo. It parcels BaseInfo state followed by that one nested object.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentResource extends BaseInfo {

    CommentInfo data;

    public CommentInfo getCommentInfo() {
        return data;
    }

    public void setCommentInfo(CommentInfo data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public CommentResource() {
    }

    protected CommentResource(Parcel in) {
        super(in);
        // Reads the CommentInfo written last by writeToParcel, resolving its class through
        // CommentInfo's loader; a null written there comes back as null.
        this.data = in.readParcelable(CommentInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommentResource> CREATOR = new Parcelable.Creator<CommentResource>() {
        @Override
        public CommentResource createFromParcel(Parcel source) {
            return new CommentResource(source);
        }

        @Override
        public CommentResource[] newArray(int size) {
            return new CommentResource[size];
        }
    };
}
