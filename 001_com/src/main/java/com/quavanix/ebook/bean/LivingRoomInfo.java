/*
 * Holds the data for a video live room: text fields, a list of stream sources, a top image object
 * and a share object, with value equality, Parcel transport and a field-level clone. equals and
 * hashCode both use the same 21 of the 27 fields. topPic, liveType, showBulletComments,
 * liveStartTime, bookingStatus and shareInfo are left out, so rooms that differ only in those
 * compare equal and hash alike. writeToParcel and the Parcel constructor handle all 27 fields in
 * one fixed order, which must match exactly.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Object.clone accepts only classes that implement Cloneable, and that is what allows clone()
 * below to work when super.clone() reaches Object.
 */
public class LivingRoomInfo extends BaseInfo implements Cloneable {

    /**
     * Flags such as isTracked, closeComment, isFavorited and hideVideoFlag are strings, not
     * booleans, and nothing here parses them or limits their values.
     */
    String isTracked;
    String commentNum;
    String closeComment;
    String videoLivingRoomImage;
    String videoLivingRoomNewImage;
    /**
     * 封面图片
     */
    String pic;
    String contId;// 内容ID
    String nodeId;// 节点ID
    String isFavorited;// 是否收藏
    String shareUrl;// 分享链接
    String qrCodeShareUrl;// 二维码URL
    String interactionNum;// 互动数量
    String videoLivingRoomDes;// 视频直播描述
    /**
     * Can be null, and a null list comes back from a Parcel as null, while an empty list comes
     * back as an empty list.
     */
    ArrayList<VideoLivingRoomSrc> videoLivingRoomSrcs;// 视频直播源
    String liveUrl;// 视频直播链接地址
    String praiseTimes;// 点赞数量
    String name;// 名称
    /**
     * 分享图片链接
     */
    String sharePic;

    String coverPic;// 封面图
    String closePraise;// 直播封闭点赞
    /**
     * 是否隐藏视频控件
     */
    String hideVideoFlag;
    /*文字上方图片对象*/
    ImageObject topPic;
    /*直播类型*/
    String liveType;

    /**
     * 是否开启弹幕
     */
    String showBulletComments;
    /**
     * 直播开始时间
     */
    String liveStartTime;

    // 预约状态
    String bookingStatus;
    // 内容分享对象
    ShareInfo shareInfo;


    /**
     * Leaves every field null, including the source list, topPic and shareInfo.
     */
    public LivingRoomInfo() {
    }

