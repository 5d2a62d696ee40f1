/*
 * Holds splash and advert settings: image and link URLs, a type code and an int adTime, each with
 * a plain getter and setter. It implements Serializable, so an instance can be written out and
 * read back with Java serialization. Stored copies load only while serialVersionUID matches;
 * changing it makes older copies fail with InvalidClassException.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseEntity;

import java.io.Serializable;

public class SplashEntity extends BaseEntity implements Serializable {

    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = -7057350080134626534L;


    /**
     * All URL fields are plain strings with no format check, and unset ones are null.
     */
    private String advertUrl;
    private int type;
    /**
     * A bare int. Nothing here states its unit or rejects 0 or negative values.
     */
    private int adTime;
    private String advertImgUrl;
    private String imgUrl2;
    private String splashUrl;
    private String imgUrl1;

    public int getAdTime() {
        return adTime;
    }

    public String getAdvertImgUrl() {
        return advertImgUrl;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public String getImgUrl1() {
        return imgUrl1;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public String getSplashUrl() {
        return splashUrl;
    }

    public int getType() {
        return type;
    }

    public void setAdTime(int adTime) {
        this.adTime = adTime;
    }

    public void setAdvertImgUrl(String advertImgUrl) {
        this.advertImgUrl = advertImgUrl;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public void setImgUrl1(String imgUrl1) {
        this.imgUrl1 = imgUrl1;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public void setSplashUrl(String splashUrl) {
        this.splashUrl = splashUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

}
