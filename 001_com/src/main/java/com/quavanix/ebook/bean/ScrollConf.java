/*
 * Holds four string settings with equality, hashing and Parcel support. Unlike the other beans it
 * implements Parcelable directly and carries no BaseInfo part. The Parcel order is firFreq,
 * secFreg, todayNewsFreq, hiddenTimeComments in both writeToParcel and the constructor. Every
 * value stays a String, and this class never parses or range-checks any of them.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * firFreq
 * secFreg
 * todayNewsFreq
 * hiddenTimeComments
 * 滚动触发字段
 */
public class ScrollConf implements Parcelable {
    String firFreq;
    String secFreg;//二次触发
    String todayNewsFreq;//24小时滚动次数阈值
    String hiddenTimeComments;//是否隐藏评论时间


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScrollConf that = (ScrollConf) o;
        // The field order here differs from hashCode, which does no harm: both cover the same four
        // fields and handle null the same way.
        return Objects.equals(firFreq, that.firFreq) &&
                Objects.equals(secFreg, that.secFreg) &&
                Objects.equals(hiddenTimeComments, that.hiddenTimeComments) &&
                Objects.equals(todayNewsFreq, that.todayNewsFreq);
    }

    @Override
    public int hashCode() {
        // Example: with only firFreq set to "3", the result is "3".hashCode(), which is 51, times
        // 31 cubed, giving 1519341, because each of the three null fields adds 0.
        int result = firFreq != null ? firFreq.hashCode() : 0;
        result = 31 * result + (secFreg != null ? secFreg.hashCode() : 0);
        result = 31 * result + (todayNewsFreq != null ? todayNewsFreq.hashCode() : 0);
        result = 31 * result + (hiddenTimeComments != null ? hiddenTimeComments.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor. Since all four values are strings, reordering
        // only one side would put values into the wrong fields without any error.
        dest.writeString(this.firFreq);
        dest.writeString(this.secFreg);
        dest.writeString(this.todayNewsFreq);
        dest.writeString(this.hiddenTimeComments);
    }

    public ScrollConf() {
    }

    protected ScrollConf(Parcel in) {
        this.firFreq = in.readString();
        this.secFreg = in.readString();
        this.todayNewsFreq = in.readString();
        this.hiddenTimeComments = in.readString();
    }

    public static final Parcelable.Creator<ScrollConf> CREATOR = new Parcelable.Creator<ScrollConf>() {
        @Override
        public ScrollConf createFromParcel(Parcel source) {
            return new ScrollConf(source);
        }

        @Override
        public ScrollConf[] newArray(int size) {
            return new ScrollConf[size];
        }
    };

    public String getFirFreq() {
        return firFreq;
    }

    public String getHiddenTimeComments() {
        return hiddenTimeComments;
    }

    public String getSecFreg() {
        return secFreg;
    }

    public String getTodayNewsFreq() {
        return todayNewsFreq;
    }

    public void setFirFreq(String firFreq) {
        this.firFreq = firFreq;
    }

    public void setHiddenTimeComments(String hiddenTimeComments) {
        this.hiddenTimeComments = hiddenTimeComments;
    }

    public void setSecFreg(String secFreg) {
        this.secFreg = secFreg;
    }

    public void setTodayNewsFreq(String todayNewsFreq) {
        this.todayNewsFreq = todayNewsFreq;
    }

}
