/*
 * Parcelable holder for two strings, an introduction and a title, with value equality over both
 * fields.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class AboutInfo implements Parcelable {

    private String introduction;

    private String title;

    /**
     * Leaves both fields null; callers fill them in through the setters.
     */
    public AboutInfo() {

    }

    /**
     * Reads introduction and then title, the same order writeToParcel writes them; swapping either
     * side would exchange the two values.
     */
    protected AboutInfo(Parcel in) {
        introduction = in.readString();
        title = in.readString();
    }

    public static final Creator<AboutInfo> CREATOR = new Creator<AboutInfo>() {
        @Override
        public AboutInfo createFromParcel(Parcel in) {
            return new AboutInfo(in);
        }

        @Override
        public AboutInfo[] newArray(int size) {
            return new AboutInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass match, so an instance of a subclass never equals an AboutInfo, even when
        // both fields match.
        if (o == null || getClass() != o.getClass()) return false;
        AboutInfo aboutInfo = (AboutInfo) o;
        if (!Objects.equals(introduction, aboutInfo.introduction))
            return false;
        return Objects.equals(title, aboutInfo.title);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, which keeps hashCode consistent with the null-tolerant
        // Objects.equals in equals. For example, with both fields null the result is 31*0+0 = 0.
        int result = introduction != null ? introduction.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(introduction);
        dest.writeString(title);
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getTitle() {
        return title;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
