/*
 * Holds a date and a scheme, but identity, order and hashing all come from toString, so two days
 * are equal exactly when their year, month and day match, whatever their schemes.
 */
package cn.bratetia.android.library.calendar;

import java.io.Serializable;

/**
 * One day of the calendar view, with an optional scheme (a mark and its colour). Its text form,
 * yyyyMMdd, is the key of the scheme map that {@link CalendarView#setSchemeDate} takes.
 */
public class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** Days compare by date; any day is after none. */
    @Override
    public int compareTo(Calendar other) {
        if (other == null) {
            return 1;
        }
        // String order matches date order while years have the same number of digits, so 20240105
        // sorts before 20240110.
        return toString().compareTo(other.toString());
    }

    @Override
    public boolean equals(Object o) {
        // Equality stays consistent with hashCode, since both use the same text.
        return o instanceof Calendar && compareTo((Calendar) o) == 0;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        // Month and day are zero-padded to two digits and the year is not, so 2024, 3, 7 gives
        // 20240307.
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
