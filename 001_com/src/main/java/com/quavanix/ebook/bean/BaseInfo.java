/*
 * Base for response beans: keeps the status code, description, server time and a cache flag. It
 * also defines the shared parcel layout, which subclasses extend by calling super. Only systemTime
 * and fromCache take part in equals, hashCode and the parcel form, so code and desc come back null
 * after a parcel round trip.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 接口返回数据基类
 */
public class BaseInfo implements Parcelable {

    private String systemTime;
    private String code;
    private String desc;
    private boolean fromCache;

    public BaseInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseInfo)) return false;

        BaseInfo baseInfo = (BaseInfo) o;

        if (isFromCache() != baseInfo.isFromCache()) return false;
        return getSystemTime() != null ? getSystemTime().equals(baseInfo.getSystemTime()) : baseInfo.getSystemTime() == null;

    }

    @Override
    public int hashCode() {
        // Example: with systemTime null and fromCache true, the first step gives 31*0 + 0 = 0 and
        // the second gives 31*0 + 1 = 1.
        int result = 0;
        result = 31 * result + (getSystemTime() != null ? getSystemTime().hashCode() : 0);
        result = 31 * result + (isFromCache() ? 1 : 0);
        return result;
    }

    /**
     * Success means code is exactly the string "200". A null code, or a code such as " 200", gives
     * false.
     */
    public boolean isSuccess() {
        return TextUtils.equals("200", code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.systemTime);
        dest.writeByte(this.fromCache ? (byte) 1 : (byte) 0);
    }

    /**
     * Subclass Parcel constructors call this first, so these two reads fix where the subclass data
     * begins.
     */
    protected BaseInfo(Parcel in) {
        this.systemTime = in.readString();
        this.fromCache = in.readByte() != 0;
    }
}