    /**
     * Compares 21 fields null-safely, one by one, and stops at the first mismatch. Nothing from
     * BaseInfo is compared, because super.equals is never called.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Rejects null and any type that is not LivingRoomInfo, while a subclass instance can
        // still pass.
        if (!(o instanceof LivingRoomInfo)) {
            return false;
        }

        LivingRoomInfo livingRoomInfo = (LivingRoomInfo) o;

        if (getIsTracked() != null ? !getIsTracked().equals(livingRoomInfo.getIsTracked()) : livingRoomInfo.getIsTracked() != null) {
            return false;
        }
        if (getCommentNum() != null ? !getCommentNum().equals(livingRoomInfo.getCommentNum()) : livingRoomInfo.getCommentNum() != null) {
            return false;
        }
        if (getCloseComment() != null ? !getCloseComment().equals(livingRoomInfo.getCloseComment()) : livingRoomInfo.getCloseComment() != null) {
            return false;
        }
        if (getVideoLivingRoomImage() != null ? !getVideoLivingRoomImage().equals(livingRoomInfo.getVideoLivingRoomImage()) : livingRoomInfo.getVideoLivingRoomImage() != null) {
            return false;
        }
        if (getVideoLivingRoomNewImage() != null ? !getVideoLivingRoomNewImage().equals(livingRoomInfo.getVideoLivingRoomNewImage()) : livingRoomInfo.getVideoLivingRoomNewImage() != null) {
            return false;
        }
        if (getPic() != null ? !getPic().equals(livingRoomInfo.getPic()) : livingRoomInfo.getPic() != null) {
            return false;
        }
        if (getContId() != null ? !getContId().equals(livingRoomInfo.getContId()) : livingRoomInfo.getContId() != null) {
            return false;
        }
        if (getNodeId() != null ? !getNodeId().equals(livingRoomInfo.getNodeId()) : livingRoomInfo.getNodeId() != null) {
            return false;
        }
        if (getIsFavorited() != null ? !getIsFavorited().equals(livingRoomInfo.getIsFavorited()) : livingRoomInfo.getIsFavorited() != null) {
            return false;
        }
        if (getShareUrl() != null ? !getShareUrl().equals(livingRoomInfo.getShareUrl()) : livingRoomInfo.getShareUrl() != null) {
            return false;
        }
        if (getQrCodeShareUrl() != null ? !getQrCodeShareUrl().equals(livingRoomInfo.getQrCodeShareUrl()) : livingRoomInfo.getQrCodeShareUrl() != null) {
            return false;
        }
        if (getInteractionNum() != null ? !getInteractionNum().equals(livingRoomInfo.getInteractionNum()) : livingRoomInfo.getInteractionNum() != null) {
            return false;
        }
        if (getVideoLivingRoomDes() != null ? !getVideoLivingRoomDes().equals(livingRoomInfo.getVideoLivingRoomDes()) : livingRoomInfo.getVideoLivingRoomDes() != null) {
            return false;
        }
        // ArrayList.equals needs the same size and pairwise-equal elements in the same order, so a
        // list whose sources are reordered makes the rooms unequal. Element equality rests on
        // VideoLivingRoomSrc.equals.
        if (getVideoLivingRoomSrcs() != null ? !getVideoLivingRoomSrcs().equals(livingRoomInfo.getVideoLivingRoomSrcs()) : livingRoomInfo.getVideoLivingRoomSrcs() != null) {
            return false;
        }
        if (getPraiseTimes() != null ? !getPraiseTimes().equals(livingRoomInfo.getPraiseTimes()) : livingRoomInfo.getPraiseTimes() != null) {
            return false;
        }
        if (getLiveUrl() != null ? !getLiveUrl().equals(livingRoomInfo.getLiveUrl()) : livingRoomInfo.getLiveUrl() != null) {
            return false;
        }
        if (getName() != null ? !getName().equals(livingRoomInfo.getName()) : livingRoomInfo.getName() != null) {
            return false;
        }
        if (getSharePic() != null ? !getSharePic().equals(livingRoomInfo.getSharePic()) : livingRoomInfo.getSharePic() != null) {
            return false;
        }
        if (getCoverPic() != null ? !getCoverPic().equals(livingRoomInfo.getCoverPic()) : livingRoomInfo.getCoverPic() != null) {
            return false;
        }
        // hideVideoFlag is checked here and hashed last in hashCode. Adding a field to one method
        // without the other would let equal rooms hash differently.
        if (getHideVideoFlag() != null ? !getHideVideoFlag().equals(livingRoomInfo.getHideVideoFlag()) : livingRoomInfo.getHideVideoFlag()!= null) {
            return false;
        }

        // closePraise is the last field compared, and its null-safe result is returned directly.
        return getClosePraise() != null ? getClosePraise().equals(livingRoomInfo.getClosePraise()) : livingRoomInfo.getClosePraise() == null;
    }

    /**
     * Uses the 31-based polynomial over the same 21 fields as equals, with nulls adding 0, so a
     * room with every field null hashes to 0. liveUrl is hashed before praiseTimes, the reverse of
     * the equals order. That is harmless, but reordering these lines changes every hash value.
     */
    @Override
    public int hashCode() {
        int result = getIsTracked() != null ? getIsTracked().hashCode() : 0;
        result = 31 * result + (getCommentNum() != null ? getCommentNum().hashCode() : 0);
        result = 31 * result + (getCloseComment() != null ? getCloseComment().hashCode() : 0);
        result = 31 * result + (getVideoLivingRoomImage() != null ? getVideoLivingRoomImage().hashCode() : 0);
        result = 31 * result + (getVideoLivingRoomNewImage() != null ? getVideoLivingRoomNewImage().hashCode() : 0);
        result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
        result = 31 * result + (getContId() != null ? getContId().hashCode() : 0);
        result = 31 * result + (getNodeId() != null ? getNodeId().hashCode() : 0);
        result = 31 * result + (getIsFavorited() != null ? getIsFavorited().hashCode() : 0);
        result = 31 * result + (getShareUrl() != null ? getShareUrl().hashCode() : 0);
        result = 31 * result + (getQrCodeShareUrl() != null ? getQrCodeShareUrl().hashCode() : 0);
        result = 31 * result + (getInteractionNum() != null ? getInteractionNum().hashCode() : 0);
        result = 31 * result + (getVideoLivingRoomDes() != null ? getVideoLivingRoomDes().hashCode() : 0);
        // ArrayList.hashCode folds in each element's hash, so adding a source to the stored list
        // changes this room's hash.
        result = 31 * result + (getVideoLivingRoomSrcs() != null ? getVideoLivingRoomSrcs().hashCode() : 0);
        result = 31 * result + (getLiveUrl() != null ? getLiveUrl().hashCode() : 0);
        result = 31 * result + (getPraiseTimes() != null ? getPraiseTimes().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getSharePic() != null ? getSharePic().hashCode() : 0);
        result = 31 * result + (getCoverPic() != null ? getCoverPic().hashCode() : 0);
        result = 31 * result + (getClosePraise() != null ? getClosePraise().hashCode() : 0);
        result = 31 * result + (getHideVideoFlag()!= null ? getHideVideoFlag().hashCode() : 0);
        return result;
    }

