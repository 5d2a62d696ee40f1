/*
 * Describes one row of the province list and exposes its row kind through
 * MultiItemEntity.getItemType, so a multi-type list adapter can pick a layout for each row. Rows
 * are built with the nested Builder, which collects the four values and passes itself to the
 * public constructor, or they are rebuilt from a Parcel through CREATOR. equals and hashCode use
 * all four fields.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProvincesInfo implements Parcelable, MultiItemEntity{

    /**
     * shortName : 北京
     * wordPre : B
     * itemType : 1
     * name : 北京
     */


    public static final int LOCATION_ITEM = 0;
    /**
     * These are the values for itemType. If a Builder's setItemType is never called, itemType
     * stays at 0, which equals LOCATION_ITEM.
     */
    public static final int LETTER_ITEM = 1;
    public static final int CITY_ITEM = 2;
    private String shortName;
    private String wordPre;
    /**
     * No setter exists for itemType, so it is fixed by the Builder or by the Parcel constructor.
     * The setters for the string fields change values that feed hashCode, so a row should not be
     * modified while it is a key in a hash-based collection.
     */
    private int itemType;
    private String name;


    /**
     * Copies the builder's four values. Later calls on the same builder do not affect this row, so
     * one builder can produce several rows.
     */
    public ProvincesInfo(Builder builder) {
        wordPre = builder.wordPre;
        itemType = builder.itemType;
        shortName = builder.shortName;
        name = builder.name;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int itemType is compared first, then shortName, name and wordPre, each null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProvincesInfo)) return false;

        ProvincesInfo that = (ProvincesInfo) o;

        if (getItemType() != that.getItemType()) return false;
        if (getShortName() != null ? !getShortName().equals(that.getShortName()) : that.getShortName() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        return getWordPre() != null ? getWordPre().equals(that.getWordPre()) : that.getWordPre() == null;
    }

    /**
     * Each null string counts as 0 and itemType is added as it is. For example, with all strings
     * null and itemType 2 the steps are 0, 0, 2, then 2×31+0 = 62.
     */
    @Override
    public int hashCode() {
        int result = getShortName() != null ? getShortName().hashCode() : 0;
        result = 31 * result + (getWordPre() != null ? getWordPre().hashCode() : 0);
        result = 31 * result + getItemType();
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        return result;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getWordPre() {
        return wordPre;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }


    /**
     * Each setter returns the builder so calls can chain, for example new
     * Builder().setItemType(CITY_ITEM).setName(n).build(). Any string left unset stays null in the
     * built row.
     */
    public static class Builder{

        private String shortName;
        private String wordPre;
        private int itemType;
        private String name;

        public Builder setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setShortName(String shortName) {
            this.shortName = shortName;
            return this;
        }

        public Builder setWordPre(String wordPre) {
            this.wordPre = wordPre;
            return this;
        }

        /**
         * Every call creates a new ProvincesInfo from the builder's current values.
         */
        public ProvincesInfo build() {
            return new ProvincesInfo(this);
        }
    }
    public void setWordPre(String wordPre) {
        this.wordPre = wordPre;
    }

    /**
     * Writes the three strings followed by itemType.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shortName);
        dest.writeString(this.wordPre);
        dest.writeString(this.name);
        dest.writeInt(this.itemType);
    }

    /**
     * Reads the three strings and itemType in the order they were written.
     */
    protected ProvincesInfo(Parcel in) {
        this.shortName = in.readString();
        this.wordPre = in.readString();
        this.name = in.readString();
        this.itemType = in.readInt();
    }

    /**
     * Rebuilds rows through the protected Parcel constructor, and the list reader in ProvinceList
     * relies on it. newArray returns an array of nulls.
     */
    public static final Creator<ProvincesInfo> CREATOR = new Creator<ProvincesInfo>() {
        @Override
        public ProvincesInfo createFromParcel(Parcel source) {
            return new ProvincesInfo(source);
        }

        @Override
        public ProvincesInfo[] newArray(int size) {
            return new ProvincesInfo[size];
        }
    };
}
