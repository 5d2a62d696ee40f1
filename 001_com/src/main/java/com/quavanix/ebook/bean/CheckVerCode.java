/*
 * Holds a mail string, a verCode string, the afsCheckUrl string, an int verType, a UserInfo and a
 * MineUsersData alongside BaseInfo's data, with value equality and Parcelable transport.
 * writeToParcel writes BaseInfo's part and then these six values in a fixed order that the Parcel
 * constructor reads back identically.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckVerCode extends  BaseInfo{
    private String mail;
    private String verCode;
    private String afsCheckUrl;
    private UserInfo userInfo;
    private MineUsersData data;
    private  int verType;

    public String getAfsCheckUrl() {
        return afsCheckUrl;
    }

    public void setAfsCheckUrl(String afsCheckUrl) {
        this.afsCheckUrl = afsCheckUrl;
    }

    public int getVerType() {
        return verType;
    }

    public void setVerType(int verType) {
        this.verType = verType;
    }

    public MineUsersData getData() {
        return data;
    }

    public void setData(MineUsersData data) {
        this.data = data;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getVerCode() {
        return verCode;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    /**
     * userInfo has only a setter here; it is parcelled but left out of equals and hashCode, so
     * objects differing only in it are equal.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckVerCode)) return false;
        if (!super.equals(o)) return false;

        CheckVerCode code = (CheckVerCode) o;

        // verType is a primitive, so it is compared with != directly; the remaining fields use the
        // null-safe pattern where two nulls match.
        if (getVerType() != code.getVerType()) return false;
        if (getMail() != null ? !getMail().equals(code.getMail()) : code.getMail() != null)
            return false;
        if (getAfsCheckUrl() != null ? !getAfsCheckUrl().equals(code.getAfsCheckUrl()) : code.getAfsCheckUrl() != null)
            return false;
        if (getVerCode() != null ? !getVerCode().equals(code.getVerCode()) : code.getVerCode() != null)
            return false;
        return !(getData() != null ? !getData().equals(code.getData()) : code.getData() != null);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getMail() != null ? getMail().hashCode() : 0);
        result = 31 * result + (getVerCode() != null ? getVerCode().hashCode() : 0);
        result = 31 * result + (getAfsCheckUrl() != null ? getAfsCheckUrl().hashCode() : 0);
        // The int is added as is: with a running result of 10 and verType 2, this step gives 31 *
        // 10 + 2 = 312.
        result = 31 * result + getVerType();
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    public static final Parcelable.Creator<CheckVerCode> CREATOR = new Parcelable.Creator<CheckVerCode>() {
        @Override
        public CheckVerCode createFromParcel(Parcel source) {
            return new CheckVerCode(source);
        }

        @Override
        public CheckVerCode[] newArray(int size) {
            return new CheckVerCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order after BaseInfo's part is mail, verCode, afsCheckUrl, verType, userInfo, data; the
     * Parcel constructor must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mail);
        dest.writeString(this.verCode);
        dest.writeString(this.afsCheckUrl);
        dest.writeInt(this.verType);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Leaves the object fields null and verType 0.
     */
    public CheckVerCode() {
        super();
    }

    /**
     * readInt for verType sits between the strings and the two nested objects; moving it would
     * misread every value after it.
     */
    protected CheckVerCode(Parcel in) {
        super(in);
        this.mail = in.readString();
        this.verCode = in.readString();
        this.afsCheckUrl =in.readString();
        this.verType=in.readInt();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.data=in.readParcelable(MineUsersData.class.getClassLoader());
    }
}
