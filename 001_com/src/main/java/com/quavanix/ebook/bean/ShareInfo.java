/*
 * Gathers eleven strings describing one piece of content for sharing: text, links, several
 * pictures, origin, publish time and a node name. Beyond getters and setters, its only rule is
 * that the parcel constructor and writeToParcel handle the fields in the same fixed sequence. Any
 * field may be null, and nothing here checks that a link or time string is well formed.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** What a share sheet or poster shows for one piece of content. */
public class ShareInfo implements Parcelable {
    /**
     * The declaration order matches the parcel order, which makes the two parcel methods easy to
     * check against each other.
     */
    private String title;
    private String summary;
    private String shareUrl;
    private String sharePic;
    private String bigSharePic;
    private String coverPic;
    private String qrCodeShareUrl;
    private String source;
    private String pubTime;
    private String specialCoverPic;
    private String nodeName;

    public ShareInfo() {
    }

    /**
     * Reads all eleven strings in the order writeToParcel writes them, title first and nodeName
     * last; inserting a field in one method but not the other shifts every value after it.
     */
    protected ShareInfo(Parcel in) {
        title = in.readString();
        summary = in.readString();
        shareUrl = in.readString();
        sharePic = in.readString();
        bigSharePic = in.readString();
        coverPic = in.readString();
        qrCodeShareUrl = in.readString();
        source = in.readString();
        pubTime = in.readString();
        specialCoverPic = in.readString();
        nodeName = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getBigSharePic() {
        return bigSharePic;
    }

    public void setBigSharePic(String bigSharePic) {
        this.bigSharePic = bigSharePic;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getQrCodeShareUrl() {
        return qrCodeShareUrl;
    }

    public void setQrCodeShareUrl(String qrCodeShareUrl) {
        this.qrCodeShareUrl = qrCodeShareUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Kept as a plain string; nothing here parses or formats the time.
     */
    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getSpecialCoverPic() {
        return specialCoverPic;
    }

    public void setSpecialCoverPic(String specialCoverPic) {
        this.specialCoverPic = specialCoverPic;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Appending any new field at the end of both methods keeps every existing position unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(shareUrl);
        dest.writeString(sharePic);
        dest.writeString(bigSharePic);
        dest.writeString(coverPic);
        dest.writeString(qrCodeShareUrl);
        dest.writeString(source);
        dest.writeString(pubTime);
        dest.writeString(specialCoverPic);
        dest.writeString(nodeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel with the parcel positioned at this object's data, which the
     * constructor then consumes in order.
     */
    public static final Parcelable.Creator<ShareInfo> CREATOR = new Parcelable.Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };
}
