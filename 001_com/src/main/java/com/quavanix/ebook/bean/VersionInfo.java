/*
 * Describes an available app version with seven fields: version code and name, an update type, a
 * title, a list of description lines, an address and an md5 string. All are strings except the
 * list, and they are held as received; nothing here compares versions or checks the md5. equals
 * and hashCode walk the seven fields in declaration order, and writeToParcel and the Parcel
 * constructor use the same order. The description list is written with writeStringList and rebuilt
 * with createStringArrayList.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VersionInfo implements Parcelable {

    String versionCode;
    String versionName;
    String updateType;
    String updateTitle;
    ArrayList<String> updateDesc;
    String address;
    String md5str;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof VersionInfo))
            return false;

        VersionInfo that = (VersionInfo) obj;

        if (getVersionCode() != null ? !getVersionCode().equals(that.getVersionCode()) : that.getVersionCode() != null)
            return false;
        if (getVersionName() != null ? !getVersionName().equals(that.getVersionName()) : that.getVersionName() != null)
            return false;
        if (getUpdateType() != null ? !getUpdateType().equals(that.getUpdateType()) : that.getUpdateType() != null)
            return false;
        if (getUpdateTitle() != null ? !getUpdateTitle().equals(that.getUpdateTitle()) : that.getUpdateTitle() != null)
            return false;
        // ArrayList.equals compares element by element in order, so the same lines in a different
        // order make two objects unequal.
        if (getUpdateDesc() != null ? !getUpdateDesc().equals(that.getUpdateDesc()) : that.getUpdateDesc() != null)
            return false;
        if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null)
            return false;
        return getMd5str() != null ? getMd5str().equals(that.getMd5str()) : that.getMd5str() == null;

    }

    @Override
    public int hashCode() {
        int result = getVersionCode() != null ? getVersionCode().hashCode() : 0;
        result = 31 * result + (getVersionName() != null ? getVersionName().hashCode() : 0);
        result = 31 * result + (getUpdateType() != null ? getUpdateType().hashCode() : 0);
        result = 31 * result + (getUpdateTitle() != null ? getUpdateTitle().hashCode() : 0);
        // The list's hash depends on each element and on their order, which matches the equality
        // check.
        result = 31 * result + (getUpdateDesc() != null ? getUpdateDesc().hashCode() : 0);
        result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
        result = 31 * result + (getMd5str() != null ? getMd5str().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.versionCode);
        dest.writeString(this.versionName);
        dest.writeString(this.updateType);
        dest.writeString(this.updateTitle);
        // writeStringList writes a length followed by each string; a null list is written as a
        // marker that createStringArrayList turns back into null.
        dest.writeStringList(this.updateDesc);
        dest.writeString(this.address);
        dest.writeString(this.md5str);
    }

    public VersionInfo() {
    }

    protected VersionInfo(Parcel in) {
        this.versionCode = in.readString();
        this.versionName = in.readString();
        this.updateType = in.readString();
        this.updateTitle = in.readString();
        // createStringArrayList builds a new ArrayList, so the rebuilt object does not share its
        // list with the one that was written.
        this.updateDesc = in.createStringArrayList();
        this.address = in.readString();
        this.md5str = in.readString();
    }

    public static final Creator<VersionInfo> CREATOR = new Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel source) {
            return new VersionInfo(source);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getMd5str() {
        return md5str;
    }

    /**
     * Returns the stored list itself, so any change the caller makes also changes this object and
     * its hash.
     */
    public ArrayList<String> getUpdateDesc() {
        return updateDesc;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMd5str(String md5str) {
        this.md5str = md5str;
    }

    /**
     * Stores the given list without copying it; later changes to that list show up here.
     */
    public void setUpdateDesc(ArrayList<String> updateDesc) {
        this.updateDesc = updateDesc;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
