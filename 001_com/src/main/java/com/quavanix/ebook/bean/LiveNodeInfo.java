/*
 * Holds the display data for one live-stream node as string fields plus a Boolean praise flag,
 * with value equality and Android Parcel transport. The Parcel constructor reads the nineteen
 * values in exactly the order writeToParcel writes them, because a Parcel carries no field names,
 * so the two must change together. equals and hashCode cover the same nineteen fields, which keeps
 * equal instances hashing alike. Setters mutate in place, so the hash of an instance changes
 * whenever any field is set.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class LiveNodeInfo extends BaseInfo {
    /**
     * Fields have package access, so other classes in this package can read or write them directly
     * and skip the getters and setters.
     */
    String contId;
    String link;
    String name;
    String cornerLabel;


    String cardMode;// 展示样式
    // 节点转发标识
    String forwordType;
    String forwordNodeId;// 转发节点的评论id
    /**
     * 是否是外链转发节点
     */
    String isOutForword;

    // 展示字段
    String pubTime;// 节点发布时间


    String liveType;// 直播间类型


    String liveTypeStr;// 直播类型名称

    String pic;

    /**
     * Counts such as interactionNum and replyedNum are kept as text, so arithmetic needs parsing
     * first, and equals treats "10" and "010" as different values.
     */
    String interactionNum;// 互动数量
    String replyedNum;// 评论数量
    String status;// 直播状态

    String cornerLabelDesc;// 角标描述

    /**
     * 节点封闭点赞
     */
    String closePraise;
    /**
     * 节点是否被用户点赞
     */
    Boolean isPraised = false;
    /**
     * 被点赞次数
     */
    String praiseTimes;

    /**
     * Every string starts null, and isPraised starts false from its field initializer.
     */
    public LiveNodeInfo() {
    }


    /**
     * Each field is compared null-safely: two nulls match, null against a value fails, and
     * otherwise String.equals decides. Fields held by BaseInfo play no part because super.equals
     * is never called.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The instanceof test also rejects null. It lets an instance of a subclass compare equal
        // to a plain LiveNodeInfo.
        if (!(o instanceof LiveNodeInfo)) {
            return false;
        }

        LiveNodeInfo that = (LiveNodeInfo) o;

        // Example: contId "a" on this object and null on the other takes the first branch,
        // "a".equals(null) is false, and equals returns false at once.
        if (getContId() != null ? !getContId().equals(that.getContId()) : that.getContId() != null) {
            return false;
        }
        if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (getCornerLabel() != null ? !getCornerLabel().equals(that.getCornerLabel()) : that.getCornerLabel() != null) {
            return false;
        }
        if (getCardMode() != null ? !getCardMode().equals(that.getCardMode()) : that.getCardMode() != null) {
            return false;
        }
        if (getForwordType() != null ? !getForwordType().equals(that.getForwordType()) : that.getForwordType() != null) {
            return false;
        }
        if (getForwordNodeId() != null ? !getForwordNodeId().equals(that.getForwordNodeId()) : that.getForwordNodeId() != null) {
            return false;
        }
        if (getIsOutForword() != null ? !getIsOutForword().equals(that.getIsOutForword()) : that.getIsOutForword() != null) {
            return false;
        }
        if (getPubTime() != null ? !getPubTime().equals(that.getPubTime()) : that.getPubTime() != null) {
            return false;
        }
        if (getLiveType() != null ? !getLiveType().equals(that.getLiveType()) : that.getLiveType() != null) {
            return false;
        }
        if (getLiveTypeStr() != null ? !getLiveTypeStr().equals(that.getLiveTypeStr()) : that.getLiveTypeStr() != null) {
            return false;
        }
        if (getPic() != null ? !getPic().equals(that.getPic()) : that.getPic() != null) {
            return false;
        }
        if (getInteractionNum() != null ? !getInteractionNum().equals(that.getInteractionNum()) : that.getInteractionNum() != null) {
            return false;
        }
        if (getReplyedNum() != null ? !getReplyedNum().equals(that.getReplyedNum()) : that.getReplyedNum() != null) {
            return false;
        }
        if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
            return false;
        }
        if (getCornerLabelDesc() != null ? !getCornerLabelDesc().equals(that.getCornerLabelDesc()) : that.getCornerLabelDesc() != null) {
            return false;
        }
        if (getClosePraise() != null ? !getClosePraise().equals(that.getClosePraise()) : that.getClosePraise() != null) {
            return false;
        }
        // Objects.equals treats two null flags as equal, but a null flag and false differ.
        if (!Objects.equals(isPraised, that.isPraised)) {
            return false;
        }
        // The last field's null-safe test is returned directly instead of being followed by a
        // return true.
        return getPraiseTimes() != null ? getPraiseTimes().equals(that.getPraiseTimes()) : that.getPraiseTimes() == null;
    }

    /**
     * Builds the usual 31-based polynomial over the same fields equals uses, with a null field
     * adding 0. Example: if only contId is set, with hash h, the result is h multiplied by 31
     * eighteen times, wrapping in int range.
     */
    @Override
    public int hashCode() {
        int result = getContId() != null ? getContId().hashCode() : 0;
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getCornerLabel() != null ? getCornerLabel().hashCode() : 0);
        result = 31 * result + (getCardMode() != null ? getCardMode().hashCode() : 0);
        result = 31 * result + (getForwordType() != null ? getForwordType().hashCode() : 0);
        result = 31 * result + (getForwordNodeId() != null ? getForwordNodeId().hashCode() : 0);
        result = 31 * result + (getIsOutForword() != null ? getIsOutForword().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        result = 31 * result + (getLiveType() != null ? getLiveType().hashCode() : 0);
        result = 31 * result + (getLiveTypeStr() != null ? getLiveTypeStr().hashCode() : 0);
        result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
        result = 31 * result + (getInteractionNum() != null ? getInteractionNum().hashCode() : 0);
        result = 31 * result + (getReplyedNum() != null ? getReplyedNum().hashCode() : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 31 * result + (getCornerLabelDesc() != null ? getCornerLabelDesc().hashCode() : 0);
        result = 31 * result + (getClosePraise() != null ? getClosePraise().hashCode() : 0);
        // Boolean.hashCode yields 1231 for true and 1237 for false, so a flag that is false still
        // changes the hash, while a null flag does not.
        result = 31 * result + (isPraised != null ? isPraised.hashCode() : 0);
        result = 31 * result + (getPraiseTimes() != null ? getPraiseTimes().hashCode() : 0);
        return result;
    }

    /**
     * Writes the nineteen fields declared here and nothing from BaseInfo. A new field must go in
     * here and in the Parcel constructor at the same position, or every later value shifts. flags
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contId);
        dest.writeString(this.link);
        dest.writeString(this.name);
        dest.writeString(this.cornerLabel);
        dest.writeString(this.cardMode);
        dest.writeString(this.forwordType);
        dest.writeString(this.forwordNodeId);
        dest.writeString(this.isOutForword);
        dest.writeString(this.pubTime);
        dest.writeString(this.liveType);
        dest.writeString(this.liveTypeStr);
        dest.writeString(this.pic);
        dest.writeString(this.interactionNum);
        dest.writeString(this.replyedNum);
        dest.writeString(this.status);
        dest.writeString(this.cornerLabelDesc);
        dest.writeString(this.closePraise);
        // writeValue tags the value with its type, so a null Boolean survives the round trip,
        // which writeInt could not do.
        dest.writeValue(this.isPraised);
        dest.writeString(this.praiseTimes);
    }

    /**
     * Mirrors writeToParcel field for field. The initializer sets isPraised to false before this
     * body runs, and the read then overwrites it, so a parcelled null comes back as null.
     */
    protected LiveNodeInfo(Parcel in) {
        this.contId = in.readString();
        this.link = in.readString();
        this.name = in.readString();
        this.cornerLabel = in.readString();
        this.cardMode = in.readString();
        this.forwordType = in.readString();
        this.forwordNodeId = in.readString();
        this.isOutForword = in.readString();
        this.pubTime = in.readString();
        this.liveType = in.readString();
        this.liveTypeStr = in.readString();
        this.pic = in.readString();
        this.interactionNum = in.readString();
        this.replyedNum = in.readString();
        this.status = in.readString();
        this.cornerLabelDesc = in.readString();
        this.closePraise = in.readString();
        // readValue returns Object, so the cast is needed. Boolean's class loader is enough to
        // resolve a boxed Boolean.
        this.isPraised = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.praiseTimes = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling.
     * createFromParcel delegates to the protected constructor, and newArray serves typed-array
     * reads.
     */
    public static final Parcelable.Creator<LiveNodeInfo> CREATOR = new Parcelable.Creator<LiveNodeInfo>() {
        @Override
        public LiveNodeInfo createFromParcel(Parcel source) {
            return new LiveNodeInfo(source);
        }

        @Override
        public LiveNodeInfo[] newArray(int size) {
            return new LiveNodeInfo[size];
        }
    };

    /**
     * Zero declares that no file descriptors are among the parcelled fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCardMode() {
        return cardMode;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public String getContId() {
        return contId;
    }

    public String getCornerLabel() {
        return cornerLabel;
    }

    public String getCornerLabelDesc() {
        return cornerLabelDesc;
    }

    public String getForwordNodeId() {
        return forwordNodeId;
    }

    public String getForwordType() {
        return forwordType;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public String getIsOutForword() {
        return isOutForword;
    }

    public String getLink() {
        return link;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getLiveTypeStr() {
        return liveTypeStr;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    /**
     * Can return null after setPraised(null) or after unparcelling a null. Unboxing the result
     * into boolean would then throw NullPointerException.
     */
    public Boolean getPraised() {
        return isPraised;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getReplyedNum() {
        return replyedNum;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Every setter changes what hashCode returns. An instance held as a HashMap key or in a
     * HashSet must not be changed while stored, or lookups stop finding it.
     */
    public void setCardMode(String cardMode) {
        this.cardMode = cardMode;
    }

    public void setClosePraise(String closePraise) {
        this.closePraise = closePraise;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setCornerLabel(String cornerLabel) {
        this.cornerLabel = cornerLabel;
    }

    public void setCornerLabelDesc(String cornerLabelDesc) {
        this.cornerLabelDesc = cornerLabelDesc;
    }

    public void setForwordNodeId(String forwordNodeId) {
        this.forwordNodeId = forwordNodeId;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    public void setIsOutForword(String isOutForword) {
        this.isOutForword = isOutForword;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setLiveTypeStr(String liveTypeStr) {
        this.liveTypeStr = liveTypeStr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    /**
     * Accepts null, which equals, hashCode and the Parcel path all handle.
     */
    public void setPraised(Boolean praised) {
        isPraised = praised;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setReplyedNum(String replyedNum) {
        this.replyedNum = replyedNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
