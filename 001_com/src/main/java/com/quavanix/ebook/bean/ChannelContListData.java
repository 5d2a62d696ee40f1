/*
 * Holds a set of lists (nodes, content items, users, topic words) together with nested info
 * objects and string values, exposed through plain getters and setters. equals and hashCode give
 * value equality on top of BaseInfo's own, over the same set of fields in both methods. The object
 * also travels as a Parcelable: writeToParcel writes BaseInfo's part and then each value in a
 * fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * always be changed together.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ChannelContListData extends BaseInfo{
    /**
     * Fields are package-private, so classes in this package can use them without the accessors;
     * getters return the stored objects as they are, so a caller that changes a returned list
     * changes this object.
     */
    String nodeId;
    String nextUrl;
    IndFloatInfo indFloatInfo;
    ArrayList<NodeObject> nodeList;
    VConfig vConfig;
    /**
     * contList and list hold the same element type but are compared, hashed and parcelled as two
     * separate lists; an item in one is never matched against the other.
     */
    ArrayList<ListContObject> contList;
    ArrayList<ListContObject> list;
    ArrayList<UserInfo> userList;
    ArrayList<PyqTopicWord> topicWordList;
    ScrollConf scrollConf;
    String wholeTitleAdUrl;
    /**
     * Held as text, so equals compares strings: "10" and "010" make two objects unequal even
     * though they read as the same number.
     */
    String recordTotal;
    NodeObject nodeInfo;
    String adUrl2;
    SpecialInfo specialInfo;
    AllNodes allNodes;
    UserInfo userInfo;
    String nodeName;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public AllNodes getAllNodes() {
        return allNodes;
    }

    public void setAllNodes(AllNodes allNodes) {
        this.allNodes = allNodes;
    }

    public SpecialInfo getSpecialInfo() {
        return specialInfo;
    }

    public void setSpecialInfo(SpecialInfo specialInfo) {
        this.specialInfo = specialInfo;
    }

    public String getAdUrl2() {
        return adUrl2;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * pageInfo is left out of equals, hashCode and the parcel, so objects differing only here
     * compare equal, and a copy rebuilt from a Parcel has it null.
     */
    PageInfo pageInfo;

    public void setAdUrl2(String adUrl2) {
        this.adUrl2 = adUrl2;
    }

    public NodeObject getNodeInfo() {
        return nodeInfo;
    }

    public void setNodeInfo(NodeObject nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }

    public ArrayList<SearchKey> getSearchKeys() {
        return searchKeys;
    }

    public void setSearchKeys(ArrayList<SearchKey> searchKeys) {
        this.searchKeys = searchKeys;
    }

    /**
     * searchKeys is handled like pageInfo: not compared, not hashed and not written, so it does
     * not survive a Parcel round trip.
     */
    ArrayList<SearchKey> searchKeys;

    public String getWholeTitleAdUrl() {
        return wholeTitleAdUrl;
    }

    public void setWholeTitleAdUrl(String wholeTitleAdUrl) {
        this.wholeTitleAdUrl = wholeTitleAdUrl;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ScrollConf getScrollConf() {
        return scrollConf;
    }

    public void setScrollConf(ScrollConf scrollConf) {
        this.scrollConf = scrollConf;
    }

    public IndFloatInfo getIndFloatInfo() {
        return indFloatInfo;
    }

    public void setIndFloatInfo(IndFloatInfo indFloatInfo) {
        this.indFloatInfo = indFloatInfo;
    }

    public ArrayList<PyqTopicWord> getTopicWordList() {
        return topicWordList;
    }

    public void setTopicWordList(ArrayList<PyqTopicWord> topicWordList) {
        this.topicWordList = topicWordList;
    }

    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<UserInfo> userList) {
        this.userList = userList;
    }

    public ArrayList<ListContObject> getList() {
        return list;
    }

    public void setList(ArrayList<ListContObject> list) {
        this.list = list;
    }

    public ArrayList<ListContObject> getContList() {
        return contList;
    }

    public void setContList(ArrayList<ListContObject> contList) {
        this.contList = contList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public VConfig getvConfig() {
        return vConfig;
    }

    public void setvConfig(VConfig vConfig) {
        this.vConfig = vConfig;
    }

    public String getNodeId() {
        return nodeId;
    }

    public ArrayList<NodeObject> getNodeList() {
        return nodeList;
    }

    public void setNodeList(ArrayList<NodeObject> nodeList) {
        this.nodeList = nodeList;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    /**
     * Leaves every field declared in this class null until set.
     */
    public ChannelContListData() {
        super();
    }


    /**
     * Equal only when BaseInfo's comparison passes and each of the 24 fields checked below
     * matches; checking stops at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof ChannelContListData)) return false;
        // BaseInfo's part is compared first; if it differs, no field of this class is looked at.
        if (!super.equals(o)) return false;

        ChannelContListData data = (ChannelContListData) o;

        // Null-safe pattern: two nulls match, null against a value does not, otherwise the value's
        // equals decides. With nodeId null here and "5" there, this returns false.
        if (getNodeId() != null ? !getNodeId().equals(data.getNodeId()) : data.getNodeId() != null)
            return false;
        if (getNextUrl() != null ? !getNextUrl().equals(data.getNextUrl()) : data.getNextUrl() != null)
            return false;
        if (getIndFloatInfo() != null ? !getIndFloatInfo().equals(data.getIndFloatInfo()) : data.getIndFloatInfo() != null)
            return false;
        // ArrayList.equals is element by element and order-sensitive, so the same items in another
        // order make the objects unequal.
        if (getNodeList() != null ? !getNodeList().equals(data.getNodeList()) : data.getNodeList() != null)
            return false;
        if (getvConfig() != null ? !getvConfig().equals(data.getvConfig()) : data.getvConfig() != null)
            return false;
        if (getContList() != null ? !getContList().equals(data.getContList()) : data.getContList() != null)
            return false;
        if (getList() != null ? !getList().equals(data.getList()) : data.getList() != null)
            return false;
        if (getUserList() != null ? !getUserList().equals(data.getUserList()) : data.getUserList() != null)
            return false;
        if (getTopicWordList() != null ? !getTopicWordList().equals(data.getTopicWordList()) : data.getTopicWordList() != null)
            return false;
        if (getScrollConf() != null ? !getScrollConf().equals(data.getScrollConf()) : data.getScrollConf() != null)
            return false;
        if (getWholeTitleAdUrl() != null ? !getWholeTitleAdUrl().equals(data.getWholeTitleAdUrl()) : data.getWholeTitleAdUrl() != null)
            return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(data.getRecordTotal()) : data.getRecordTotal() != null)
            return false;
        if (getNodeInfo() != null ? !getNodeInfo().equals(data.getNodeInfo()) : data.getNodeInfo() != null)
            return false;
        if (getAdUrl2() != null ? !getAdUrl2().equals(data.getAdUrl2()) : data.getAdUrl2() != null)
            return false;
        if (getSpecialInfo() != null ? !getSpecialInfo().equals(data.getSpecialInfo()) : data.getSpecialInfo() != null)
            return false;
        if (getAllNodes() != null ? !getAllNodes().equals(data.getAllNodes()) : data.getAllNodes() != null)
            return false;
        if (getUserInfo() != null ? !getUserInfo().equals(data.getUserInfo()) : data.getUserInfo() != null)
            return false;
        if (getNodeName() != null ? !getNodeName().equals(data.getNodeName()) : data.getNodeName() != null)
            return false;
        // The checks from here cover dataType, shareInfo, attendCount, feedbackCount, hasFeedback
        // and updateCount; the three DateInfo fields, introductionUrl, moreWonderfulCount and
        // wonderfulCommentsBadge are never compared.
        if (getDataType() != null ? !getDataType().equals(data.getDataType()) : data.getDataType() != null)
            return false;
        if (getShareInfo() != null ? !getShareInfo().equals(data.getShareInfo()) : data.getShareInfo() != null)
            return false;
        if (getAttendCount() != null ? !getAttendCount().equals(data.getAttendCount()) : data.getAttendCount() != null)
            return false;
        if (getFeedbackCount() != null ? !getFeedbackCount().equals(data.getFeedbackCount()) : data.getFeedbackCount() != null)
            return false;
        if (getHasFeedback() != null ? !getHasFeedback().equals(data.getHasFeedback()) : data.getHasFeedback() != null)
            return false;
        // The last check is negated so the method returns true only when updateCount also matches.
        return !(getUpdateCount() != null ? !getUpdateCount().equals(data.getUpdateCount()) : data.getUpdateCount() != null);

    }

    /**
     * Hashes exactly the fields equals compares, so equal objects get equal hashes, starting from
     * BaseInfo's hash to match the super.equals call.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step is result = 31 * result + fieldHash, with 0 for null. If the base hash is 1
        // and nodeId is null, result becomes 31; if nextUrl then hashes to 7, it becomes 31 * 31 +
        // 7 = 968. int overflow wraps without error.
        result = 31 * result + (getNodeId() != null ? getNodeId().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getIndFloatInfo() != null ? getIndFloatInfo().hashCode() : 0);
        result = 31 * result + (getNodeList() != null ? getNodeList().hashCode() : 0);
        result = 31 * result + (getvConfig() != null ? getvConfig().hashCode() : 0);
        result = 31 * result + (getContList() != null ? getContList().hashCode() : 0);
        result = 31 * result + (getList() != null ? getList().hashCode() : 0);
        result = 31 * result + (getUserList() != null ? getUserList().hashCode() : 0);
        result = 31 * result + (getTopicWordList() != null ? getTopicWordList().hashCode() : 0);
        result = 31 * result + (getScrollConf() != null ? getScrollConf().hashCode() : 0);
        result = 31 * result + (getWholeTitleAdUrl() != null ? getWholeTitleAdUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getNodeInfo() != null ? getNodeInfo().hashCode() : 0);
        result = 31 * result + (getAdUrl2() != null ? getAdUrl2().hashCode() : 0);
        result = 31 * result + (getSpecialInfo() != null ? getSpecialInfo().hashCode() : 0);
        result = 31 * result + (getAllNodes() != null ? getAllNodes().hashCode() : 0);
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        result = 31 * result + (getNodeName() != null ? getNodeName().hashCode() : 0);
        result = 31 * result + (getDataType() != null ? getDataType().hashCode() : 0);
        result = 31 * result + (getShareInfo() != null ? getShareInfo().hashCode() : 0);
        result = 31 * result + (getAttendCount() != null ? getAttendCount().hashCode() : 0);
        // updateCount comes before feedbackCount here, unlike in equals; order changes only the
        // hash value, not its agreement with equals.
        result = 31 * result + (getUpdateCount() != null ? getUpdateCount().hashCode() : 0);
        result = 31 * result + (getFeedbackCount() != null ? getFeedbackCount().hashCode() : 0);
        result = 31 * result + (getHasFeedback() != null ? getHasFeedback().hashCode() : 0);
        return result;
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel is read by position, so this write order and the read order in the Parcel
     * constructor must match field for field; a new field goes at the same spot in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo's part goes first because the Parcel constructor calls super(in) before reading
        // its own values.
        super.writeToParcel(dest, flags);
        dest.writeString(this.nodeId);
        dest.writeString(this.nextUrl);
        // writeParcelable stores the class name before the data and accepts null; readParcelable
        // rebuilds it with the class loader it is given.
        dest.writeParcelable(this.indFloatInfo, flags);
        // writeTypedList stores elements without class names, so reading needs the element type's
        // CREATOR; a null list is written so that it reads back as null.
        dest.writeTypedList(this.nodeList);
        dest.writeParcelable(this.vConfig, flags);
        dest.writeTypedList(this.contList);
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.userList);
        dest.writeTypedList(this.topicWordList);
        dest.writeParcelable(this.scrollConf, flags);
        dest.writeString(this.wholeTitleAdUrl);
        dest.writeString(this.recordTotal);
        dest.writeParcelable(this.nodeInfo, flags);
        dest.writeString(this.adUrl2);
        dest.writeParcelable(this.specialInfo, flags);
        dest.writeParcelable(this.allNodes, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.nodeName);
        dest.writeString(this.dataType);
        dest.writeParcelable(this.shareInfo, flags);
        dest.writeString(this.attendCount);
        dest.writeString(this.updateCount);
        // The three DateInfo values and the three strings after them are parcelled even though
        // equals and hashCode ignore them.
        dest.writeParcelable(this.dateInfo,flags);
        dest.writeParcelable(this.minDateInfo,flags);
        dest.writeParcelable(this.maxDateInfo,flags);
        dest.writeString(this.introductionUrl);
        dest.writeString(this.moreWonderfulCount);
        dest.writeString(this.wonderfulCommentsBadge);
        dest.writeString(this.feedbackCount);
        dest.writeString(this.hasFeedback);
    }

    /**
     * Rebuilds an object written by writeToParcel; one read out of place shifts every later value
     * into the wrong field or fails on a type mismatch.
     */
    protected ChannelContListData(Parcel in) {
        super(in);
        this.nodeId = in.readString();
        this.nextUrl = in.readString();
        // Each nested object is read with the class loader of its declared type.
        this.indFloatInfo = in.readParcelable(IndFloatInfo.class.getClassLoader());
        // createTypedArrayList builds each element through the given CREATOR and returns null when
        // a null list was written.
        this.nodeList = in.createTypedArrayList(NodeObject.CREATOR);
        this.vConfig = in.readParcelable(VConfig.class.getClassLoader());
        this.contList = in.createTypedArrayList(ListContObject.CREATOR);
        this.list = in.createTypedArrayList(ListContObject.CREATOR);
        this.userList = in.createTypedArrayList(UserInfo.CREATOR);
        this.topicWordList = in.createTypedArrayList(PyqTopicWord.CREATOR);
        this.scrollConf = in.readParcelable(ScrollConf.class.getClassLoader());
        this.wholeTitleAdUrl = in.readString();
        this.recordTotal = in.readString();
        this.nodeInfo = in.readParcelable(NodeObject.class.getClassLoader());
        this.adUrl2 = in.readString();
        this.specialInfo = in.readParcelable(SpecialInfo.class.getClassLoader());
        this.allNodes = in.readParcelable(AllNodes.class.getClassLoader());
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.nodeName = in.readString();
        this.dataType = in.readString();
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        this.attendCount = in.readString();
        this.updateCount = in.readString();
        this.dateInfo=in.readParcelable(DateInfo.class.getClassLoader());
        this.minDateInfo=in.readParcelable(DateInfo.class.getClassLoader());
        this.maxDateInfo=in.readParcelable(DateInfo.class.getClassLoader());
        this.introductionUrl = in.readString();
        this.moreWonderfulCount = in.readString();
        this.wonderfulCommentsBadge = in.readString();
        this.feedbackCount = in.readString();
        this.hasFeedback = in.readString();

    }

    /**
     * Android looks up this static CREATOR to rebuild instances; createFromParcel hands the Parcel
     * to the protected constructor.
     */
    public static final Parcelable.Creator<ChannelContListData> CREATOR = new Parcelable.Creator<ChannelContListData>() {
        @Override
        public ChannelContListData createFromParcel(Parcel source) {
            return new ChannelContListData(source);
        }

        @Override
        public ChannelContListData[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ChannelContListData[size];
        }
    };

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    String dataType;

    ShareInfo shareInfo;

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getAttendCount() {
        return attendCount;

    }

    public void setAttendCount(String attendCount) {
        this.attendCount = attendCount;
    }

    public String getUpdateCount(){return updateCount;}
    public void setUpdateCount(String updateCount) {this.updateCount=updateCount;}

    String attendCount;
    String updateCount;

    DateInfo dateInfo;
    DateInfo minDateInfo;
    DateInfo maxDateInfo;

    public DateInfo getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(DateInfo dateInfo) {
        this.dateInfo = dateInfo;
    }

    public DateInfo getMinDateInfo() {
        return minDateInfo;
    }

    public void setMinDateInfo(DateInfo minDateInfo) {
        this.minDateInfo = minDateInfo;
    }

    public DateInfo getMaxDateInfo() {
        return maxDateInfo;
    }

    public void setMaxDateInfo(DateInfo maxDateInfo) {
        this.maxDateInfo = maxDateInfo;
    }

    public String getIntroductionUrl() {
        return introductionUrl;
    }

    public void setIntroductionUrl(String introductionUrl) {
        this.introductionUrl = introductionUrl;
    }

    public String getMoreWonderfulCount() {
        return moreWonderfulCount;
    }

    public void setMoreWonderfulCount(String moreWonderfulCount) {
        this.moreWonderfulCount = moreWonderfulCount;
    }

    public String getWonderfulCommentsBadge() {
        return wonderfulCommentsBadge;
    }

    public void setWonderfulCommentsBadge(String wonderfulCommentsBadge) {
        this.wonderfulCommentsBadge = wonderfulCommentsBadge;
    }

    String introductionUrl;
    String moreWonderfulCount;
    String wonderfulCommentsBadge;

    public String getFeedbackCount() {
        return feedbackCount;
    }

    public void setFeedbackCount(String feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    public String getHasFeedback() {
        return hasFeedback;
    }

    public void setHasFeedback(String hasFeedback) {
        this.hasFeedback = hasFeedback;
    }

    String feedbackCount;
    String hasFeedback;

}
