/*
 * Holds six string properties with getters and setters, value equality and Parcel support. The
 * Parcel order is contId, haveVideo, name, cornerLabel, prefixName, forwordType, which differs
 * from the order the fields are declared in. writeToParcel and the Parcel constructor both follow
 * that order, and equals and hashCode walk the fields in the same sequence.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MountInfo implements Parcelable {

    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    String prefixName;
    String forwordType;
    String cornerLabel;
    String name;
    String haveVideo;
    String contId;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof accepts subclasses and rejects null without a separate check.
        if (!(o instanceof MountInfo)) return false;

        MountInfo mountInfo = (MountInfo) o;

        // Each field is compared null-safely: two nulls count as equal, and a single null returns
        // false at once.
        if (getContId() != null ? !getContId().equals(mountInfo.getContId())
            : mountInfo.getContId() != null) return false;
        if (getHaveVideo() != null ? !getHaveVideo().equals(mountInfo.getHaveVideo())
            : mountInfo.getHaveVideo() != null) return false;
        if (getName() != null ? !getName().equals(mountInfo.getName()) : mountInfo.getName() != null) return false;
        if (getCornerLabel() != null ? !getCornerLabel().equals(mountInfo.getCornerLabel())
            : mountInfo.getCornerLabel() != null) return false;
        if (getPrefixName() != null ? !getPrefixName().equals(mountInfo.getPrefixName())
            : mountInfo.getPrefixName() != null) return false;
        return getForwordType() != null ? getForwordType().equals(mountInfo.getForwordType())
            : mountInfo.getForwordType() == null;
    }

    @Override public int hashCode() {
        // Uses the same 31-multiplier fold over the same six fields as equals, with 0 for null.
        // For example, with only contId set to "a" (hash 97), the result is 97 * 31^5 =
        // 2777027647, which wraps to -1517939649 as an int.
        int result = getContId() != null ? getContId().hashCode() : 0;
        result = 31 * result + (getHaveVideo() != null ? getHaveVideo().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getCornerLabel() != null ? getCornerLabel().hashCode() : 0);
        result = 31 * result + (getPrefixName() != null ? getPrefixName().hashCode() : 0);
        result = 31 * result + (getForwordType() != null ? getForwordType().hashCode() : 0);
        return result;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so any field may be null and reads back as null.
        dest.writeString(this.contId);
        dest.writeString(this.haveVideo);
        dest.writeString(this.name);
        dest.writeString(this.cornerLabel);
        dest.writeString(this.prefixName);
        dest.writeString(this.forwordType);
    }

    protected MountInfo(Parcel in) {
        // Reads must follow the write order exactly, because a Parcel stores no field names;
        // swapping two lines here would put each value into the other's field.
        this.contId = in.readString();
        this.haveVideo = in.readString();
        this.name = in.readString();
        this.cornerLabel = in.readString();
        this.prefixName = in.readString();
        this.forwordType = in.readString();
    }

    public static final Creator<MountInfo> CREATOR = new Creator<MountInfo>() {
        // Delegates to the protected Parcel constructor.
        @Override public MountInfo createFromParcel(Parcel source) {return new MountInfo(source);}

        @Override public MountInfo[] newArray(int size) {return new MountInfo[size];}
    };

    public MountInfo() {
    }

    public String getPrefixName() {
        return prefixName;
    }

    public void setPrefixName(String prefixName) {
        this.prefixName = prefixName;
    }

    public String getForwordType() {
        return forwordType;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public String getCornerLabel() {
        return cornerLabel;
    }

    public void setCornerLabel(String cornerLabel) {
        this.cornerLabel = cornerLabel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHaveVideo() {
        return haveVideo;
    }

    public void setHaveVideo(String haveVideo) {
        this.haveVideo = haveVideo;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    @Override public int describeContents() {return 0;}

}
