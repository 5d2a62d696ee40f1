/*
 * Holds today's and the total seashell counts as strings. They are parceled in that order through
 * writeToParcel and the Parcel constructor, and equals and hashCode cover both values.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SeashellInfo implements Parcelable {

    private String todaySeashells;
    private String totalSeashells;


    @Override
    public boolean equals(Object o) {
        // There is no superclass state to compare here, so the two strings alone decide equality,
        // each compared null-safely.
        if (this == o) return true;

        if (!(o instanceof SeashellInfo)) return false;

        SeashellInfo that = (SeashellInfo) o;

        if (getTodaySeashells() != null ? !getTodaySeashells().equals(that.getTodaySeashells()) : that.getTodaySeashells() != null)
            return false;
        return getTotalSeashells() != null ? getTotalSeashells().equals(that.getTotalSeashells()) : that.getTotalSeashells() == null;

    }

    @Override
    public int hashCode() {
        // Starts from the first value's hash rather than a super hash. For example, todaySeashells
        // null and totalSeashells "a" (hash 97) give 31*0 + 97 = 97.
        int result = getTodaySeashells() != null ? getTodaySeashells().hashCode() : 0;
        result = 31 * result + (getTotalSeashells() != null ? getTotalSeashells().hashCode() : 0);
        return result;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.todaySeashells);
        dest.writeString(this.totalSeashells);
    }

    public SeashellInfo() {
    }

    /**
     * Reads the two strings in the order writeToParcel writes them; swapping them would exchange
     * today's and the total counts.
     */
    protected SeashellInfo(Parcel in) {
        this.todaySeashells = in.readString();
        this.totalSeashells = in.readString();
    }

    public static final Creator<SeashellInfo> CREATOR = new Creator<SeashellInfo>() {
        @Override
        public SeashellInfo createFromParcel(Parcel source) {
            return new SeashellInfo(source);
        }

        @Override
        public SeashellInfo[] newArray(int size) {
            return new SeashellInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTodaySeashells() {
        return todaySeashells;
    }

    public String getTotalSeashells() {
        return totalSeashells;
    }

    public void setTodaySeashells(String todaySeashells) {
        this.todaySeashells = todaySeashells;
    }

    public void setTotalSeashells(String totalSeashells) {
        this.totalSeashells = totalSeashells;
    }
}
