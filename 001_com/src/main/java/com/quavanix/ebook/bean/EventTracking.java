/*
 * Holds a single event id string and passes it between components as a Parcelable.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** Tracking data of a list item. */
public class EventTracking implements Parcelable {
    /**
     * Null until set; writeString and readString carry a null through the parcel unchanged.
     */
    private String eventId;

    public EventTracking() {
    }

    protected EventTracking(Parcel in) {
        eventId = in.readString();
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild objects and arrays that are read from a parcel.
     */
    public static final Parcelable.Creator<EventTracking> CREATOR = new Parcelable.Creator<EventTracking>() {
        @Override
        public EventTracking createFromParcel(Parcel in) {
            return new EventTracking(in);
        }

        @Override
        public EventTracking[] newArray(int size) {
            return new EventTracking[size];
        }
    };
}
