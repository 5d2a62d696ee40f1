/*
 * Carries one page of a follow or fans listing: a title, the users on the page and the URL of the
 * next page. It extends BaseInfo and chains to it for parceling, equality and hashing. Users are
 * parceled as a typed list and rebuilt through UserInfo.CREATOR. The order title, users, next URL
 * in writeToParcel must match the parcel constructor.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 　 * @Description: 关注粉丝详情
 * 　 
 */
public class FollowFansDetail extends BaseInfo {


    public static final Parcelable.Creator<FollowFansDetail> CREATOR = new Parcelable.Creator<FollowFansDetail>() {
        @Override
        public FollowFansDetail createFromParcel(Parcel source) {
            return new FollowFansDetail(source);
        }

        @Override
        public FollowFansDetail[] newArray(int size) {
            return new FollowFansDetail[size];
        }
    };

    public FollowFansDetail() {
    }

    /**
     * Needs the same runtime class and equal BaseInfo state, then compares title, user list and
     * next URL with Objects.equals. List equality depends on UserInfo's own equals, element by
     * element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;

        FollowFansDetail that = (FollowFansDetail) o;

        if (!Objects.equals(title, that.title))
            return false;
        if (!Objects.equals(userList, that.userList))
            return false;
        return Objects.equals(nextUrl, that.nextUrl);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (userList != null ? userList.hashCode() : 0);
        result = 31 * result + (nextUrl != null ? nextUrl.hashCode() : 0);
        return result;
    }

    /**
     * A null user list is written as a marker and read back as null, not as an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeTypedList(this.userList);
        dest.writeString(this.nextUrl);
    }

    protected FollowFansDetail(Parcel in) {
        super(in);
        this.title = in.readString();
        this.userList = in.createTypedArrayList(UserInfo.CREATOR);
        this.nextUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 标题
     */
    String title;
    /**
     * 下一个内容url
     */
    String nextUrl;
    /**
     * 用户信息列表
     */
    ArrayList<UserInfo> userList;

    public String getNextUrl() {
        return nextUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserList(ArrayList<UserInfo> userList) {
        this.userList = userList;
    }
}
