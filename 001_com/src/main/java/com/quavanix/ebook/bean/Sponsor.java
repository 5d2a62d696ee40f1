/*
 * Holds a sponsoring unit's name, logo and link plus an AdInfo, and parcels the three strings in
 * the order name, logo, link, which the Parcel constructor reads back in that same order. Equality
 * and hashing use only those three strings through their getters, so adInfo affects neither and is
 * lost when the object crosses a Parcel.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 资助单位信息
 */

public class Sponsor implements Parcelable{
    String name;                       // 资助单位名称

    String logo;                       // 资助单位logo

    String link;                // 资助链接

    /**
     * Not compared in equals, not hashed and not parcelled; two sponsors differing only here are
     * equal, and a rebuilt copy has it null.
     */
    AdInfo adInfo;

    public Sponsor() {
    }


    /**
     * Uses instanceof, so a subclass instance can equal a Sponsor; each string is compared through
     * its getter, two nulls counting as equal, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Sponsor)) return false;

        Sponsor sponsor = (Sponsor) o;

        if (getName() != null ? !getName().equals(sponsor.getName()) : sponsor.getName() != null)
            return false;
        if (getLogo() != null ? !getLogo().equals(sponsor.getLogo()) : sponsor.getLogo() != null)
            return false;
        return getLink() != null ? getLink().equals(sponsor.getLink()) : sponsor.getLink() == null;
    }

    /**
     * Folds name, logo and link as 31 * result + h with 0 for null: with name "a" (hash 97) and
     * the rest null, the result is 31 * (31 * 97 + 0) + 0 = 93217.
     */
    @Override
    public int hashCode() {
        int result = getName() != null ? getName().hashCode() : 0;
        result = 31 * result + (getLogo() != null ? getLogo().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The three writes must match the constructor's three reads in order; adding adInfo to one
     * side only would shift the other reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.link);
    }

    protected Sponsor(Parcel in) {
        this.name = in.readString();
        this.logo = in.readString();
        this.link = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild sponsors through the protected
     * Parcel constructor.
     */
    public static final Creator<Sponsor> CREATOR = new Creator<Sponsor>() {
        @Override
        public Sponsor createFromParcel(Parcel source) {
            return new Sponsor(source);
        }

        @Override
        public Sponsor[] newArray(int size) {
            return new Sponsor[size];
        }
    };

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public String getLink() {
        return link;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }
}
