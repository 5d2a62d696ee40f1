/*
 * Holds a title, a next-page URL string and a list of RewardObj entries on top of BaseInfo, and
 * moves them through a Parcel in the order BaseInfo, nextUrl, title, list. equals and hashCode
 * read the fields through the getters and both include BaseInfo's result.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

import java.util.ArrayList;

public class RewardList extends BaseInfo {
    String nextUrl;
    String title;
    ArrayList<RewardObj> rewardObjList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // This uses instanceof rather than getClass, so an instance of a RewardList subclass can
        // compare equal here.
        if (!(obj instanceof RewardList))
            return false;
        if (!super.equals(obj))
            return false;

        RewardList that = (RewardList) obj;

        // Each field check is null-safe: a null value equals only a null value.
        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        return getRewardObjList() != null ? getRewardObjList().equals(that.getRewardObjList()) : that.getRewardObjList() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getRewardObjList() != null ? getRewardObjList().hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        dest.writeString(this.title);
        // writeTypedList records the element count and then each RewardObj without its class name,
        // which is why reading uses RewardObj.CREATOR. A null list is written as a count of -1 and
        // read back as null.
        dest.writeTypedList(this.rewardObjList);
    }

    public RewardList() {
    }

    protected RewardList(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        this.title = in.readString();
        this.rewardObjList = in.createTypedArrayList(RewardObj.CREATOR);
    }

    public static final Creator<RewardList> CREATOR = new Creator<RewardList>() {
        @Override
        public RewardList createFromParcel(Parcel source) {
            return new RewardList(source);
        }

        @Override
        public RewardList[] newArray(int size) {
            return new RewardList[size];
        }
    };

    public String getNextUrl() {
        return nextUrl;
    }

    public ArrayList<RewardObj> getRewardObjList() {
        return rewardObjList;
    }

    public String getTitle() {
        return title;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setRewardObjList(ArrayList<RewardObj> rewardObjList) {
        this.rewardObjList = rewardObjList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
