/*
 * Holds a verification-code string on top of BaseInfo and sends it through a Parcel, with the
 * inherited state handled before the code in both directions.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 验证码
 */
public class Vericodek extends BaseInfo {
    /**
     vericodek : ujfn
     */

    private String vericodek;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Vericodek))
            return false;
        // The inherited state must also match before the code itself is compared.
        if (!super.equals(obj))
            return false;
        Vericodek other = (Vericodek) obj;

        return getVericodek() != null ? getVericodek().equals(other.getVericodek()) : other.getVericodek() == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With a null code the result is super.hashCode() times 31; otherwise the code's hash is
        // added to that product.
        result = 31 * result + (getVericodek() != null ? getVericodek().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Vericodek() {
    }

    public String getVericodek() {
        return vericodek;
    }

    public void setVericodek(String vericodek) {
        this.vericodek = vericodek;
    }

    protected Vericodek(Parcel in) {
        // The superclass reads its part first, matching writeToParcel, which writes BaseInfo data
        // before the code.
        super(in);
        this.vericodek = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: BaseInfo data first, then the code
        // string.
        super.writeToParcel(dest, flags);
        dest.writeString(this.vericodek);
    }

    public static final Parcelable.Creator<Vericodek> CREATOR = new Parcelable.Creator<Vericodek>() {
        @Override
        public Vericodek createFromParcel(Parcel source) {
            return new Vericodek(source);
        }

        @Override
        public Vericodek[] newArray(int size) {
            return new Vericodek[size];
        }
    };
}
