/*
 * Paged Q&A result that extends BaseInfo with a next-page URL, a record total kept as a string,
 * and a list of QaList items. Parceling appends these three after BaseInfo. The list uses the
 * typed form, so writing with writeTypedList and reading with QaList.CREATOR must be kept as a
 * pair. equals and hashCode add the three fields to BaseInfo's.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MineMoreCommon extends BaseInfo {

    private String nextUrl;
    private String recordTotal;
    private List<QaList> qaList;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MineMoreCommon)) return false;
        if (!super.equals(o)) return false;

        MineMoreCommon that = (MineMoreCommon) o;

        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
            return false;
        // List equality compares element by element in order, so it relies on QaList's own equals.
        return getQaList() != null ? getQaList().equals(that.getQaList()) : that.getQaList() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getQaList() != null ? getQaList().hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        dest.writeString(this.recordTotal);
        // writeTypedList stores only each item's content, without class names, and a null list is
        // written as a length of -1.
        dest.writeTypedList(this.qaList);
    }

    public MineMoreCommon() {
    }

    protected MineMoreCommon(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        this.recordTotal = in.readString();
        // createTypedArrayList rebuilds each item through QaList.CREATOR and returns null when the
        // written length was -1, so a null list survives the round trip as null.
        this.qaList = in.createTypedArrayList(QaList.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MineMoreCommon> CREATOR = new Parcelable.Creator<MineMoreCommon>() {
        @Override
        public MineMoreCommon createFromParcel(Parcel source) {
            return new MineMoreCommon(source);
        }

        @Override
        public MineMoreCommon[] newArray(int size) {
            return new MineMoreCommon[size];
        }
    };

    public String getNextUrl() {
        return nextUrl;
    }

    public List<QaList> getQaList() {
        return qaList;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setQaList(List<QaList> qaList) {
        this.qaList = qaList;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }
}
