/*
 * Models one news item: text fields, a share description, a linked content object and a praised
 * flag. It moves across components through Parcel. equals, hashCode and toString cover all eleven
 * fields. writeToParcel and the Parcel constructor handle the fields in one fixed order that both
 * must keep. The two nested objects are written with writeParcelable and read back using the class
 * loader of their declared type.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class CaiXunCont implements Parcelable {

    String contId;
    String content;
    String interactionNum;
    String isImportant;
    String name;
    String praiseTimes;
    String pubDate;
    String pubTime;
    ShareInfo shareInfo;
    /**
     * Comparing, hashing and parceling this object each call into linkCont's own ListContObject
     * methods.
     */
    ListContObject linkCont;

    /**
     * A boolean kept apart from the praiseTimes string. It is compared, hashed and parceled last.
     */
    boolean isPraised;

    public CaiXunCont() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain CaiXunCont.
        if (o == null || getClass() != o.getClass()) return false;
        CaiXunCont that = (CaiXunCont) o;
        // Objects.equals treats two nulls as equal. The nested shareInfo and linkCont are compared
        // through their own equals methods.
        return isPraised == that.isPraised &&
                Objects.equals(contId, that.contId) &&
                Objects.equals(content, that.content) &&
                Objects.equals(interactionNum, that.interactionNum) &&
                Objects.equals(isImportant, that.isImportant) &&
                Objects.equals(name, that.name) &&
                Objects.equals(praiseTimes, that.praiseTimes) &&
                Objects.equals(pubDate, that.pubDate) &&
                Objects.equals(pubTime, that.pubTime) &&
                Objects.equals(shareInfo, that.shareInfo) &&
                Objects.equals(linkCont, that.linkCont);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, in declaration order, using 0 for a null
        // reference and 1 or 0 for isPraised. Example: with every field null and isPraised true,
        // each step stays 0 until the last gives 31*0 + 1 = 1.
        int result = contId != null ? contId.hashCode() : 0;
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (interactionNum != null ? interactionNum.hashCode() : 0);
        result = 31 * result + (isImportant != null ? isImportant.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (praiseTimes != null ? praiseTimes.hashCode() : 0);
        result = 31 * result + (pubDate != null ? pubDate.hashCode() : 0);
        result = 31 * result + (pubTime != null ? pubTime.hashCode() : 0);
        result = 31 * result + (shareInfo != null ? shareInfo.hashCode() : 0);
        result = 31 * result + (linkCont != null ? linkCont.hashCode() : 0);
        result = 31 * result + (isPraised ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contId);
        dest.writeString(this.content);
        dest.writeString(this.interactionNum);
        dest.writeString(this.isImportant);
        dest.writeString(this.name);
        dest.writeString(this.praiseTimes);
        dest.writeString(this.pubDate);
        dest.writeString(this.pubTime);
        // writeParcelable records the nested object's class along with its data, so a null
        // shareInfo or linkCont can be written and reads back as null.
        dest.writeParcelable(this.shareInfo, flags);
        dest.writeParcelable(this.linkCont, flags);
        // isPraised goes last as one byte, 1 or 0. The constructor reads it last and treats any
        // nonzero byte as true.
        dest.writeByte(this.isPraised ? (byte) 1 : (byte) 0);
    }

    protected CaiXunCont(Parcel in) {
        this.contId = in.readString();
        this.content = in.readString();
        this.interactionNum = in.readString();
        this.isImportant = in.readString();
        this.name = in.readString();
        this.praiseTimes = in.readString();
        this.pubDate = in.readString();
        this.pubTime = in.readString();
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        // The ListContObject class loader is passed so the framework can find the nested class
        // when rebuilding it.
        this.linkCont = in.readParcelable(ListContObject.class.getClassLoader());
        this.isPraised = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CaiXunCont> CREATOR = new Parcelable.Creator<CaiXunCont>() {
        @Override
        public CaiXunCont createFromParcel(Parcel source) {
            return new CaiXunCont(source);
        }

        @Override
        public CaiXunCont[] newArray(int size) {
            return new CaiXunCont[size];
        }
    };

    public String getContId() {
        return contId;
    }

    public String getContent() {
        return content;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public String getIsImportant() {
        return isImportant;
    }

    public ListContObject getLinkCont() {
        return linkCont;
    }

    public String getName() {
        return name;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getPubTime() {
        return pubTime;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public boolean isPraised() {
        return isPraised;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    public void setIsImportant(String isImportant) {
        this.isImportant = isImportant;
    }

    public void setLinkCont(ListContObject linkCont) {
        this.linkCont = linkCont;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public void setPraised(boolean praised) {
        isPraised = praised;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * Lists every field; nested objects appear through their own toString.
     */
    @Override
    public String toString() {
        return "CaiXunCont{" +
                "contId='" + contId + '\'' +
                ", content='" + content + '\'' +
                ", interactionNum='" + interactionNum + '\'' +
                ", isImportant='" + isImportant + '\'' +
                ", name='" + name + '\'' +
                ", praiseTimes='" + praiseTimes + '\'' +
                ", pubDate='" + pubDate + '\'' +
                ", pubTime='" + pubTime + '\'' +
                ", shareInfo=" + shareInfo +
                ", linkCont=" + linkCont +
                ", isPraised=" + isPraised +
                '}';
    }
}
