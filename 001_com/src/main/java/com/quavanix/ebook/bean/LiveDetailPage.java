/*
 * Wraps one LiveDetailPageData on top of BaseInfo's fields and adds that object to equality,
 * hashing, Parcel flattening and clone, each time after the superclass has handled its own part.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 *
 * 直播 想看文汇详情页
 */
public class LiveDetailPage extends BaseInfo implements Cloneable{
	LiveDetailPageData data;

	public LiveDetailPageData getData() {
		return data;
	}

	public void setData(LiveDetailPageData data) {
		this.data = data;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof LiveDetailPage)) return false;
		// The BaseInfo fields must match too before data is compared.
		if (!super.equals(o)) return false;
		LiveDetailPage that = (LiveDetailPage) o;
		return Objects.equals(data, that.data);
	}

	@Override
	public int hashCode() {
		// The superclass hash is scaled by 31 and the data hash is added, with null data adding 0.
		return super.hashCode() * 31 + (data != null ? data.hashCode() : 0);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass fields go first and data last. The Parcel constructor calls super(in) before
		// reading data, keeping the same order.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.data, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public LiveDetailPage() {
	}

	protected LiveDetailPage(Parcel in) {
		super(in);
		this.data = in.readParcelable(LiveDetailPageData.class.getClassLoader());
	}

	public static final Parcelable.Creator<LiveDetailPage> CREATOR = new Parcelable.Creator<LiveDetailPage>() {
		@Override
		public LiveDetailPage createFromParcel(Parcel source) {
			return new LiveDetailPage(source);
		}

		@Override
		public LiveDetailPage[] newArray(int size) {
			return new LiveDetailPage[size];
		}
	};

	@Override
	public LiveDetailPage clone() {
		// Returns null if super.clone throws CloneNotSupportedException, after printing the stack
		// trace, so callers must handle null. This method makes no copy of data itself.
		LiveDetailPage t =null;
		try{
			t = (LiveDetailPage)super.clone();
		}catch(CloneNotSupportedException e){
			e.printStackTrace();
		}
		return t;
	}
}