    /**
     * Writes all 27 fields in a fixed order that the Parcel constructor reads back one for one,
     * including the six that equals ignores. A field inserted here must be inserted at the same
     * place there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isTracked);
        dest.writeString(this.commentNum);
        dest.writeString(this.closeComment);
        dest.writeString(this.videoLivingRoomImage);
        dest.writeString(this.videoLivingRoomNewImage);
        dest.writeString(this.pic);
        dest.writeString(this.contId);
        dest.writeString(this.nodeId);
        dest.writeString(this.isFavorited);
        dest.writeString(this.shareUrl);
        dest.writeString(this.qrCodeShareUrl);
        dest.writeString(this.interactionNum);
        dest.writeString(this.videoLivingRoomDes);
        // writeTypedList writes a length marker, or a negative marker for a null list, and then
        // each element without its class name. For that reason the reader must be handed
        // VideoLivingRoomSrc.CREATOR explicitly.
        dest.writeTypedList(this.videoLivingRoomSrcs);
        dest.writeString(this.liveUrl);
        dest.writeString(this.praiseTimes);
        dest.writeString(this.name);
        dest.writeString(this.sharePic);
        dest.writeString(this.coverPic);
        dest.writeString(this.closePraise);
        dest.writeString(this.hideVideoFlag);
        // writeParcelable records the object's class name before its contents, and for null it
        // records just a null name. The flags received are passed on to ImageObject.
        dest.writeParcelable(this.topPic, flags);
        dest.writeString(this.liveType);
        dest.writeString(this.showBulletComments);
        dest.writeString(this.liveStartTime);
        dest.writeString(this.bookingStatus);
        dest.writeParcelable(this.shareInfo, flags);
    }

    /**
     * Reads values in the exact sequence writeToParcel wrote them. Swapping any two reads would
     * hand one field another field's value, or misread the list and nested objects.
     */
    protected LivingRoomInfo(Parcel in) {
        this.isTracked = in.readString();
        this.commentNum = in.readString();
        this.closeComment = in.readString();
        this.videoLivingRoomImage = in.readString();
        this.videoLivingRoomNewImage = in.readString();
        this.pic = in.readString();
        this.contId = in.readString();
        this.nodeId = in.readString();
        this.isFavorited = in.readString();
        this.shareUrl = in.readString();
        this.qrCodeShareUrl = in.readString();
        this.interactionNum = in.readString();
        this.videoLivingRoomDes = in.readString();
        // Uses the CREATOR directly because the list was written without per-element class names.
        // A negative length yields null.
        this.videoLivingRoomSrcs = in.createTypedArrayList(VideoLivingRoomSrc.CREATOR);
        this.liveUrl = in.readString();
        this.praiseTimes = in.readString();
        this.name = in.readString();
        this.sharePic = in.readString();
        this.coverPic = in.readString();
        this.closePraise = in.readString();
        this.hideVideoFlag= in.readString();
        // The class loader is used to resolve the class name that writeParcelable stored. A null
        // that was written comes back as null.
        this.topPic = in.readParcelable(ImageObject.class.getClassLoader());
        this.liveType= in.readString();
        this.showBulletComments = in.readString();
        this.liveStartTime = in.readString();
        this.bookingStatus = in.readString();
        // Mirrors the last write. ShareInfo's class loader resolves the stored class name.
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
    }

