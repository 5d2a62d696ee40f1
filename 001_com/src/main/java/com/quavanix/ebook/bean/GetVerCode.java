/*
 * Holds the verification-image URL returned when a verification code is requested, on top of
 * BaseInfo's shared fields. It parcels the two together, base first.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

/**
 * 　 * @Description: 获取验证码
 * 　 
 */
public class GetVerCode extends BaseInfo {
    public static final Creator<GetVerCode> CREATOR = new Creator<GetVerCode>() {
        @Override
        public GetVerCode createFromParcel(Parcel in) {
            return new GetVerCode(in);
        }

        @Override
        public GetVerCode[] newArray(int size) {
            return new GetVerCode[size];
        }
    };

    public GetVerCode() {
    }

    /**
     * Uses instanceof, so any GetVerCode subclass passes the type check. BaseInfo equality must
     * then hold before the URLs are compared, and two null URLs count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GetVerCode)) return false;
        if (!super.equals(o)) return false;

        GetVerCode that = (GetVerCode) o;

        return getAfsCheckUrl() != null ? getAfsCheckUrl().equals(that.getAfsCheckUrl()) : that.getAfsCheckUrl() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getAfsCheckUrl() != null ? getAfsCheckUrl().hashCode() : 0);
        return result;
    }

    /**
     * Only the URL is added after the base fields; the parcel constructor reads it back from the
     * same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.afsCheckUrl);
    }

    protected GetVerCode(Parcel in) {
        super(in);
        this.afsCheckUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 验证图片url
     */
    private String afsCheckUrl;

    public String getAfsCheckUrl() {
        return afsCheckUrl;
    }

    public void setAfsCheckUrl(String afsCheckUrl) {
        this.afsCheckUrl = afsCheckUrl;
    }
}
