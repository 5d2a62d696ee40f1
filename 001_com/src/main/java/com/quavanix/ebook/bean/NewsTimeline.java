/*
 * Describes a named timeline with a contId, timelineId and shareUrl, plus a list of TimelineData
 * entries, and can be parcelled and compared by value. Equality, hashing and the parcel layout all
 * use the same five fields in one order: name, contId, timelineId, shareUrl, dateList. The Parcel
 * constructor reads them back in that order for CREATOR.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public class NewsTimeline extends BaseInfo{

    String name;
    String contId;
    String timelineId;
    String shareUrl;
    ArrayList<TimelineData> dateList;

    public NewsTimeline() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, and returns false for null.
        if (o == null || getClass() != o.getClass()) return false;

        NewsTimeline that = (NewsTimeline) o;

        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(contId, that.contId)) return false;
        if (!Objects.equals(timelineId, that.timelineId)) return false;
        if (!Objects.equals(shareUrl, that.shareUrl)) return false;
        return Objects.equals(dateList, that.dateList);
    }

    @Override
    public int hashCode() {
        // Starts from name's hash (0 when null) and folds in each later field with factor 31. With
        // name "a" and every other field null, the result is 97 * 31^4 = 89581537.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (contId != null ? contId.hashCode() : 0);
        result = 31 * result + (timelineId != null ? timelineId.hashCode() : 0);
        result = 31 * result + (shareUrl != null ? shareUrl.hashCode() : 0);
        result = 31 * result + (dateList != null ? dateList.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.contId);
        dest.writeString(this.timelineId);
        dest.writeString(this.shareUrl);
        // A null dateList is written as a negative length and comes back as null.
        dest.writeTypedList(this.dateList);
    }

    protected NewsTimeline(Parcel in) {
        // Must read in exactly the order writeToParcel writes; a new field has to go at the same
        // position in both methods.
        this.name = in.readString();
        this.contId = in.readString();
        this.timelineId = in.readString();
        this.shareUrl = in.readString();
        this.dateList = in.createTypedArrayList(TimelineData.CREATOR);
    }

    public static final Parcelable.Creator<NewsTimeline> CREATOR = new Parcelable.Creator<NewsTimeline>() {
        @Override
        public NewsTimeline createFromParcel(Parcel source) {
            return new NewsTimeline(source);
        }

        @Override
        public NewsTimeline[] newArray(int size) {
            return new NewsTimeline[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public String getContId() {
        return contId;
    }

    public ArrayList<TimelineData> getDateList() {
        return dateList;
    }

    public String getName() {
        return name;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTimelineId() {
        return timelineId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setDateList(ArrayList<TimelineData> dateList) {
        this.dateList = dateList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTimelineId(String timelineId) {
        this.timelineId = timelineId;
    }
}
