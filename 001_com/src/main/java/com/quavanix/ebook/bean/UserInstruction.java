/*
 * Holds a user-notice record (a title, an update time and content) on top of BaseInfo, and moves
 * it between Android components as a Parcel. writeToParcel and the Parcel constructor both let
 * BaseInfo handle its part first, then handle the three strings in the same order. equals and
 * hashCode likewise go to BaseInfo before they look at the three fields of this class.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的-用户须知
 */
public class UserInstruction extends BaseInfo {

    /**
     * title : 用户须知
     * content : 显示html代码
     */

    private String title;
    private String updateTime;
    private String content;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof UserInstruction))
            return false;
        // Equality also needs BaseInfo's own comparison to pass, so two notices with the same text
        // but different inherited state are not equal.
        if (!super.equals(obj))
            return false;
        UserInstruction that = (UserInstruction) obj;

        // Each field comparison treats two nulls as equal and a null against a non-null value as
        // unequal.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getUpdateTime() != null ? !getUpdateTime().equals(that.getUpdateTime()) : that.getUpdateTime() != null)
            return false;
        return getContent() != null ? getContent().equals(that.getContent()) : that.getContent() == null;

    }

    @Override
    public int hashCode() {
        // Starting from super.hashCode() keeps the hash in line with equals, which also consults
        // the superclass.
        int result = super.hashCode();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getUpdateTime() != null ? getUpdateTime().hashCode() : 0);
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first because the Parcel constructor calls super(in) before it
        // reads title, updateTime and content; changing either order shifts every later read into
        // the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.updateTime);
        dest.writeString(this.content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UserInstruction() {
    }

    protected UserInstruction(Parcel in) {
        super(in);
        this.title = in.readString();
        this.updateTime = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<UserInstruction> CREATOR = new Parcelable.Creator<UserInstruction>() {
        @Override
        public UserInstruction createFromParcel(Parcel source) {
            return new UserInstruction(source);
        }

        @Override
        public UserInstruction[] newArray(int size) {
            return new UserInstruction[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
