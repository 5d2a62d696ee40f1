/*
 * Holds a title, a total string and a list of UserList entries on top of BaseInfo, with equality,
 * hashing and Parcel support. writeToParcel writes BaseInfo, title, total and the typed list in
 * that order, and the Parcel constructor reads them back in the same order, so both must change
 * together.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

import java.util.ArrayList;

public class RewardObject extends BaseInfo {
    String title;
    /**
     * total is kept as a String; this class never parses it as a number.
     */
    String total;
    ArrayList<UserList> userList;

    public RewardObject() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Comparing getClass, unlike an instanceof check, means an instance of a subclass never
        // equals a RewardObject.
        if (obj == null || getClass() != obj.getClass())
            return false;
        if (!super.equals(obj))
            return false;

        RewardObject that = (RewardObject) obj;

        // Fields are compared null-safely: a null title, total or userList equals only a null
        // value in the other object.
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        if (total != null ? !total.equals(that.total) : that.total != null)
            return false;
        return userList != null ? userList.equals(that.userList) : that.userList == null;
    }

    @Override
    public int hashCode() {
        // The hash starts from BaseInfo's hash because equals also requires super.equals, so equal
        // objects hash the same.
        int result = super.hashCode();
        // Consistent with equals: a null field contributes zero.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (total != null ? total.hashCode() : 0);
        result = 31 * result + (userList != null ? userList.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.total);
        // Elements are written without class names, so reading relies on UserList.CREATOR; a null
        // list comes back as null.
        dest.writeTypedList(this.userList);
    }

    protected RewardObject(Parcel in) {
        super(in);
        this.title = in.readString();
        this.total = in.readString();
        this.userList = in.createTypedArrayList(UserList.CREATOR);
    }

    public static final Creator<RewardObject> CREATOR = new Creator<RewardObject>() {
        @Override
        public RewardObject createFromParcel(Parcel source) {
            return new RewardObject(source);
        }

        @Override
        public RewardObject[] newArray(int size) {
            return new RewardObject[size];
        }
    };


    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<UserList> getUserList() {
        return userList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUserList(ArrayList<UserList> userList) {
        this.userList = userList;
    }

}
