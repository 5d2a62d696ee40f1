/*
 * Records where a paged list stands: whether more pages exist, the current and next page numbers,
 * the page size and the total. All five fields are parcelled in a fixed order, with the boolean
 * stored as a single byte.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** Paging state of a list response. */
public class PageInfo implements Parcelable {
    /**
     * Defaults to false, so a fresh instance reports no further page until this is set.
     */
    private boolean hasNext;
    private int pageNum;
    private int nextPageNum;
    private int pageSize;
    private int total;

    public PageInfo() {
    }

    protected PageInfo(Parcel in) {
        // Any non-zero byte counts as true; writeToParcel only ever writes 1 or 0.
        hasNext = in.readByte() != 0;
        pageNum = in.readInt();
        nextPageNum = in.readInt();
        pageSize = in.readInt();
        total = in.readInt();
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getNextPageNum() {
        return nextPageNum;
    }

    public void setNextPageNum(int nextPageNum) {
        this.nextPageNum = nextPageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The byte written here must stay paired with the byte read in the constructor; switching
        // to writeInt on only one side would shift every later field.
        dest.writeByte(hasNext ? (byte) 1 : (byte) 0);
        dest.writeInt(pageNum);
        dest.writeInt(nextPageNum);
        dest.writeInt(pageSize);
        dest.writeInt(total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PageInfo> CREATOR = new Parcelable.Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel in) {
            return new PageInfo(in);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };
}
