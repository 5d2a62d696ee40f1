/*
 * One timeline entry: a name, a time string, a related TimelineRelated target, an int type and an
 * int position. Equality and hashing cover only name, time and related, so type and position never
 * affect whether two events match. Parcelling carries name, time, related and type in that order.
 * Position is not written, so an event rebuilt from a Parcel starts with position 0.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TimelineEvent implements Parcelable {

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        TimelineEvent that = (TimelineEvent) obj;

        if (!Objects.equals(name, that.name))
            return false;
        if (!Objects.equals(occurrenceTime, that.occurrenceTime))
            return false;
        // The nested comparison uses TimelineRelated.equals, which compares its four string
        // fields.
        return Objects.equals(related, that.related);
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (occurrenceTime != null ? occurrenceTime.hashCode() : 0);
        result = 31 * result + (related != null ? related.hashCode() : 0);
        return result;
    }

    String name;
    String occurrenceTime;
    TimelineRelated related;
    /**
     * Excluded from equals and hashCode, but still written to the Parcel.
     */
    int type;

    /**
     * Not part of equality, hashing or the Parcel.
     */
    int position;

    public String getName() {
        return name;
    }

    public String getOccurrenceTime() {
        return occurrenceTime;
    }

    public TimelineRelated getRelated() {
        return related;
    }

    public int getPosition() {
        return position;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccurrenceTime(String occurrenceTime) {
        this.occurrenceTime = occurrenceTime;
    }

    public void setRelated(TimelineRelated related) {
        this.related = related;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TimelineEvent() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.occurrenceTime);
        // Written as a parcelable along with its class name, so a null related is allowed and
        // reads back as null.
        dest.writeParcelable(this.related, flags);
        dest.writeInt(this.type);
    }

    protected TimelineEvent(Parcel in) {
        this.name = in.readString();
        this.occurrenceTime = in.readString();
        // Passes TimelineRelated's class loader so the nested object can be resolved when
        // unparcelling. This read must sit between the time string and the type int to match
        // writeToParcel.
        this.related = in.readParcelable(TimelineRelated.class.getClassLoader());
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<TimelineEvent> CREATOR = new Parcelable.Creator<TimelineEvent>() {
        @Override
        public TimelineEvent createFromParcel(Parcel source) {
            return new TimelineEvent(source);
        }

        @Override
        public TimelineEvent[] newArray(int size) {
            return new TimelineEvent[size];
        }
    };
}
