/*
 * Carries one user entry on top of BaseInfo (an id, an auth flag, a picture and a name, all
 * strings) and passes it through a Parcel. The superclass part is written and read first, then the
 * four fields in one fixed order. equals and hashCode combine BaseInfo's result with the same four
 * fields.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class UserList extends BaseInfo {

    /**
     * userId : 54
     * isAuth : 0
     */

    String userId;
    String isAuth;
    String pic;
    String sname;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Using getClass() rather than instanceof means a subclass instance never equals a plain
        // UserList, and null returns false.
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;

        UserList userList = (UserList) o;

        // Objects.equals counts null against null as a match, so entries with absent fields can
        // still compare equal.
        if (!Objects.equals(userId, userList.userId))
            return false;
        if (!Objects.equals(isAuth, userList.isAuth))
            return false;
        if (!Objects.equals(pic, userList.pic))
            return false;
        return Objects.equals(sname, userList.sname);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Objects.hashCode gives 0 for null, so with all four fields null the result is
        // super.hashCode() multiplied by 923521 (31 to the fourth power), wrapping on int
        // overflow.
        result = 31 * result + Objects.hashCode(userId);
        result = 31 * result + Objects.hashCode(isAuth);
        result = 31 * result + Objects.hashCode(pic);
        result = 31 * result + Objects.hashCode(sname);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.isAuth);
        dest.writeString(this.pic);
        dest.writeString(this.sname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UserList() {
    }

    protected UserList(Parcel in) {
        // Reads must follow the write order in writeToParcel: BaseInfo data, then userId, isAuth,
        // pic, sname.
        super(in);
        this.userId = in.readString();
        this.isAuth = in.readString();
        this.pic = in.readString();
        this.sname = in.readString();
    }

    public static final Parcelable.Creator<UserList> CREATOR = new Parcelable.Creator<UserList>() {
        @Override
        public UserList createFromParcel(Parcel source) {
            return new UserList(source);
        }

        @Override
        public UserList[] newArray(int size) {
            return new UserList[size];
        }
    };

    public String getIsAuth() {
        return isAuth;
    }

    public String getPic() {
        return pic;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The name lives in the sname field; setUserName writes that same field.
     */
    public String getUserName() {
        return sname;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String sname) {
        this.sname = sname;
    }
}
