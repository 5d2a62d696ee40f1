/*
 * Groups a list of LiveCont entries under a pubDate and a pubTime string. All three fields are
 * parcelled in one order that the Parcel constructor reads back, and equals and hashCode cover all
 * three.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LiveData implements Parcelable {
    String pubDate;
    String pubTime;
    ArrayList<LiveCont> contentList;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveData)) return false;

        LiveData data = (LiveData) o;

        if (getPubDate() != null ? !getPubDate().equals(data.getPubDate()) : data.getPubDate() != null)
            return false;
        if (getPubTime() != null ? !getPubTime().equals(data.getPubTime()) : data.getPubTime() != null)
            return false;
        // ArrayList.equals checks the size, then each LiveCont in order with its own equals, so
        // both the order of entries and every field that LiveCont compares matter.
        return getContentList() != null ? getContentList().equals(data.getContentList()) : data.getContentList() == null;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. For example, with pubDate null, pubTime "a" (hash 97) and
        // contentList null, the result goes 0, then 97, then 31 * 97 = 3007.
        int result = getPubDate() != null ? getPubDate().hashCode() : 0;
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        result = 31 * result + (getContentList() != null ? getContentList().hashCode() : 0);
        return result;
    }

    public LiveData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pubDate);
        dest.writeString(this.pubTime);
        // The list is written last and read last. A null list comes back as null.
        dest.writeTypedList(this.contentList);
    }

    protected LiveData(Parcel in) {
        this.pubDate = in.readString();
        this.pubTime = in.readString();
        // Rebuilds each element through LiveCont.CREATOR, which includes any nested htmlList
        // entries.
        this.contentList = in.createTypedArrayList(LiveCont.CREATOR);
    }

    public static final Creator<LiveData> CREATOR = new Creator<LiveData>() {
        @Override
        public LiveData createFromParcel(Parcel source) {
            return new LiveData(source);
        }

        @Override
        public LiveData[] newArray(int size) {
            return new LiveData[size];
        }
    };

    public String getPubDate() {
        return pubDate;
    }

    public String getPubTime() {
        return pubTime;
    }

    public ArrayList<LiveCont> getContentList() {
        return contentList;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setContentList(ArrayList<LiveCont> contentList) {
        this.contentList = contentList;
    }
}
