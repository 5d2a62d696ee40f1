/*
 * Stores one calendar day as four strings and moves it across Parcel boundaries. The fields are
 * read back in exactly the order they are written: year, month, day, week.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A calendar day as the server sends it (year, two-digit month and day, weekday name). */
public class DateInfo implements Parcelable {
    /**
     * All four stay strings as received; nothing here parses or validates them, so a part that was
     * never set is simply null.
     */
    private String year;
    private String month;
    private String day;
    private String week;

    public DateInfo() {
    }

    /**
     * Must mirror writeToParcel field for field; a new field has to be added at the same position
     * in both methods.
     */
    protected DateInfo(Parcel in) {
        year = in.readString();
        month = in.readString();
        day = in.readString();
        week = in.readString();
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(year);
        dest.writeString(month);
        dest.writeString(day);
        dest.writeString(week);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances and arrays from a parcel, and it finds it only under
     * the name CREATOR.
     */
    public static final Parcelable.Creator<DateInfo> CREATOR = new Parcelable.Creator<DateInfo>() {
        @Override
        public DateInfo createFromParcel(Parcel in) {
            return new DateInfo(in);
        }

        @Override
        public DateInfo[] newArray(int size) {
            return new DateInfo[size];
        }
    };
}
