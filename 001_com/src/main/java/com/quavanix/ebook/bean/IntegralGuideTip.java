/*
 * Carries a type string and a text string between Android components as a Parcelable, with value
 * equality over both. The Parcel constructor is reached only through CREATOR and reads the two
 * strings in the order writeToParcel writes them: type, then txt.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 积分--合种积分信息提示
 */

public class IntegralGuideTip implements Parcelable{

    String type;
    String txt;


    /**
     * Must read type before txt to mirror writeToParcel; swapping either side swaps the two values
     * on the way back.
     */
    protected IntegralGuideTip(Parcel in) {
        type = in.readString();
        txt = in.readString();
    }

    public static final Creator<IntegralGuideTip> CREATOR = new Creator<IntegralGuideTip>() {
        @Override
        public IntegralGuideTip createFromParcel(Parcel in) {
            return new IntegralGuideTip(in);
        }

        @Override
        public IntegralGuideTip[] newArray(int size) {
            return new IntegralGuideTip[size];
        }
    };

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntegralGuideTip)) return false;

        IntegralGuideTip that = (IntegralGuideTip) o;

        // Null-safe check: two null types match, while one null and one non-null type do not.
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null)
            return false;
        return getTxt() != null ? getTxt().equals(that.getTxt()) : that.getTxt() == null;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so type "a" (hash 97) with a null txt gives 31*97 = 3007.
        int result = getType() != null ? getType().hashCode() : 0;
        result = 31 * result + (getTxt() != null ? getTxt().hashCode() : 0);
        return result;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(txt);
    }
}
