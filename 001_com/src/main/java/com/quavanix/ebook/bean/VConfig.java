/*
 * Carries appearance settings as strings: top and bottom background colours, an option colour and
 * two image references. It passes them through a Parcel and keeps them as raw strings; nothing
 * here parses them into colours or images. Equality and hashing walk the five fields in
 * declaration order, and the Parcel is written and read in that same order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * VConfig
 * 用于设置整体配色与背景
 */
public class VConfig implements Parcelable {
    String topBgC;
    String optColor;
    String bottomBgC;
    String cardDimImg;
    String transLucentImg;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // An object of another type, or null, fails the instanceof test, so false is returned
        // before any field is read.
        if (!(obj instanceof VConfig))
            return false;

        VConfig vConfig = (VConfig) obj;

        // Each check returns false at the first field that differs; nulls on both sides count as
        // the same.
        if (getTopBgC() != null ? !getTopBgC().equals(vConfig.getTopBgC()) : vConfig.getTopBgC() != null)
            return false;
        if (getOptColor() != null ? !getOptColor().equals(vConfig.getOptColor()) : vConfig.getOptColor() != null)
            return false;
        if (getBottomBgC() != null ? !getBottomBgC().equals(vConfig.getBottomBgC()) : vConfig.getBottomBgC() != null)
            return false;
        if (getCardDimImg() != null ? !getCardDimImg().equals(vConfig.getCardDimImg()) : vConfig.getCardDimImg() != null)
            return false;
        return getTransLucentImg() != null ? getTransLucentImg().equals(vConfig.getTransLucentImg()) : vConfig.getTransLucentImg() == null;

    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31. Example: with only transLucentImg set
        // to "a" (hash 97) the result is 97, while with only topBgC set to "a" it is 97 times 31
        // to the fourth power, 89581537.
        int result = getTopBgC() != null ? getTopBgC().hashCode() : 0;
        result = 31 * result + (getOptColor() != null ? getOptColor().hashCode() : 0);
        result = 31 * result + (getBottomBgC() != null ? getBottomBgC().hashCode() : 0);
        result = 31 * result + (getCardDimImg() != null ? getCardDimImg().hashCode() : 0);
        result = 31 * result + (getTransLucentImg() != null ? getTransLucentImg().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order; adding a field in one place but not the
        // other would put values into the wrong fields.
        dest.writeString(this.topBgC);
        dest.writeString(this.optColor);
        dest.writeString(this.bottomBgC);
        dest.writeString(this.cardDimImg);
        dest.writeString(this.transLucentImg);
    }

    public VConfig() {
    }

    protected VConfig(Parcel in) {
        this.topBgC = in.readString();
        this.optColor = in.readString();
        this.bottomBgC = in.readString();
        this.cardDimImg = in.readString();
        this.transLucentImg = in.readString();
    }

    /**
     * newArray only allocates the array; its elements stay null until createFromParcel fills them.
     */
    public static final Parcelable.Creator<VConfig> CREATOR = new Parcelable.Creator<VConfig>() {
        @Override
        public VConfig createFromParcel(Parcel source) {
            return new VConfig(source);
        }

        @Override
        public VConfig[] newArray(int size) {
            return new VConfig[size];
        }
    };

    public String getBottomBgC() {
        return bottomBgC;
    }

    public String getCardDimImg() {
        return cardDimImg;
    }

    public String getOptColor() {
        return optColor;
    }

    public String getTopBgC() {
        return topBgC;
    }

    public String getTransLucentImg() {
        return transLucentImg;
    }

    public void setBottomBgC(String bottomBgC) {
        this.bottomBgC = bottomBgC;
    }

    public void setCardDimImg(String cardDimImg) {
        this.cardDimImg = cardDimImg;
    }

    public void setOptColor(String optColor) {
        this.optColor = optColor;
    }

    public void setTopBgC(String topBgC) {
        this.topBgC = topBgC;
    }

    public void setTransLucentImg(String transLucentImg) {
        this.transLucentImg = transLucentImg;
    }
}
