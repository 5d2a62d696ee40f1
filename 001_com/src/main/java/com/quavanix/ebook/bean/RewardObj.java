/*
 * Pairs a ListContObject and a UserInfo with a reward time string, adding them to BaseInfo. Parcel
 * writing goes BaseInfo, cont, userInfo, rewardTime, and the Parcel constructor reads them in that
 * order. equals and hashCode combine BaseInfo's result with the three fields.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

public class RewardObj extends BaseInfo {
    ListContObject cont;
    UserInfo userInfo;
    String rewardTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The instanceof check lets an instance of a subclass compare equal to a RewardObj with
        // the same field values.
        if (!(obj instanceof RewardObj))
            return false;
        if (!super.equals(obj))
            return false;

        RewardObj rewardObj = (RewardObj) obj;

        if (getCont() != null ? !getCont().equals(rewardObj.getCont()) : rewardObj.getCont() != null)
            return false;
        if (getUserInfo() != null ? !getUserInfo().equals(rewardObj.getUserInfo()) : rewardObj.getUserInfo() != null)
            return false;
        return getRewardTime() != null ? getRewardTime().equals(rewardObj.getRewardTime()) : rewardObj.getRewardTime() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // This delegates to the hashCode of ListContObject and UserInfo, so it stays consistent
        // with equals only while those classes keep their own equals and hashCode consistent.
        result = 31 * result + (getCont() != null ? getCont().hashCode() : 0);
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        result = 31 * result + (getRewardTime() != null ? getRewardTime().hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores each object's class name with it, so reading needs a class loader
        // that can find ListContObject and UserInfo. A null object round-trips as null.
        dest.writeParcelable(this.cont, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.rewardTime);
    }

    public RewardObj() {
    }

    protected RewardObj(Parcel in) {
        super(in);
        // Each class loader comes from the expected class, which lets readParcelable resolve the
        // class name that writeParcelable stored.
        this.cont = in.readParcelable(ListContObject.class.getClassLoader());
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.rewardTime = in.readString();
    }

    public static final Creator<RewardObj> CREATOR = new Creator<RewardObj>() {
        @Override
        public RewardObj createFromParcel(Parcel source) {
            return new RewardObj(source);
        }

        @Override
        public RewardObj[] newArray(int size) {
            return new RewardObj[size];
        }
    };


    public ListContObject getCont() {
        return cont;
    }

    public String getRewardTime() {
        return rewardTime;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setCont(ListContObject cont) {
        this.cont = cont;
    }

    public void setRewardTime(String rewardTime) {
        this.rewardTime = rewardTime;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
