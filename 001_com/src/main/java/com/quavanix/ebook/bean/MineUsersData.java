/*
 * Adds one UserInfo to the BaseInfo fields, with equality, hashing and Parcel support that each
 * handle the superclass part first and then userInfo.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

/**
 * 我的-登录后用户信息
 */

public class MineUsersData extends BaseInfo {

    public UserInfo userInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MineUsersData)) return false;
        // Both the instanceof test and the BaseInfo comparison must pass before userInfo is
        // compared null-safely.
        if (!super.equals(o)) return false;

        MineUsersData that = (MineUsersData) o;

        return getUserInfo() != null ? getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        return result;
    }

    public static final Creator<MineUsersData> CREATOR = new Creator<MineUsersData>() {
        @Override
        public MineUsersData createFromParcel(Parcel in) {
            return new MineUsersData(in);
        }

        @Override
        public MineUsersData[] newArray(int size) {
            return new MineUsersData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // userInfo is written after the superclass fields and read back from the same position in
        // the Parcel constructor; a null userInfo reads back as null.
        dest.writeParcelable(this.userInfo, flags);
    }

    protected MineUsersData(Parcel in) {
        super(in);
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    }

    public MineUsersData() {
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
