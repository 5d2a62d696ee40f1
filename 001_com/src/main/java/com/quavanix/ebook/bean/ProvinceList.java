/*
 * Carries the province picker response: the BaseInfo fields, a list of ProvincesInfo rows and a
 * DefaultProvince. writeToParcel writes the base part, then the list with writeTypedList, then the
 * default as a nested Parcelable. The Parcel constructor reads them in that order and rebuilds
 * rows through ProvincesInfo.CREATOR. Equality and hashing combine BaseInfo's result with both
 * fields.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProvinceList extends BaseInfo {

    /**
     * provinces : [{"shortName":"北京","wordPre":"B","itemType":1,"name":"北京"},{"shortName":"北京","wordPre":"B","itemType":2,"name":"北京市"},{"shortName":"北京","wordPre":"X","itemType":1,"name":"西城区"},{"shortName":"北京","wordPre":"X","itemType":2,"name":"东城区"},{"shortName":"北京","wordPre":"D","itemType":2,"name":"朝阳区"}]
     * defaultProvince : {"shortName":"北京","name":"北京市"}
     */

    private DefaultProvince defaultProvince;
    /**
     * Each row carries its own itemType, so header-like rows and name rows share this one list.
     * Their order is significant for equals.
     */
    private List<ProvincesInfo> provinces;

    /**
     * This needs the instanceof test and BaseInfo equality, then null-safe checks of the list and
     * the default. The list comparison depends on order and uses ProvincesInfo.equals on each row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProvinceList)) return false;
        if (!super.equals(o)) return false;

        ProvinceList that = (ProvinceList) o;

        if (getProvinces() != null ? !getProvinces().equals(that.getProvinces()) : that.getProvinces() != null)
            return false;
        return getDefaultProvince() != null ? getDefaultProvince().equals(that.getDefaultProvince()) : that.getDefaultProvince() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getProvinces() != null ? getProvinces().hashCode() : 0);
        result = 31 * result + (getDefaultProvince() != null ? getDefaultProvince().hashCode() : 0);
        return result;
    }

    /**
     * Leaves both fields null until the setters assign them.
     */
    public ProvinceList() {
    }

    public DefaultProvince getDefaultProvince() {
        return defaultProvince;
    }

    public List<ProvincesInfo> getProvinces() {
        return provinces;
    }

    public void setDefaultProvince(DefaultProvince defaultProvince) {
        this.defaultProvince = defaultProvince;
    }

    public void setProvinces(List<ProvincesInfo> provinces) {
        this.provinces = provinces;
    }

    /**
     * The list is written before defaultProvince, which is the reverse of the field declaration
     * order. The Parcel constructor follows this write order, not the declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.provinces);
        dest.writeParcelable(this.defaultProvince, flags);
    }

    /**
     * super(in) consumes the BaseInfo part first. A null list or default that was written comes
     * back as null.
     */
    protected ProvinceList(Parcel in) {
        super(in);
        this.provinces = in.createTypedArrayList(ProvincesInfo.CREATOR);
        this.defaultProvince = in.readParcelable(DefaultProvince.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProvinceList> CREATOR = new Parcelable.Creator<ProvinceList>() {
        @Override
        public ProvinceList createFromParcel(Parcel source) {
            return new ProvinceList(source);
        }

        @Override
        public ProvinceList[] newArray(int size) {
            return new ProvinceList[size];
        }
    };
}
