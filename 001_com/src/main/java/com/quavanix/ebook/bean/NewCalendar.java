/*
 * Pairs a DateInfo with a list of NewDay entries on top of BaseInfo state, with Parcelable
 * transfer and value equality. The parcel layout is parent state, then dateInfo, then the day
 * list, and the Parcel constructor reads them back in that same order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public class NewCalendar extends BaseInfo {
    /**
     * Package-private fields, so classes in this package can read and set them without the
     * accessors.
     */
    DateInfo dateInfo;
    ArrayList<NewDay> calendar;

    public NewCalendar() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance never equals a NewCalendar.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        NewCalendar that = (NewCalendar) o;

        if (!Objects.equals(dateInfo, that.dateInfo))
            return false;
        return Objects.equals(calendar, that.calendar);
    }

    @Override
    public int hashCode() {
        // Folds the parent hash, then dateInfo, then calendar with factor 31; null fields add 0.
        int result = super.hashCode();
        result = 31 * result + (dateInfo != null ? dateInfo.hashCode() : 0);
        result = 31 * result + (calendar != null ? calendar.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.dateInfo, flags);
        // Each NewDay writes its own fields through its writeToParcel; reading them back uses
        // NewDay.CREATOR.
        dest.writeTypedList(calendar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected NewCalendar(Parcel in) {
        super(in);
        this.dateInfo = in.readParcelable(DateInfo.class.getClassLoader());
        // Produces an ArrayList, matching the field type; a list written as null comes back as
        // null.
        this.calendar = in.createTypedArrayList(NewDay.CREATOR);
    }

    public static final Parcelable.Creator<NewCalendar> CREATOR = new Parcelable.Creator<NewCalendar>() {
        @Override
        public NewCalendar createFromParcel(Parcel source) {
            return new NewCalendar(source);
        }

        @Override
        public NewCalendar[] newArray(int size) {
            return new NewCalendar[size];
        }
    };

    public ArrayList<NewDay> getCalendar() {
        return calendar;
    }

    public DateInfo getDateInfo() {
        return dateInfo;
    }

    public void setCalendar(ArrayList<NewDay> calendar) {
        this.calendar = calendar;
    }

    public void setDateInfo(DateInfo dateInfo) {
        this.dateInfo = dateInfo;
    }
}
