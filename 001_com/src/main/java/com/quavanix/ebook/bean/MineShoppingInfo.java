/*
 * Holds thirteen string properties for one shopping entry, with getters and setters, value
 * equality and a readable dump. equals and hashCode both walk all thirteen fields and treat null
 * as a value of its own, so two instances with the same fields, nulls in the same places included,
 * are equal and hash alike. It declares Parcelable support through the static CREATOR, which
 * getCREATOR also returns.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 我的购买信息bean
 */
public class MineShoppingInfo implements Parcelable {

    /**
     * All fields are plain strings that stay null until set; no setter checks or converts its
     * input.
     */
    private String entranceHide;
    private String entranceHideSite;
    private String indexTargetType;
    private String indexUrl;
    private String popularizeTitle;
    private String weixinappId;
    private String weixinappPopup;
    private String des;
    private String imageUrl;
    private String name;
    private String position;
    private String targetType;
    private String url;

    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is compared.
        if (this == o) return true;
        // getClass() is used rather than instanceof, so an instance of a subclass is never equal
        // to a plain MineShoppingInfo, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        MineShoppingInfo that = (MineShoppingInfo) o;
        // Objects.equals treats two nulls as equal and null against non-null as unequal, so no
        // field needs its own null guard; the && chain stops at the first field that differs.
        return Objects.equals(entranceHide, that.entranceHide) &&
                Objects.equals(entranceHideSite, that.entranceHideSite) &&
                Objects.equals(indexTargetType, that.indexTargetType) &&
                Objects.equals(indexUrl, that.indexUrl) &&
                Objects.equals(popularizeTitle, that.popularizeTitle) &&
                Objects.equals(weixinappId, that.weixinappId) &&
                Objects.equals(weixinappPopup, that.weixinappPopup) &&
                Objects.equals(des, that.des) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(name, that.name) &&
                Objects.equals(position, that.position) &&
                Objects.equals(targetType, that.targetType) &&
                Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash, with 0 standing for null, and folds in each later
        // field as 31 * result + hash, in the same field order equals uses; int overflow simply
        // wraps. For example, if only entranceHide is set, the twelve later steps each add 0, and
        // the result is entranceHide.hashCode() times 31 to the twelfth power, wrapped to 32 bits.
        int result = entranceHide != null ? entranceHide.hashCode() : 0;
        result = 31 * result + (entranceHideSite != null ? entranceHideSite.hashCode() : 0);
        result = 31 * result + (indexTargetType != null ? indexTargetType.hashCode() : 0);
        result = 31 * result + (indexUrl != null ? indexUrl.hashCode() : 0);
        result = 31 * result + (popularizeTitle != null ? popularizeTitle.hashCode() : 0);
        result = 31 * result + (weixinappId != null ? weixinappId.hashCode() : 0);
        result = 31 * result + (weixinappPopup != null ? weixinappPopup.hashCode() : 0);
        result = 31 * result + (des != null ? des.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (targetType != null ? targetType.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    /**
     * Returns the same static CREATOR instance on every call.
     */
    public static Creator<MineShoppingInfo> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * The Android Parcelable mechanism looks up a public static final field by this exact name
     * when it rebuilds instances.
     */
    public  static final Creator<MineShoppingInfo> CREATOR = new Creator<MineShoppingInfo>() {
        @Override
        public MineShoppingInfo createFromParcel(Parcel source) {
            return new MineShoppingInfo();
        }

        @Override
        public MineShoppingInfo[] newArray(int size) {
            // Allocates an array of the requested length whose slots are all null.
            return new MineShoppingInfo[size];
        }
    };

    public String getDes() {
        return des;
    }

    public String getEntranceHide() {
        return entranceHide;
    }

    public String getEntranceHideSite() {
        return entranceHideSite;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIndexTargetType() {
        return indexTargetType;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    public String getName() {
        return name;
    }

    public String getPopularizeTitle() {
        return popularizeTitle;
    }

    public String getPosition() {
        return position;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getUrl() {
        return url;
    }

    public String getWeixinappId() {
        return weixinappId;
    }

    public String getWeixinappPopup() {
        return weixinappPopup;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setEntranceHide(String entranceHide) {
        this.entranceHide = entranceHide;
    }

    public void setEntranceHideSite(String entranceHideSite) {
        this.entranceHideSite = entranceHideSite;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIndexTargetType(String indexTargetType) {
        this.indexTargetType = indexTargetType;
    }

    public void setIndexUrl(String indexUrl) {
        this.indexUrl = indexUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopularizeTitle(String popularizeTitle) {
        this.popularizeTitle = popularizeTitle;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeixinappId(String weixinappId) {
        this.weixinappId = weixinappId;
    }

    public void setWeixinappPopup(String weixinappPopup) {
        this.weixinappPopup = weixinappPopup;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes. A null field prints as 'null' inside the quotes,
        // so it can't be told apart from the four-letter string "null".
        return "MineShoppingInfo{" +
                "entranceHide='" + entranceHide + '\'' +
                ", entranceHideSite='" + entranceHideSite + '\'' +
                ", indexTargetType='" + indexTargetType + '\'' +
                ", indexUrl='" + indexUrl + '\'' +
                ", popularizeTitle='" + popularizeTitle + '\'' +
                ", weixinappId='" + weixinappId + '\'' +
                ", weixinappPopup='" + weixinappPopup + '\'' +
                ", des='" + des + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", name='" + name + '\'' +
                ", position='" + position + '\'' +
                ", targetType='" + targetType + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
