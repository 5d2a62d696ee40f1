/*
 * Holds the sign-in token together with the signed-in user's profile and moves both across a
 * Parcel. writeToParcel puts the token first and the profile second, and the Parcel constructor
 * reads them back in that same order; swapping either side would read the profile's bytes as a
 * string.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The data block of a sign-in answer. */
public class UserInfoData implements Parcelable {
    private String token;
    private UserInfo userInfo;

    public UserInfoData() {
    }

    protected UserInfoData(Parcel in) {
        token = in.readString();
        // A userInfo that was written as null comes back as null here.
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeParcelable(userInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserInfoData> CREATOR = new Parcelable.Creator<UserInfoData>() {
        @Override
        public UserInfoData createFromParcel(Parcel in) {
            return new UserInfoData(in);
        }

        @Override
        public UserInfoData[] newArray(int size) {
            return new UserInfoData[size];
        }
    };
}
