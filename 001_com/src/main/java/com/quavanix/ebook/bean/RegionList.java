/*
 * Pairs a list of RegionInfo rows with a default province entry on top of BaseInfo; it only stores
 * what the setters give it, with no parceling or equality logic of its own.
 */
package com.quavanix.ebook.bean;

import java.util.List;

/**
 * 区域信息列表
 */
public class RegionList extends BaseInfo{
    private RegionInfo defaultProvince;
    private List<RegionInfo> regionList;

    public List<RegionInfo> getRegionList() {
        return regionList;
    }

    public RegionInfo getDefaultProvince() {
        return defaultProvince;
    }

    public void setRegionList(List<RegionInfo> regionList) {
        this.regionList = regionList;
    }

    public void setDefaultProvince(RegionInfo defaultProvince) {
        this.defaultProvince = defaultProvince;
    }
}
