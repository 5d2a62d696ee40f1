/*
 * Holds a page of received praises: two count strings, a bottom tip, the item list and paging
 * info. Neither writeToParcel nor the Parcel constructor touches super, so only these five fields
 * travel through a parcel and inherited BaseInfo fields are not carried. Instances come only from
 * CREATOR, since the only constructor takes a Parcel.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

import java.util.ArrayList;

public class ReceivedPraisesList extends BaseInfo {

    /**
     * The counts are stored as strings; nothing here parses or checks them.
     */
    String allPraiseCount;
    String lastPraiseCount;
    String bottomTips;
    ArrayList<ListContObject> list;
    PageInfo pageInfo;

    protected ReceivedPraisesList(Parcel in) {
        // Reads in the same order writeToParcel writes: pageInfo, the three strings, then the
        // list; reordering either side alone shifts every later field.
        pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        allPraiseCount = in.readString();
        lastPraiseCount = in.readString();
        bottomTips = in.readString();
        list=in.createTypedArrayList(ListContObject.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeString(allPraiseCount);
        dest.writeString(lastPraiseCount);
        dest.writeString(bottomTips);
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReceivedPraisesList> CREATOR = new Creator<ReceivedPraisesList>() {
        @Override
        public ReceivedPraisesList createFromParcel(Parcel in) {
            return new ReceivedPraisesList(in);
        }

        @Override
        public ReceivedPraisesList[] newArray(int size) {
            return new ReceivedPraisesList[size];
        }
    };

    public String getAllPraiseCount() {
        return allPraiseCount;
    }

    public String getBottomTips() {
        return bottomTips;
    }

    public String getLastPraiseCount() {
        return lastPraiseCount;
    }

    public ArrayList<ListContObject> getList() {
        return list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setAllPraiseCount(String allPraiseCount) {
        this.allPraiseCount = allPraiseCount;
    }

    public void setBottomTips(String bottomTips) {
        this.bottomTips = bottomTips;
    }

    public void setLastPraiseCount(String lastPraiseCount) {
        this.lastPraiseCount = lastPraiseCount;
    }

    public void setList(ArrayList<ListContObject> list) {
        this.list = list;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
