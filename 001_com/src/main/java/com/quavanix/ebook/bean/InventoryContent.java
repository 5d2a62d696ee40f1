/*
 * Holds one content record over the fields BaseInfo carries: string ids, counts and flags, share
 * and user data, a list of ListContObject items and a list of votes. It moves between components
 * as a Parcelable. writeToParcel and the Parcel constructor must stay in lockstep: the base class
 * first, then contId, name, summary, userInfo and contList in that order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class InventoryContent extends BaseInfo{
    String closePraise;
    String contId;
    /**
     * Counts and flags such as interactionNum, isFavorited and praiseTimes are kept as raw
     * strings, so any numeric or yes/no reading is up to the code that uses them.
     */
    String interactionNum;
    String isFavorited;
    String praiseTimes;
    ShareInfo shareInfo;
    String summary;
    String name;
    UserInfo userInfo;
    ArrayList<ListContObject> contList;
    String tips;
    ArrayList<VoteObject> votes;

    /**
     * Leaves every field declared here null; callers fill it through the setters.
     */
    public InventoryContent() {
    }

    public String getClosePraise() {
        return closePraise;
    }

    public void setClosePraise(String closePraise) {
        this.closePraise = closePraise;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    public String getIsFavorited() {
        return isFavorited;
    }

    public void setIsFavorited(String isFavorited) {
        this.isFavorited = isFavorited;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this object.
     */
    public ArrayList<ListContObject> getContList() {
        return contList;
    }

    public void setContList(ArrayList<ListContObject> contList) {
        this.contList = contList;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public ArrayList<VoteObject> getVotes() {
        return votes;
    }

    public void setVotes(ArrayList<VoteObject> votes) {
        this.votes = votes;
    }

    /**
     * 0 tells the framework the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class fields are written first, which is why the Parcel constructor must call
        // super(in) before reading its own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.contId);
        dest.writeString(this.name);
        dest.writeString(this.summary);
        // writeParcelable records the concrete class name ahead of the object, which is why the
        // read side passes a class loader that can find UserInfo.
        dest.writeParcelable(this.userInfo, flags);
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null, so an absent contList comes back null rather than empty.
        dest.writeTypedList(this.contList);
    }

    protected InventoryContent(Parcel in) {
        super(in);
        this.contId = in.readString();
        this.name = in.readString();
        this.summary = in.readString();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        // ListContObject.CREATOR rebuilds each element; it must match the element type that
        // writeTypedList wrote at this position.
        this.contList = in.createTypedArrayList(ListContObject.CREATOR);
    }

    public static final Parcelable.Creator<InventoryContent> CREATOR = new Parcelable.Creator<InventoryContent>() {
        @Override
        public InventoryContent createFromParcel(Parcel source) {
            return new InventoryContent(source);
        }

        @Override
        public InventoryContent[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new InventoryContent[size];
        }
    };
}
