/*
 * Carries four sign-up strings and moves them through Android parcels in a fixed order.
 * writeToParcel and the protected Parcel constructor must keep mail, verCode, sname and pwd in the
 * same sequence, since the parcel stores bare strings with no field names. equals and hashCode
 * cover the same four fields, so two instances match only when every pair of strings is equal or
 * both null.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterInfo implements Parcelable {
    String mail;    //用户邮箱地址
    String verCode; //邮箱验证码
    String sname;   //昵称
    String pwd;     //密码

    public RegisterInfo(String mail, String verCode, String sname, String pwd) {
        this.mail = mail;
        this.verCode = verCode;
        this.sname = sname;
        this.pwd = pwd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check lets subclasses compare equal; each field is then compared through
        // its getter, with null equal only to null.
        if (!(o instanceof RegisterInfo)) return false;

        RegisterInfo that = (RegisterInfo) o;

        if (getMail() != null ? !getMail().equals(that.getMail()) : that.getMail() != null)
            return false;
        if (getVerCode() != null ? !getVerCode().equals(that.getVerCode()) : that.getVerCode() != null)
            return false;
        if (getSname() != null ? !getSname().equals(that.getSname()) : that.getSname() != null)
            return false;
        return getPwd() != null ? getPwd().equals(that.getPwd()) : that.getPwd() == null;

    }

    @Override
    public int hashCode() {
        // Starts from the mail hash and folds in each later field with 31; for example, with mail
        // set to "a" (hash 97) and the rest null, the result is 97 * 31 * 31 * 31 = 2,889,727.
        int result = getMail() != null ? getMail().hashCode() : 0;
        result = 31 * result + (getVerCode() != null ? getVerCode().hashCode() : 0);
        result = 31 * result + (getSname() != null ? getSname().hashCode() : 0);
        result = 31 * result + (getPwd() != null ? getPwd().hashCode() : 0);
        return result;
    }

    public static final Creator<RegisterInfo> CREATOR = new Creator<RegisterInfo>() {
        @Override
        public RegisterInfo createFromParcel(Parcel in) {
            return new RegisterInfo(in);
        }

        @Override
        public RegisterInfo[] newArray(int size) {
            return new RegisterInfo[size];
        }
    };

    /**
     * Leaves all four fields null until the setters run; such an instance parcels as four null
     * strings and reads back as four nulls.
     */
    public RegisterInfo() {

    }

    public String getMail() {
        return mail;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSname() {
        return sname;
    }

    public String getVerCode() {
        return verCode;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mail);
        dest.writeString(this.verCode);
        dest.writeString(this.sname);
        dest.writeString(this.pwd);
    }

    protected RegisterInfo(Parcel in) {
        this.mail = in.readString();
        this.verCode = in.readString();
        this.sname = in.readString();
        this.pwd = in.readString();
    }
}
