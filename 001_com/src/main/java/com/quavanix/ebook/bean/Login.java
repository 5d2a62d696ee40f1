/*
 * Login response model that extends BaseInfo with a check URL string and two nested Parcelable
 * objects, user info and its data. Parceling first delegates to BaseInfo and then appends the
 * three fields, and the Parcel constructor reads them back in that order after super(in). equals
 * and hashCode add these three fields on top of the BaseInfo comparison.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Login extends BaseInfo {
    private String afsCheckUrl;
    private UserInfo userInfo;
    private UserInfoData data;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Login)) return false;
        // The fields inherited from BaseInfo must also match, so equality here depends on
        // BaseInfo's equals.
        if (!super.equals(o)) return false;

        Login login = (Login) o;

        if (getAfsCheckUrl() != null ? !getAfsCheckUrl().equals(login.getAfsCheckUrl()) : login.getAfsCheckUrl() != null)
            return false;
        if (getData() != null ? !getData().equals(login.getData()) : login.getData() != null)
            return false;
        return getUserInfo() != null ? getUserInfo().equals(login.getUserInfo()) : login.getUserInfo() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getAfsCheckUrl() != null ? getAfsCheckUrl().hashCode() : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo's part goes first because the Parcel constructor calls super(in) before reading
        // this class's fields; the two sides must stay aligned.
        super.writeToParcel(dest, flags);
        dest.writeString(this.afsCheckUrl);
        // writeParcelable records the object's class name along with its content, and a null
        // object is written as a marker that readParcelable turns back into null.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.data, flags);
    }

    public Login() {
    }

    protected Login(Parcel in) {
        super(in);
        this.afsCheckUrl = in.readString();
        // Each class loader is passed so the recorded class name can be resolved when the nested
        // object is rebuilt.
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.data = in.readParcelable(UserInfoData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Login> CREATOR = new Parcelable.Creator<Login>() {
        @Override
        public Login createFromParcel(Parcel source) {
            return new Login(source);
        }

        @Override
        public Login[] newArray(int size) {
            return new Login[size];
        }
    };

    public String getAfsCheckUrl() {
        return afsCheckUrl;
    }

    public UserInfoData getData() {
        return data;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setAfsCheckUrl(String afsCheckUrl) {
        this.afsCheckUrl = afsCheckUrl;
    }

    public void setData(UserInfoData data) {
        this.data = data;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
