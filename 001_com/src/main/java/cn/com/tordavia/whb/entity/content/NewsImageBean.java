/*
 * Parcelable holder for four strings plus a text, passed between Android components through a
 * Parcel. writeToParcel writes first, second, third, fourth and text in that order. CREATOR reads
 * them back in the same order through setA to setD and setText. Keeping these two sequences
 * identical is the one rule the class depends on.
 */
package cn.com.tordavia.whb.entity.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 多张图片
 */
public class NewsImageBean implements Parcelable {
	/**
	 * Reads the fields in exactly the order writeToParcel wrote them; adding or moving a field in
	 * one place and not the other shifts every later value.
	 */
	public static final Parcelable.Creator<NewsImageBean> CREATOR = new Parcelable.Creator<NewsImageBean>() {
		public NewsImageBean createFromParcel(Parcel in) {
			NewsImageBean item = new NewsImageBean();
			item.setA(in.readString());
			item.setB(in.readString());
			item.setC(in.readString());
			item.setD(in.readString());
			item.setText(in.readString());
			return item;
		}

		// Required by Parcelable for typed arrays; every element starts null.
		public NewsImageBean[] newArray(int size) {
			return new NewsImageBean[size];
		}
	};

	protected String first;
	protected String second;
	protected String third;
	protected String fourth;
	protected String text;

	public String getA() {
		return first;
	}

	public String getB() {
		return second;
	}

	public String getC() {
		return third;
	}

	public String getD() {
		return fourth;
	}

	public String getText() {
		return text;
	}

	public void setA(String first) {
		this.first = first;
	}

	public void setB(String second) {
		this.second = second;
	}

	public void setC(String third) {
		this.third = third;
	}

	public void setD(String fourth) {
		this.fourth = fourth;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel carries no file descriptors or other special objects.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		// This order must match createFromParcel; writeString accepts null, so unset fields come
		// back as null.
		out.writeString(this.first);
		out.writeString(this.second);
		out.writeString(this.third);
		out.writeString(this.fourth);
		out.writeString(this.text);

	}

}
