/*
 * Holds one entry of a personal letter list as nine string fields, filled through the no-argument
 * constructor and setters and read back through getters. Instances cross Android component
 * boundaries as Parcelables. writeToParcel emits the nine strings in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Equality and hashing
 * cover seven fields and leave out forwordType and detail, so two entries that differ only there
 * are treated as duplicates by sets and maps.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalChildList implements Parcelable{

    /**
     * letterId : 0
     * title : 0
     * link : 0
     * linkType : 0
     * cid : 0
     * outOpen : 0
     * pubTime : 0
     * forwordType : 0
     */


    String letterId;
    String title;
    String link;
    String linkType;
    String cid;
    String outOpen;
    String pubTime;
    /**
     * forwordType and the detail field below are written to and read from the Parcel, but they
     * take no part in equals or hashCode.
     */
    String forwordType;
    /**
     * detail : 0
     */


    String detail;

    /**
     * Each field is compared null-safely: two nulls match, null against a value fails, and
     * otherwise String.equals decides. The instanceof test rejects null and accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PersonalChildList)) return false;

        PersonalChildList that = (PersonalChildList) o;

        if (getLetterId() != null ? !getLetterId().equals(that.getLetterId()) : that.getLetterId() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null)
            return false;
        if (getLinkType() != null ? !getLinkType().equals(that.getLinkType()) : that.getLinkType() != null)
            return false;
        if (getCid() != null ? !getCid().equals(that.getCid()) : that.getCid() != null)
            return false;
        if (getOutOpen() != null ? !getOutOpen().equals(that.getOutOpen()) : that.getOutOpen() != null)
            return false;
        return getPubTime() != null ? getPubTime().equals(that.getPubTime()) : that.getPubTime() == null;
    }

    /**
     * Folds the same seven fields that equals uses, counting a null as 0 and multiplying by 31
     * before each addition, so equal objects hash alike. For example, with only letterId set, its
     * String hash is multiplied by 31 six times, with silent int overflow.
     */
    @Override
    public int hashCode() {
        int result = getLetterId() != null ? getLetterId().hashCode() : 0;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        result = 31 * result + (getLinkType() != null ? getLinkType().hashCode() : 0);
        result = 31 * result + (getCid() != null ? getCid().hashCode() : 0);
        result = 31 * result + (getOutOpen() != null ? getOutOpen().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        return result;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public PersonalChildList() {
    }

    public String getCid() {
        return cid;
    }

    public String getDetail() {
        return detail;
    }

    public String getForwordType() {
        return forwordType;
    }

    public String getLetterId() {
        return letterId;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getOutOpen() {
        return outOpen;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getTitle() {
        return title;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public void setLetterId(String letterId) {
        this.letterId = letterId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setOutOpen(String outOpen) {
        this.outOpen = outOpen;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The write order must stay identical to the read order in the Parcel constructor, because
     * Parcel values are positional; changing one without the other shifts every later field. The
     * flags argument is not used. Null strings are written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.letterId);
        dest.writeString(this.title);
        dest.writeString(this.link);
        dest.writeString(this.linkType);
        dest.writeString(this.cid);
        dest.writeString(this.outOpen);
        dest.writeString(this.pubTime);
        dest.writeString(this.forwordType);
        dest.writeString(this.detail);
    }

    /**
     * Reads the nine strings in exactly the order writeToParcel wrote them. It is protected and is
     * reached through CREATOR.
     */
    protected PersonalChildList(Parcel in) {
        this.letterId = in.readString();
        this.title = in.readString();
        this.link = in.readString();
        this.linkType = in.readString();
        this.cid = in.readString();
        this.outOpen = in.readString();
        this.pubTime = in.readString();
        this.forwordType = in.readString();
        this.detail = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances. newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<PersonalChildList> CREATOR = new Creator<PersonalChildList>() {
        @Override
        public PersonalChildList createFromParcel(Parcel source) {
            return new PersonalChildList(source);
        }

        @Override
        public PersonalChildList[] newArray(int size) {
            return new PersonalChildList[size];
        }
    };
}
