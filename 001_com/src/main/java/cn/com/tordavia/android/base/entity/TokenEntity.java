/*
 * A response holding a token string that can also pass through an Android Parcel. Only the token
 * is written and read back; the inherited code and message are not put in the parcel.
 */
package cn.com.tordavia.android.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenEntity extends BaseApiEntity implements Parcelable {
	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public TokenEntity() {
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(token);

	}

	public TokenEntity(Integer code, String message) {
		super(code, message);
	}

	public TokenEntity(String token) {
		super();
		this.token = token;
	}

	public static final Creator<TokenEntity> CREATOR = new Creator<TokenEntity>() {

		@Override
		public TokenEntity[] newArray(int size) {
			return new TokenEntity[size];
		}

		@Override
		public TokenEntity createFromParcel(Parcel source) {
			return new TokenEntity(source);
		}
	};

	/**
	 * Reads in the same order writeToParcel writes, so any added field must be written and read in
	 * matching order.
	 */
	public TokenEntity(Parcel source) {
		this.token = source.readString();
	}
}
