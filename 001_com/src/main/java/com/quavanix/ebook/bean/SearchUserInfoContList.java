/*
 * Describes a page of UserInfo search results on top of the BaseInfo state, with the paging values
 * and next page URL held as strings. Parceling and the equals/hashCode pair both use the BaseInfo
 * state plus nextUrl; the other fields are reached through their accessors.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

import java.util.ArrayList;

public class SearchUserInfoContList extends BaseInfo {

    String pages;
    String total;
    String pageSize;
    String pageNum;
    String nextUrl;

    ArrayList<UserInfo> list;

    /**
     * Reads the BaseInfo part first and then nextUrl, the same order writeToParcel writes them.
     * Any field added to one side must be added to the other at the same position.
     */
    protected SearchUserInfoContList(Parcel in) {
        super(in);
        nextUrl = in.readString();
    }

    public static final Creator<SearchUserInfoContList> CREATOR = new Creator<SearchUserInfoContList>() {
        @Override
        public SearchUserInfoContList createFromParcel(Parcel in) {
            return new SearchUserInfoContList(in);
        }

        @Override
        public SearchUserInfoContList[] newArray(int size) {
            return new SearchUserInfoContList[size];
        }
    };

    public String getPages() {
        return pages;
    }

    public String getTotal() {
        return total;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public ArrayList<UserInfo> getList() {
        return list;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setList(ArrayList<UserInfo> list) {
        this.list = list;
    }


    /**
     * Equality looks only at nextUrl and the superclass, so pages that differ only in their list
     * or counts are equal. Null URLs on both sides match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SearchUserInfoContList)) return false;
        if (!super.equals(obj)) return false;

        SearchUserInfoContList other = (SearchUserInfoContList) obj;
        if (this.getNextUrl() != null ? !this.getNextUrl().equals(other.getNextUrl()) : other.getNextUrl() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same values as equals to keep the equals/hashCode contract. For example,
        // a super hash of 2 and a nextUrl hash of 10 give 31*2 + 10 = 72.
        int result = super.hashCode();
        result = 31 * result + (this.getNextUrl() != null ? this.getNextUrl().hashCode() : 0);

        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nextUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
