/*
 * Describes a gradient background as three color strings: the text color, the start color and the
 * end color. It implements Parcelable directly rather than through BaseInfo, so its parcel holds
 * only these three strings, written and read in the order text, start, end. The strings are stored
 * as given; nothing here parses them or checks them as colors.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 　 * @Description: 渐变背景
 * 　 
 */
public class GradationColor implements Parcelable {


    public static final Parcelable.Creator<GradationColor> CREATOR = new Parcelable.Creator<GradationColor>() {
        public GradationColor createFromParcel(Parcel source) {
            return new GradationColor(source);
        }

        public GradationColor[] newArray(int size) {
            return new GradationColor[size];
        }
    };

    public GradationColor() {
    }

    /**
     * Equal only for the exact same runtime class with all three colors matching; two nulls count
     * as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        GradationColor that = (GradationColor) o;

        if (!Objects.equals(fontColor, that.fontColor))
            return false;
        if (!Objects.equals(startColor, that.startColor))
            return false;
        return Objects.equals(endColor, that.endColor);
    }

    /**
     * Folds in the text, start and end colors in that order with factor 31, counting null as 0;
     * with all three null, the result is 0.
     */
    @Override
    public int hashCode() {
        int result = (fontColor != null ? fontColor.hashCode() : 0);
        result = 31 * result + (startColor != null ? startColor.hashCode() : 0);
        result = 31 * result + (endColor != null ? endColor.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fontColor);
        dest.writeString(this.startColor);
        dest.writeString(this.endColor);
    }

    /**
     * Must read the three strings in the order writeToParcel wrote them, or the colors would land
     * in the wrong fields.
     */
    protected GradationColor(Parcel in) {
        this.fontColor = in.readString();
        this.startColor = in.readString();
        this.endColor = in.readString();
    }

    /**
     * 正文颜色
     */
    String fontColor;
    /**
     * 开始颜色
     */
    String startColor;
    /**
     * 结束颜色
     */
    String endColor;

    public String getEndColor() {
        return endColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getStartColor() {
        return startColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

}
