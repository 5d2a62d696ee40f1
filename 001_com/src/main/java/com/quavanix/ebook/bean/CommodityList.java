/*
 * Holds the seven string fields of one commodity entry and lets Android pass it between components
 * as a Parcelable. writeToParcel and the Parcel constructor must list the fields in the same
 * order, because a Parcel is read back by position; CREATOR is the hook Android calls to rebuild
 * an instance. equals and hashCode both use all seven fields and treat two nulls as equal, so
 * entries with identical values match in sets and as map keys.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommodityList implements Parcelable {

    private String cid;
    private String name;
    private String seashell;
    private String pic;
    private String realOrVirtual;
    private String saleMode;
    private String stock;

    public CommodityList() {
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeashell() {
        return seashell;
    }

    public void setSeashell(String seashell) {
        this.seashell = seashell;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRealOrVirtual() {
        return realOrVirtual;
    }

    public void setRealOrVirtual(String realOrVirtual) {
        this.realOrVirtual = realOrVirtual;
    }

    public String getSaleMode() {
        return saleMode;
    }

    public void setSaleMode(String saleMode) {
        this.saleMode = saleMode;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * Because the check below uses instanceof rather than getClass, an instance of a subclass with
     * the same seven values also compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // 如果传入参数属于不同的类，（不同类的实例不能相等）
        if (!(o instanceof CommodityList)) {
            return false;
        }
        // 把传入的参数强制转换成Bean类型
        CommodityList bean = (CommodityList) o;

        // 逐个字段比较，两者都为null时视为相等
        if (getCid() != null ? !getCid().equals(bean.getCid()) : bean.getCid() != null) {
            return false;
        }

        if (getName() != null ? !getName().equals(bean.getName()) : bean.getName() != null) {
            return false;
        }

        if (getSeashell() != null ? !getSeashell().equals(bean.getSeashell()) : bean.getSeashell() != null) {
            return false;
        }

        if (getPic() != null ? !getPic().equals(bean.getPic()) : bean.getPic() != null) {
            return false;
        }

        if (getRealOrVirtual() != null ? !getRealOrVirtual().equals(bean.getRealOrVirtual()) : bean.getRealOrVirtual() != null) {
            return false;
        }
        if (getSaleMode() != null ? !getSaleMode().equals(bean.getSaleMode()) : bean.getSaleMode() != null) {
            return false;

        }
        // The last field's comparison is returned directly, so reaching this line means the first
        // six fields already matched.
        return getStock() != null ? getStock().equals(bean.getStock()) : bean.getStock() == null;
    }

    @Override
    public int hashCode() {
        // A null field adds 0; each later step multiplies the running total by 31 before adding
        // the next field's hash, so the same values in different fields give different hashes. It
        // uses the same seven fields as equals, so equal entries always hash alike; with every
        // field null the result is 0.
        int result = getCid() != null ? getCid().hashCode() : 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getSeashell() != null ? getSeashell().hashCode() : 0);
        result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
        result = 31 * result + (getRealOrVirtual() != null ? getRealOrVirtual().hashCode() : 0);
        result = 31 * result + (getSaleMode() != null ? getSaleMode().hashCode() : 0);
        result = 31 * result + (getStock() != null ? getStock().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written content holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format; the Parcel constructor reads in exactly this order,
        // so a field added here must be added at the same position there.
        dest.writeString(this.cid);
        dest.writeString(this.name);
        dest.writeString(this.seashell);
        dest.writeString(this.pic);
        dest.writeString(this.realOrVirtual);
        dest.writeString(this.saleMode);
        dest.writeString(this.stock);
    }

    /**
     * Reads each string in the order writeToParcel wrote it; a null written with writeString comes
     * back as null.
     */
    protected CommodityList(Parcel in) {
        this.cid = in.readString();
        this.name = in.readString();
        this.seashell = in.readString();
        this.pic = in.readString();
        this.realOrVirtual = in.readString();
        this.saleMode = in.readString();
        this.stock = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<CommodityList> CREATOR = new Creator<CommodityList>() {
        @Override
        public CommodityList createFromParcel(Parcel source) {
            return new CommodityList(source);
        }

        @Override
        public CommodityList[] newArray(int size) {
            // The returned array has the requested length with every slot null.
            return new CommodityList[size];
        }
    };
}
