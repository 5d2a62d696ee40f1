/*
 * Holds a record of string fields plus nested UserInfo, ImageObject and PersonalChildList objects
 * over the BaseInfo fields, and moves it as a Parcelable. equals and hashCode defer first to
 * BaseInfo's versions. They then compare and fold in every field declared here except forwordType,
 * so the two methods agree. writeToParcel and the Parcel constructor carry every field,
 * forwordType included, in one fixed order that both must keep.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Letter extends BaseInfo {

    String letterId;
    String title;
    String detail;
    String link;
    String linkType;
    /**
     * isPolicy and outOpen are plain strings, so whatever flag meaning they carry is decided by
     * the code that reads them.
     */
    String isPolicy;
    String cid;
    String outOpen;
    String pubTime;
    UserInfo userInfo;
    ImageObject image;
    String summary;
    List<PersonalChildList> childList;

    String unReadNum;
    /**
     * forwordType is parcelled but takes no part in equals or hashCode.
     */
    String forwordType;


    public String getForwordType() {
        return forwordType;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }


    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public Letter() {
    }

    public String getLetterId() {
        return letterId;
    }

    public void setLetterId(String letterId) {
        this.letterId = letterId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getIsPolicy() {
        return isPolicy;
    }

    public void setIsPolicy(String isPolicy) {
        this.isPolicy = isPolicy;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getOutOpen() {
        return outOpen;
    }

    public void setOutOpen(String outOpen) {
        this.outOpen = outOpen;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ImageObject getImage() {
        return image;
    }

    public void setImage(ImageObject image) {
        this.image = image;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Returns the stored list itself, so edits the caller makes to it change this Letter's
     * equality and hash, which matters if the Letter sits in a hash-based collection.
     */
    public List<PersonalChildList> getChildList() {
        return childList;
    }

    public void setChildList(List<PersonalChildList> childList) {
        this.childList = childList;
    }

    public String getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(String unReadNum) {
        this.unReadNum = unReadNum;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a subclass instance pass this check, unlike the getClass test in
        // InventoryNum.
        if (!(o instanceof Letter)) return false;
        // BaseInfo's equals is consulted before any field here, so letters with matching fields
        // still differ if the base check fails.
        if (!super.equals(o)) return false;

        Letter letter = (Letter) o;

        // Each check is null-safe: both null is a match and exactly one null is a mismatch. The
        // first mismatch returns false and skips the remaining fields.
        if (getLetterId() != null ? !getLetterId().equals(letter.getLetterId()) : letter.getLetterId() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(letter.getTitle()) : letter.getTitle() != null)
            return false;
        if (getDetail() != null ? !getDetail().equals(letter.getDetail()) : letter.getDetail() != null)
            return false;
        if (getLink() != null ? !getLink().equals(letter.getLink()) : letter.getLink() != null)
            return false;
        if (getLinkType() != null ? !getLinkType().equals(letter.getLinkType()) : letter.getLinkType() != null)
            return false;
        if (getIsPolicy() != null ? !getIsPolicy().equals(letter.getIsPolicy()) : letter.getIsPolicy() != null)
            return false;
        if (getCid() != null ? !getCid().equals(letter.getCid()) : letter.getCid() != null)
            return false;
        if (getOutOpen() != null ? !getOutOpen().equals(letter.getOutOpen()) : letter.getOutOpen() != null)
            return false;
        if (getPubTime() != null ? !getPubTime().equals(letter.getPubTime()) : letter.getPubTime() != null)
            return false;
        // UserInfo and ImageObject are compared with their own equals methods, so their
        // definitions decide whether the nested objects match.
        if (getUserInfo() != null ? !getUserInfo().equals(letter.getUserInfo()) : letter.getUserInfo() != null)
            return false;
        if (getImage() != null ? !getImage().equals(letter.getImage()) : letter.getImage() != null)
            return false;
        if (getSummary() != null ? !getSummary().equals(letter.getSummary()) : letter.getSummary() != null)
            return false;
        // List.equals compares elements in order, so the same children in a different order make
        // two letters unequal.
        if (getChildList() != null ? !getChildList().equals(letter.getChildList()) : letter.getChildList() != null)
            return false;
        // forwordType is not compared, which matches hashCode, since it also skips that field.
        return getUnReadNum() != null ? getUnReadNum().equals(letter.getUnReadNum()) : letter.getUnReadNum() == null;
    }

    @Override
    public int hashCode() {
        // Starts from BaseInfo's hash and folds in each field with multiplier 31, in the same
        // field order as equals; a null field adds 0. For example, with a base hash of 1 and only
        // letterId "a" (hash 97) set, the result after letterId is 31*1+97 = 128. Each later null
        // field then multiplies it by 31, and int arithmetic wraps on overflow.
        int result = super.hashCode();
        result = 31 * result + (getLetterId() != null ? getLetterId().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDetail() != null ? getDetail().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        result = 31 * result + (getLinkType() != null ? getLinkType().hashCode() : 0);
        result = 31 * result + (getIsPolicy() != null ? getIsPolicy().hashCode() : 0);
        result = 31 * result + (getCid() != null ? getCid().hashCode() : 0);
        result = 31 * result + (getOutOpen() != null ? getOutOpen().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
        result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
        result = 31 * result + (getChildList() != null ? getChildList().hashCode() : 0);
        result = 31 * result + (getUnReadNum() != null ? getUnReadNum().hashCode() : 0);
        return result;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, because the Parcel constructor relies on super(in) consuming
        // exactly what was written here.
        super.writeToParcel(dest, flags);
        dest.writeString(this.letterId);
        dest.writeString(this.title);
        dest.writeString(this.detail);
        dest.writeString(this.link);
        dest.writeString(this.linkType);
        dest.writeString(this.isPolicy);
        dest.writeString(this.cid);
        dest.writeString(this.outOpen);
        dest.writeString(this.pubTime);
        // writeParcelable stores the concrete class name ahead of the object data; a null object
        // is written as a marker and read back as null.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.summary);
        // writeTypedList keeps a null childList distinct from an empty one across the round trip.
        dest.writeTypedList(this.childList);
        dest.writeString(this.unReadNum);
        // forwordType is written last, so a new field must take the same position in both this
        // method and the constructor.
        dest.writeString(this.forwordType);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any mismatch shifts every later
     * value into the wrong field.
     */
    protected Letter(Parcel in) {
        super(in);
        this.letterId = in.readString();
        this.title = in.readString();
        this.detail = in.readString();
        this.link = in.readString();
        this.linkType = in.readString();
        this.isPolicy = in.readString();
        this.cid = in.readString();
        this.outOpen = in.readString();
        this.pubTime = in.readString();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.image = in.readParcelable(ImageObject.class.getClassLoader());
        this.summary = in.readString();
        // PersonalChildList.CREATOR rebuilds each child, and the resulting ArrayList is stored in
        // the List-typed field.
        this.childList = in.createTypedArrayList(PersonalChildList.CREATOR);
        this.unReadNum = in.readString();
        this.forwordType = in.readString();
    }

    public static final Parcelable.Creator<Letter> CREATOR = new Parcelable.Creator<Letter>() {
        @Override
        public Letter createFromParcel(Parcel source) {
            return new Letter(source);
        }

        @Override
        public Letter[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new Letter[size];
        }
    };
}
