/*
 * Carries one page of a user search across a Parcel: the users found and the address of the next
 * page, after BaseInfo's own fields. Each UserInfo is rebuilt through its CREATOR, so the list
 * stays typed without needing a class loader.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** Answer of a user search: the users found and the next page. */
public class UserInfoList extends BaseInfo {
    private ArrayList<UserInfo> userList;
    private String nextUrl;

    public UserInfoList() {
    }

    protected UserInfoList(Parcel in) {
        super(in);
        // A list that writeTypedList wrote as null is read back as null, not as an empty list.
        userList = in.createTypedArrayList(UserInfo.CREATOR);
        nextUrl = in.readString();
    }

    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<UserInfo> userList) {
        this.userList = userList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here must match the Parcel constructor: BaseInfo's fields, then the list, then
        // nextUrl.
        dest.writeTypedList(userList);
        dest.writeString(nextUrl);
    }

    public static final Parcelable.Creator<UserInfoList> CREATOR = new Parcelable.Creator<UserInfoList>() {
        @Override
        public UserInfoList createFromParcel(Parcel in) {
            return new UserInfoList(in);
        }

        @Override
        public UserInfoList[] newArray(int size) {
            return new UserInfoList[size];
        }
    };
}
