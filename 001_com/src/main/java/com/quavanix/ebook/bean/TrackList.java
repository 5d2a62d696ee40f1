/*
 * Combines BaseInfo fields with a single TrackerInfo, a list of TrackerInfo entries, a count
 * string and a list of ListContObject entries. equals and hashCode fold in the BaseInfo result
 * first, then allNewNum, trackerList, tracker and contList. After the BaseInfo part, the Parcel
 * format follows that same order rather than declaration order, and the Parcel constructor must
 * read in exactly that sequence.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TrackList extends BaseInfo {
    private TrackerInfo tracker;
    private String allNewNum;
    /**
     * Declared as a List, but it is carried by writeTypedList and createTypedArrayList, so after
     * unparcelling it is an ArrayList.
     */
    private List<TrackerInfo> trackerList;
    ArrayList<ListContObject> contList;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TrackList))
            return false;
        // Fails early when the BaseInfo part differs, before any of this class's own fields are
        // compared.
        if (!super.equals(obj))
            return false;

        TrackList trackList = (TrackList) obj;

        if (getAllNewNum() != null ? !getAllNewNum().equals(trackList.getAllNewNum()) : trackList.getAllNewNum() != null)
            return false;
        if (getTrackerList() != null ? !getTrackerList().equals(trackList.getTrackerList()) : trackList.getTrackerList() != null)
            return false;
        if (getTracker() != null ? !getTracker().equals(trackList.getTracker()) : trackList.getTracker() != null)
            return false;
        return getContList() != null ? getContList().equals(trackList.getContList()) : trackList.getContList() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getAllNewNum() != null ? getAllNewNum().hashCode() : 0);
        result = 31 * result + (getTrackerList() != null ? getTrackerList().hashCode() : 0);
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        result = 31 * result + (getContList() != null ? getContList().hashCode() : 0);
        // With base hash h, the four fields give 31^4*h plus the field hashes weighted by 31^3,
        // 31^2, 31 and 1. If every field is null, the result is 923521*h.
        return result;
    }

    public ArrayList<ListContObject> getContList() {
        return contList;
    }

    public void setContList(ArrayList<ListContObject> contList) {
        this.contList = contList;
    }

    public String getAllNewNum() {
        return allNewNum;
    }

    public List<TrackerInfo> getTrackerList() {
        return trackerList;
    }

    public void setAllNewNum(String allNewNum) {
        this.allNewNum = allNewNum;
    }

    public void setTrackerList(List<TrackerInfo> trackerList) {
        this.trackerList = trackerList;
    }

    public TrackerInfo getTracker() {
        return tracker;
    }

    public void setTracker(TrackerInfo tracker) {
        this.tracker = tracker;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.allNewNum);
        dest.writeTypedList(this.trackerList);
        // The single tracker sits between the two typed lists. writeParcelable also records the
        // class name, so a null tracker survives the round trip.
        dest.writeParcelable(this.tracker, flags);
        dest.writeTypedList(this.contList);
    }

    public TrackList() {
    }

    protected TrackList(Parcel in) {
        super(in);
        this.allNewNum = in.readString();
        this.trackerList = in.createTypedArrayList(TrackerInfo.CREATOR);
        // TrackerInfo's class loader is supplied so readParcelable can resolve the stored class
        // name.
        this.tracker = in.readParcelable(TrackerInfo.class.getClassLoader());
        this.contList = in.createTypedArrayList(ListContObject.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrackList> CREATOR = new Parcelable.Creator<TrackList>() {
        @Override
        public TrackList createFromParcel(Parcel source) {
            return new TrackList(source);
        }

        @Override
        public TrackList[] newArray(int size) {
            return new TrackList[size];
        }
    };
}
