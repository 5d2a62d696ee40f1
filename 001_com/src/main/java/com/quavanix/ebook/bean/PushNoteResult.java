/*
 * Holds the result of posting a note: the BaseInfo fields plus a postId string. Equality and
 * hashing extend BaseInfo's versions with postId. Parcelling writes the base part and then postId,
 * and the Parcel constructor that CREATOR calls reads them back in the same order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * error : {"responseCode":"A0400","responseMsg":"用户手机号为空","traceId":"z-1111"}
 */

public class PushNoteResult extends BaseInfo {


    /**
     * data : {"postId":1234}
     */

    String postId;

    /**
     * This needs the instanceof test and BaseInfo equality first, then a null-safe comparison of
     * postId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PushNoteResult)) return false;
        if (!super.equals(o)) return false;

        PushNoteResult that = (PushNoteResult) o;

        return getPostId() != null ? getPostId().equals(that.getPostId()) : that.getPostId() == null;
    }

    /**
     * A null postId adds 0, so the result is then 31 times BaseInfo's hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
        return result;
    }

    /**
     * Leaves postId null until setPostId is called.
     */
    public PushNoteResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PushNoteResult> CREATOR = new Parcelable.Creator<PushNoteResult>() {
        @Override
        public PushNoteResult createFromParcel(Parcel source) {
            return new PushNoteResult(source);
        }

        @Override
        public PushNoteResult[] newArray(int size) {
            return new PushNoteResult[size];
        }
    };

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.postId);
    }

    /**
     * super(in) must read the base part before postId, matching writeToParcel.
     */
    protected PushNoteResult(Parcel in) {
        super(in);
        this.postId = in.readString();
    }
}