    /**
     * Android locates this field by the name CREATOR. createFromParcel delegates to the protected
     * constructor, and newArray supports typed-array reads.
     */
    public static final Parcelable.Creator<LivingRoomInfo> CREATOR = new Parcelable.Creator<LivingRoomInfo>() {
        @Override
        public LivingRoomInfo createFromParcel(Parcel source) {
            return new LivingRoomInfo(source);
        }

        @Override
        public LivingRoomInfo[] newArray(int size) {
            return new LivingRoomInfo[size];
        }
    };

    /**
     * The copy comes from super.clone(), and no field is copied again here. The clone and the
     * original therefore share the videoLivingRoomSrcs list, topPic and shareInfo, so adding a
     * source through one shows up in the other. If CloneNotSupportedException is thrown, the stack
     * trace is printed and null is returned, so callers get null rather than an exception.
     */
    @Override
    public LivingRoomInfo clone() {
        LivingRoomInfo o = null;
        try {
            o = (LivingRoomInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Zero declares that no file descriptors are among the parcelled fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getCloseComment() {
        return closeComment;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getContId() {
        return contId;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getHideVideoFlag() {
        return hideVideoFlag;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public String getIsFavorited() {
        return isFavorited;
    }

    public String getIsTracked() {
        return isTracked;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getName() {
        return name;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getPic() {
        return pic;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public String getQrCodeShareUrl() {
        return qrCodeShareUrl;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShowBulletComments() {
        return showBulletComments;
    }

    public ImageObject getTopPic() {
        return topPic;
    }

    public String getVideoLivingRoomDes() {
        return videoLivingRoomDes;
    }

    public String getVideoLivingRoomImage() {
        return videoLivingRoomImage;
    }

    public String getVideoLivingRoomNewImage() {
        return videoLivingRoomNewImage;
    }

    /**
     * Returns the stored list itself, not a copy. Edits made through it change this room's equals
     * and hashCode results and are seen by any clone sharing the list.
     */
    public ArrayList<VideoLivingRoomSrc> getVideoLivingRoomSrcs() {
        return videoLivingRoomSrcs;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setCloseComment(String closeComment) {
        this.closeComment = closeComment;
    }

    public void setClosePraise(String closePraise) {
        this.closePraise = closePraise;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setHideVideoFlag(String hideVideoFlag) {
        this.hideVideoFlag = hideVideoFlag;
    }

    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    public void setIsFavorited(String isFavorited) {
        this.isFavorited = isFavorited;
    }

    public void setIsTracked(String isTracked) {
        this.isTracked = isTracked;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public void setQrCodeShareUrl(String qrCodeShareUrl) {
        this.qrCodeShareUrl = qrCodeShareUrl;
    }

    /**
     * shareInfo is not part of equals or hashCode, so replacing it leaves equality and the hash
     * unchanged. It is still parcelled.
     */
    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowBulletComments(String showBulletComments) {
        this.showBulletComments = showBulletComments;
    }

    /**
     * topPic is also outside equals and hashCode, so setting it has no effect on the hash of a
     * room already stored in a set.
     */
    public void setTopPic(ImageObject topPic) {
        this.topPic = topPic;
    }

    public void setVideoLivingRoomDes(String videoLivingRoomDes) {
        this.videoLivingRoomDes = videoLivingRoomDes;
    }

    public void setVideoLivingRoomImage(String videoLivingRoomImage) {
        this.videoLivingRoomImage = videoLivingRoomImage;
    }

    public void setVideoLivingRoomNewImage(String videoLivingRoomNewImage) {
        this.videoLivingRoomNewImage = videoLivingRoomNewImage;
    }

    /**
     * Stores the given reference without copying it. Later changes the caller makes to that list
     * change this room's equality and hash.
     */
    public void setVideoLivingRoomSrcs(ArrayList<VideoLivingRoomSrc> videoLivingRoomSrcs) {
        this.videoLivingRoomSrcs = videoLivingRoomSrcs;
    }
}
