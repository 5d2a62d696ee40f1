/*
 * Describes one page of ListContObject search results on top of the BaseInfo state, with the next
 * page's URL and the paging values kept as strings. It is parceled field by field and compared by
 * its BaseInfo state and nextUrl.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

import java.util.ArrayList;

public class SearchNodeContListData extends BaseInfo {

    /**
     * The paging values stay strings exactly as set, so a caller that needs numbers must parse
     * them and handle null or non-numeric text.
     */
    ArrayList<ListContObject> list;
    String nextUrl;
    String pages;
    String total;
    String pageSize;
    String pageNum;

    public ArrayList<ListContObject> getList() {
        return list;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPages() {
        return pages;
    }

    public String getTotal() {
        return total;
    }

    public void setList(ArrayList<ListContObject> list) {
        this.list = list;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setTotal(String total) {
        this.total = total;
    }


    /**
     * After the BaseInfo state, nextUrl, list and the paging values are read, matching writeToParcel.
     */
    protected SearchNodeContListData(Parcel in) {
        super(in);
        nextUrl = in.readString();
        // readArrayList rebuilds the list that writeList produced, resolving each element with the
        // given class loader. A null list that was written reads back as null.
        list = in.readArrayList(ListContObject.class.getClassLoader());
        pages = in.readString();
        total = in.readString();
        pageSize = in.readString();
        pageNum = in.readString();
    }

    public static final Creator<SearchNodeContListData> CREATOR = new Creator<SearchNodeContListData>() {
        @Override
        public SearchNodeContListData createFromParcel(Parcel in) {
            return new SearchNodeContListData(in);
        }

        @Override
        public SearchNodeContListData[] newArray(int size) {
            return new SearchNodeContListData[size];
        }
    };

    /**
     * Only the BaseInfo state and nextUrl decide equality, so two pages with the same next URL but
     * different lists or counts compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SearchNodeContListData)) return false;
        if (!super.equals(obj)) return false;

        SearchNodeContListData other = (SearchNodeContListData) obj;
        // The comparison is null-safe: two null URLs match, but a null URL against a non-null one
        // does not.
        if (this.getNextUrl() != null ? !this.getNextUrl().equals(other.getNextUrl()) : other.getNextUrl() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same two parts that equals uses, so equal objects hash alike. A null nextUrl
        // adds 0; for example, a super hash of 5 gives 31*5 + 0 = 155.
        int result = super.hashCode();
        result = 31 * result + (this.getNextUrl() != null ? this.getNextUrl().hashCode() : 0);

        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state first, then nextUrl, list and the paging values; the Parcel constructor reads in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(nextUrl);
        dest.writeList(list);
        dest.writeString(pages);
        dest.writeString(total);
        dest.writeString(pageSize);
        dest.writeString(pageNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
