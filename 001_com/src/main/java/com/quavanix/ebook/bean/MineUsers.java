/*
 * Carries a MineUsersData, a RedMark and a MinePopularize on top of the BaseInfo fields, and moves
 * all of them through an Android Parcel. writeToParcel and the Parcel constructor must stay in
 * lockstep: the BaseInfo part comes first, then data, redMark and minePopularize in that order,
 * because a Parcel is read back by position. equals and hashCode likewise start from the
 * superclass result and then fold in the same three fields.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

/**
 * 人未登录、已登录挽留文案及红点信息
 */

public class MineUsers extends BaseInfo {

    public MineUsersData data;
    RedMark redMark;
    MinePopularize minePopularize;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets subclass instances compare equal. super.equals must also pass, so the
        // BaseInfo fields count toward equality.
        if (!(o instanceof MineUsers)) return false;
        if (!super.equals(o)) return false;

        MineUsers mineUsers = (MineUsers) o;

        // Each field is compared null-safely: two nulls match, and a single null fails.
        if (getData() != null ? !getData().equals(mineUsers.getData()) : mineUsers.getData() != null) return false;
        if (getRedMark() != null ? !getRedMark().equals(mineUsers.getRedMark()) : mineUsers.getRedMark() != null)
            return false;
        return getMinePopularize() != null ? getMinePopularize().equals(mineUsers.getMinePopularize()) : mineUsers.getMinePopularize() == null;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the BaseInfo hash, so objects that equals accepts, which also checks
        // the superclass, get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getRedMark() != null ? getRedMark().hashCode() : 0);
        result = 31 * result + (getMinePopularize() != null ? getMinePopularize().hashCode() : 0);
        return result;
    }

    public static final Creator<MineUsers> CREATOR = new Creator<MineUsers>() {
        @Override
        public MineUsers createFromParcel(Parcel in) {
            return new MineUsers(in);
        }

        @Override
        public MineUsers[] newArray(int size) {
            return new MineUsers[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the concrete class name before each object, which is why the
        // reader needs a class loader to resolve it. A null field is written as a null marker and
        // comes back null.
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.redMark, flags);
        dest.writeParcelable(this.minePopularize, flags);
    }

    protected MineUsers(Parcel in) {
        // Reads the superclass part first, mirroring writeToParcel; reordering either side shifts
        // every later read.
        super(in);
        this.data = in.readParcelable(MineUsersData.class.getClassLoader());
        this.redMark = in.readParcelable(RedMark.class.getClassLoader());
        this.minePopularize = in.readParcelable(MinePopularize.class.getClassLoader());
    }

    public MineUsers() {
    }

    public MineUsersData getData() {
        return data;
    }

    public void setData(MineUsersData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MinePopularize getMinePopularize() {
        return minePopularize;
    }

    public void setMinePopularize(MinePopularize minePopularize) {
        this.minePopularize = minePopularize;
    }

    public RedMark getRedMark() {
        return redMark;
    }

    public void setRedMark(RedMark redMark) {
        this.redMark = redMark;
    }

}
