/*
 * Carries one follow suggestion, filled by Gson from JSON and passed between components through
 * Parcel, plus a selection flag kept only in memory. The five strings go through the parcel in a
 * fixed order that the Parcel constructor mirrors. isSelected is not written, so an object rebuilt
 * from a parcel starts with the default of true.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AttentionGuideInfo implements Parcelable {
    String followId;
    String name;
    /**
     * Gson fills label from the JSON key named in the annotation, not from the field name.
     */
    @SerializedName("lable")
    String label;
    String userType;
    String followType;
    /**
     * Starts true, so every item counts as selected until setSelected changes it. The same default
     * applies after unparceling.
     */
    boolean isSelected = true;

    public AttentionGuideInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.followId);
        dest.writeString(this.name);
        dest.writeString(this.label);
        dest.writeString(this.userType);
        dest.writeString(this.followType);
    }

    /**
     * Must read the strings in exactly the order writeToParcel wrote them, or values land in the
     * wrong fields.
     */
    protected AttentionGuideInfo(Parcel in) {
        this.followId = in.readString();
        this.name = in.readString();
        this.label = in.readString();
        this.userType = in.readString();
        this.followType = in.readString();
    }

    public String getFollowId() {
        return followId;
    }

    public String getName() {
        return name;
    }

    public String getUserType() {
        return userType;
    }

    public String getLabel() {
        return label;
    }

    public String getFollowType() {
        return followType;
    }

    public static final Parcelable.Creator<AttentionGuideInfo> CREATOR = new Parcelable.Creator<AttentionGuideInfo>() {
        @Override
        public AttentionGuideInfo createFromParcel(Parcel source) {
            return new AttentionGuideInfo(source);
        }

        @Override
        public AttentionGuideInfo[] newArray(int size) {
            return new AttentionGuideInfo[size];
        }
    };

    public boolean isSelected() {
        return isSelected;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }
}
