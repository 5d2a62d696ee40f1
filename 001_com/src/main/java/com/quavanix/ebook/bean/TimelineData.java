/*
 * Groups the timeline events that share one day string. Equality and hashing use exactly the day
 * and the event list, so two instances match when their days match and their lists hold equal
 * TimelineEvent elements in the same order. Parcelling writes the day and then the list, and they
 * are read back in that order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public class TimelineData implements Parcelable {
    String occurrenceDay;
    ArrayList<TimelineEvent> eventList;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Requires the exact same class, so a subclass instance never equals a TimelineData.
        if (obj == null || getClass() != obj.getClass())
            return false;

        TimelineData that = (TimelineData) obj;

        if (!Objects.equals(occurrenceDay, that.occurrenceDay))
            return false;
        // Delegates to ArrayList equality, which compares the TimelineEvent elements pairwise
        // using their own equals.
        return Objects.equals(eventList, that.eventList);
    }

    @Override
    public int hashCode() {
        int result = occurrenceDay != null ? occurrenceDay.hashCode() : 0;
        // With a null day and an empty list the result is 31*0+1 = 1, since an empty list hashes
        // to 1.
        result = 31 * result + (eventList != null ? eventList.hashCode() : 0);
        return result;
    }

    public String getOccurrenceDay() {
        return occurrenceDay;
    }

    public ArrayList<TimelineEvent> getEventList() {
        return eventList;
    }

    public void setOccurrenceDay(String occurrenceDay) {
        this.occurrenceDay = occurrenceDay;
    }

    public void setEventList(ArrayList<TimelineEvent> eventList) {
        this.eventList = eventList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TimelineData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.occurrenceDay);
        dest.writeTypedList(this.eventList);
    }

    protected TimelineData(Parcel in) {
        this.occurrenceDay = in.readString();
        // Each element is rebuilt by TimelineEvent.CREATOR. A null list written by writeTypedList
        // comes back as null.
        this.eventList = in.createTypedArrayList(TimelineEvent.CREATOR);
    }

    public static final Parcelable.Creator<TimelineData> CREATOR = new Parcelable.Creator<TimelineData>() {
        @Override
        public TimelineData createFromParcel(Parcel source) {
            return new TimelineData(source);
        }

        @Override
        public TimelineData[] newArray(int size) {
            return new TimelineData[size];
        }
    };
}
