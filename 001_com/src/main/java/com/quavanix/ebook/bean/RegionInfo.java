/*
 * Models one row of a multi-type list: region and parent ids, names, short names, province names
 * and a first-pinyin value, plus an itemType that the MultiItemEntity interface exposes so a
 * multi-item adapter can pick the row's layout. The three constants are the type values the code
 * defines. Equality compares every field, the strings through TextUtils.equals, so null matches
 * only null.
 */
package com.quavanix.ebook.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RegionInfo implements MultiItemEntity {

    /**
     * Also the default for itemType, since an int field starts at 0; a new or copied RegionInfo
     * counts as LOCATION_ITEM until setItemType is called.
     */
    public static final int LOCATION_ITEM = 0;

    public static final int LETTER_ITEM = 1;

    public static final int CITY_ITEM = 2;

    private String parentId;
    private int itemType;

    private String regionId;
    private String name;

    private String firstPinyin;

    private String provinceName;

    private String sname;

    private String provinceSname;

    public RegionInfo() {
    }

    /**
     * Copies every string field from regionInfo but not itemType, so the copy starts as type 0 and
     * equals the source only if the source is also type 0; a null argument throws
     * NullPointerException.
     */
    public RegionInfo(RegionInfo regionInfo) {
        this.parentId = regionInfo.getParentId();
        this.provinceName=regionInfo.getProvinceName();
        this.provinceSname=regionInfo.getProvinceSname();
        this.name = regionInfo.getName();
        this.sname = regionInfo.getSname();
        this.firstPinyin = regionInfo.getFirstPinyin();
        this.regionId=regionInfo.getRegionId();
    }

    public String getFirstPinyin() {
        return firstPinyin;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceSname() {
        return provinceSname;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getSname() {
        return sname;
    }

    public void setFirstPinyin(String firstPinyin) {
        this.firstPinyin = firstPinyin;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvinceSname(String provinceSname) {
        this.provinceSname = provinceSname;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RegionInfo that = (RegionInfo) o;

        // TextUtils.equals treats two nulls as equal and a null against a non-null as unequal, so
        // absent fields need no separate null check.
        if (!TextUtils.equals(parentId,that.parentId)) return false;
        if (!TextUtils.equals(provinceName,that.provinceName)) return  false;
        if (!TextUtils.equals(provinceSname,that.provinceSname)) return  false;
        if (!TextUtils.equals(regionId,that.regionId)) return false;
        if (!TextUtils.equals(name,that.name)) return false;
        if (!TextUtils.equals(sname,that.sname)) return false;
        if (!TextUtils.equals(firstPinyin,that.firstPinyin)) return false;

        return itemType == that.itemType;
    }
}
