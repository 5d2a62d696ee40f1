/*
 * Holds a result made of a nextUrl, two ad URL strings, a list of LiveData groups, a separate
 * topList of LiveCont entries, user info and a LivingRoomInfo, on top of BaseInfo's fields.
 * writeToParcel writes the superclass part first, then liveInfo, list, nextUrl, topList,
 * floatingAdUrl, wholeTitleAdUrl and userInfo, an order that differs from the field declarations.
 * The Parcel constructor must read back in exactly that order. equals and hashCode use five of the
 * seven fields, and clone gives a copy built by the superclass's clone.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 *
 * 直播 想看文汇详情页的【结果】对象
 */
public class LiveDetailPageData extends BaseInfo implements Cloneable{
	String nextUrl;
	/**
	 * floatingAdUrl and wholeTitleAdUrl are parcelled but left out of equals and hashCode, so
	 * results that differ only in these URLs compare equal.
	 */
	String floatingAdUrl;
	ArrayList<LiveData> list;
	String wholeTitleAdUrl;
	UserInfo userInfo;
	LivingRoomInfo liveInfo;
	/**
	 * Kept apart from the entries nested inside the LiveData groups of list, and parcelled on its
	 * own.
	 */
	ArrayList<LiveCont> topList;

	public String getNextUrl() {
		return nextUrl;
	}

	public void setNextUrl(String nextUrl) {
		this.nextUrl = nextUrl;
	}

	public String getFloatingAdUrl() {
		return floatingAdUrl;
	}

	public void setFloatingAdUrl(String floatingAdUrl) {
		this.floatingAdUrl = floatingAdUrl;
	}

	public ArrayList<LiveData> getList() {
		return list;
	}

	public void setList(ArrayList<LiveData> list) {
		this.list = list;
	}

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

	public LivingRoomInfo getLiveInfo() {
		return liveInfo;
	}

	public void setLiveInfo(LivingRoomInfo liveInfo) {
		this.liveInfo = liveInfo;
	}

	public ArrayList<LiveCont> getTopList() {
		return topList;
	}

	public void setTopList(ArrayList<LiveCont> topList) {
		this.topList = topList;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof LiveDetailPageData)) return false;
		// BaseInfo's fields have to match first, and each field compared after this treats null as
		// equal only to null.
		if (!super.equals(o)) return false;

		LiveDetailPageData that = (LiveDetailPageData) o;

		if (getLiveInfo() != null ? !getLiveInfo().equals(that.getLiveInfo()) : that.getLiveInfo() != null)
			return false;
		if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null)
			return false;
		if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
			return false;
		if (getTopList() != null ? !getTopList().equals(that.getTopList()) : that.getTopList() != null)
			return false;
		return getUserInfo() != null ? getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() == null;
	}

	@Override
	public int hashCode() {
		// Starts from the superclass hash and folds in the same five fields as equals, each as 31
		// * result + hash, with null counting as 0.
		int result = super.hashCode();
		result = 31 * result + (getLiveInfo() != null ? getLiveInfo().hashCode() : 0);
		result = 31 * result + (getList() != null ? getList().hashCode() : 0);
		result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
		result = 31 * result + (getTopList() != null ? getTopList().hashCode() : 0);
		result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
		return result;
	}

	public LiveDetailPageData() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass fields come first, then these fields in an order that matches the reads in
		// the Parcel constructor rather than the declaration order.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.liveInfo, flags);
		dest.writeTypedList(this.list);
		dest.writeString(this.nextUrl);
		dest.writeTypedList(this.topList);
		dest.writeString(this.floatingAdUrl);
		dest.writeString(this.wholeTitleAdUrl);
		dest.writeParcelable(this.userInfo, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	protected LiveDetailPageData(Parcel in) {
		super(in);
		// Reads mirror writeToParcel one for one. Each list comes back as null if it was written
		// as null.
		this.liveInfo = in.readParcelable(LivingRoomInfo.class.getClassLoader());
		this.list = in.createTypedArrayList(LiveData.CREATOR);
		this.nextUrl = in.readString();
		this.topList = in.createTypedArrayList(LiveCont.CREATOR);
		this.floatingAdUrl = in.readString();
		this.wholeTitleAdUrl = in.readString();
		this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());

	}

	public static final Parcelable.Creator<LiveDetailPageData> CREATOR = new Parcelable.Creator<LiveDetailPageData>() {
		@Override
		public LiveDetailPageData createFromParcel(Parcel source) {
			return new LiveDetailPageData(source);
		}

		@Override
		public LiveDetailPageData[] newArray(int size) {
			return new LiveDetailPageData[size];
		}
	};

	@Override
	public LiveDetailPageData clone() {
		// Returns null if super.clone throws, after printing the stack trace. This method copies
		// none of its lists or objects itself.
		LiveDetailPageData t =null;
		try{
			t = (LiveDetailPageData)super.clone();
		}catch(CloneNotSupportedException e){
			e.printStackTrace();
		}
		return t;
	}
}
