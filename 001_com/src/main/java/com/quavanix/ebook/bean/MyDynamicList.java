/*
 * Bundles a list of DynamicData items with a UserInfo, three strings (nextUrl, recordTotal,
 * hasMoreSparkerCont), three more typed lists and a badge string, on top of BaseInfo state, and
 * moves the whole set through an Android Parcel. In both the parcel and in equality, parent state
 * comes first and this class's fields follow in one fixed order. writeToParcel and the Parcel
 * constructor must keep that order in step. CREATOR rebuilds instances through the protected
 * Parcel constructor. The public no-arg constructor and setters serve callers that fill the object
 * field by field.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class MyDynamicList extends BaseInfo{
    /**
     * Reached through getDynamicData and setDynamicData rather than accessors named after the
     * field; equals and hashCode read it directly.
     */
    private List<DynamicData> dataList;
    private UserInfo userInfo;
    private String nextUrl;
    private String recordTotal;
    private String hasMoreSparkerCont;
    private List<UserTopicList> userTopicList;
    private List<LiveNodeInfo> userLiveNodeList;
    private List<ListContObject> userParkerContList;
    private String wonderfulCommentsBadge;

    /**
     * Leaves every field null (the badge too), so callers of the getters must handle null lists
     * and strings.
     */
    public MyDynamicList() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also returns false for null, and lets a subclass instance compare
        // equal when its values match.
        if (!(o instanceof MyDynamicList)) return false;
        // Parent state is compared first; any mismatch there ends the comparison before this
        // class's fields are read.
        if (!super.equals(o)) return false;

        MyDynamicList that = (MyDynamicList) o;

        if (!Objects.equals(dataList, that.dataList)) return false;
        // Null-safe pattern used for each field: both null counts as equal, exactly one null as
        // different, otherwise String or List equals decides.
        if (getUserInfo() != null ? !getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() != null)
            return false;
        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
            return false;
        if (getHasMoreSparkerCont() != null ? !getHasMoreSparkerCont().equals(that.getHasMoreSparkerCont()) : that.getHasMoreSparkerCont() != null)
            return false;
        if (getUserTopicList() != null ? !getUserTopicList().equals(that.getUserTopicList()) : that.getUserTopicList() != null)
            return false;
        if (getUserLiveNodeList() != null ? !getUserLiveNodeList().equals(that.getUserLiveNodeList()) : that.getUserLiveNodeList() != null)
            return false;
        // The last compared field returns its result directly instead of falling through to a
        // final true.
        return getUserParkerContList() != null ? getUserParkerContList().equals(that.getUserParkerContList()) : that.getUserParkerContList() == null;
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash and folds in each field as 31 * result + fieldHash, with
        // null fields adding 0 and overflow wrapping silently in int.
        int result = super.hashCode();
        result = 31 * result + (dataList != null ? dataList.hashCode() : 0);
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getHasMoreSparkerCont() != null ? getHasMoreSparkerCont().hashCode() : 0);
        result = 31 * result + (getUserTopicList() != null ? getUserTopicList().hashCode() : 0);
        result = 31 * result + (getUserLiveNodeList() != null ? getUserLiveNodeList().hashCode() : 0);
        result = 31 * result + (getUserParkerContList() != null ? getUserParkerContList().hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first; the Parcel constructor calls super(in) first so it reads that
        // data back from the same position.
        super.writeToParcel(dest, flags);
        // writeTypedList writes a negative length for a null list, and createTypedArrayList turns
        // that back into null, so null lists survive the round trip.
        dest.writeTypedList(this.dataList);
        // writeParcelable records the concrete class, which readParcelable resolves with
        // UserInfo's class loader.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.nextUrl);
        dest.writeString(this.recordTotal);
        dest.writeString(this.hasMoreSparkerCont);
        dest.writeTypedList(this.userTopicList);
        dest.writeTypedList(this.userLiveNodeList);
        dest.writeTypedList(this.userParkerContList);
        // Written last, so it must also be read last; any change in write order misaligns every
        // later read.
        dest.writeString(this.wonderfulCommentsBadge);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected MyDynamicList(Parcel in) {
        super(in);
        // Each read must match writeToParcel in both type and position.
        this.dataList = in.createTypedArrayList(DynamicData.CREATOR);
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.nextUrl = in.readString();
        this.recordTotal = in.readString();
        this.hasMoreSparkerCont = in.readString();
        this.userTopicList = in.createTypedArrayList(UserTopicList.CREATOR);
        this.userLiveNodeList = in.createTypedArrayList(LiveNodeInfo.CREATOR);
        this.userParkerContList = in.createTypedArrayList(ListContObject.CREATOR);
        this.wonderfulCommentsBadge = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to unparcel the class; it delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<MyDynamicList> CREATOR = new Parcelable.Creator<MyDynamicList>() {
        @Override
        public MyDynamicList createFromParcel(Parcel source) {
            return new MyDynamicList(source);
        }

        @Override
        public MyDynamicList[] newArray(int size) {
            return new MyDynamicList[size];
        }
    };

    /**
     * Returns the stored list itself, so changes made through it show up in this object and in its
     * equals and hashCode.
     */
    public List<DynamicData> getDynamicData() {
        return dataList;
    }

    public String getHasMoreSparkerCont() {
        return hasMoreSparkerCont;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public List<LiveNodeInfo> getUserLiveNodeList() {
        return userLiveNodeList;
    }

    public List<ListContObject> getUserParkerContList() {
        return userParkerContList;
    }

    public List<UserTopicList> getUserTopicList() {
        return userTopicList;
    }

    public String getWonderfulCommentsBadge() {
        return wonderfulCommentsBadge;
    }

    public void setDynamicData(List<DynamicData> dataList) {
        this.dataList = dataList;
    }

    public void setHasMoreSparkerCont(String hasMoreSparkerCont) {
        this.hasMoreSparkerCont = hasMoreSparkerCont;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserLiveNodeList(List<LiveNodeInfo> userLiveNodeList) {
        this.userLiveNodeList = userLiveNodeList;
    }

    public void setUserParkerContList(List<ListContObject> userParkerContList) {
        this.userParkerContList = userParkerContList;
    }

    public void setUserTopicList(List<UserTopicList> userTopicList) {
        this.userTopicList = userTopicList;
    }

    public void setWonderfulCommentsBadge(String wonderfulCommentsBadge) {
        this.wonderfulCommentsBadge = wonderfulCommentsBadge;
    }
}
