/*
 * Holds one article record as mutable fields: text metadata, body items, lists of images, audio,
 * votes and reporters, a video, user and node objects, and string flags. Plain setters fill the
 * fields and getters hand back the stored references. equals and hashCode cover the same set of
 * fields, so an instance can serve as a set member or map key as long as those fields stay
 * unchanged while it is stored. writeToParcel and the protected Parcel constructor move the record
 * across an Android Parcel, and both must visit the fields in one identical order. The html,
 * coverPic and shareInfo fields take no part in equality, hashing or parceling, so they come back
 * null after a Parcel round trip.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements Parcelable so the platform can rebuild instances through the static CREATOR. A field
 * only survives parceling if it has a write in writeToParcel and a read at the same position in
 * the Parcel constructor.
 */
public class ContentObject implements Parcelable {

    /**
     * 类型
     */
    String forwordType;

    /**
     * 文章正文的html内容
     */
    String html;
    /**
     * 文章id
     */
    String contId;

    /**
     * 文章名称
     */
    String name;
    /**
     * 文章摘要
     */
    String summary;
    /**
     * 文章作者
     */
    String author;
    /**
     * 文章发布时间
     */
    String pubTime;
    /**
     * 文章来源
     */
    String source;
    /**
     * 文章声明
     */
    String desclamer;

    /**
     * 文章正文内容
     */
    ArrayList<ContentItem> content;
    /**
     * Compared in equals and written between praiseTimes and closePraise. Any string or null is
     * stored as given.
     */
    String trackKeyword;
    /**
     * 文章内嵌图组
     */
    ArrayList<ImageObject> images;
    /**
     * 正文内嵌图片
     */
    ArrayList<ImageObject> textImages;
    /**
     * 文章正文内嵌视频
     */
    VideoObject video;
    /**
     * Parceled with writeTypedList, so a null list is read back as null and an empty list as an
     * empty list; the two are never confused.
     */
    ArrayList<AudioObject> audios;
    /**
     * 文章投票
     */
    ArrayList<VoteObject> votes;
    /**
     * Kept as a String like the other counters here, so equals compares it as text: "5" and "05"
     * count as different values.
     */
    String interactionNum;
    /*所属节点*/
    NodeObject nodeInfo;
    /**
     * 文章的推荐作者
     */
    UserInfo suggestUserInfo;
    /**
     * Shares the UserInfo type with suggestUserInfo and userInfo. Each of the three is parceled
     * separately, so one object set into two of them is read back as two distinct instances.
     */
    UserInfo jphUserInfo;
    /**
     * 是否关注
     */
    String isTracked;
    /**
     * String flag compared by exact text in equals; nothing in this class interprets its value.
     */
    String closePraise;

    /**
     * Stored as a String, unlike the Boolean isPraised below. It is parceled with writeString and
     * can hold null, empty or any text.
     */
    String isFavorited;
    /**
     * 是否已点赞
     */
    Boolean isPraised = false;
    /**
     * 点赞数
     */
    String praiseTimes;

    /**
     * 评论数
     */
    String commentNum;
    /**
     * Written last in the parcel, right after isPraised, and the Parcel constructor also reads it
     * last. Moving it on only one side would read it from the wrong slot.
     */
    String isZlbg;
    /**
     * Another raw text flag; it takes part in equality, hashing and the parcel, with no conversion
     * anywhere in this class.
     */
    String isSad;
    /**
     * 责任编辑
     */
    String responEditor;
    /**
     * 签名
     */
    String sign;
    /**
     * 记者列表
     */
    ArrayList<ReporterObject> reporters;

    /**
     * 封面图
     */
    String coverPic;
    /**
     * 分享的链接
     */
    String shareUrl;
    /**
     * 分享使用的图片
     */
    String sharePic;
    /**
     * 分享使用的标题
     */
    String shareTitle;
    /**
     * 分享使用的摘要
     */
    String shareSummary;

    /**
     * 图集数
     */
    String imageNum;
    /**
     * 是否隐藏视频
     */
    String hideVideoFlag;
    /**
     * Only reachable through getShareInfo and setShareInfo. It is not compared, hashed or
     * parceled, so a copy made through CREATOR has it null.
     */
    ShareInfo shareInfo;
    /**
     * 二维码分享链接
     */
    String qrCodeShareUrl;

    /**
     * Parceled with writeParcelable and read back with UserInfo's class loader; a null here is
     * written as null and read back as null.
     */
    UserInfo userInfo; // 用户信息

    /**
     * Read right after userInfo in the Parcel constructor, matching its write position just before
     * desclamer.
     */
    VoiceInfo voiceInfo;


    /**
     * Leaves every field null except isPraised, which starts as false from its initializer.
     */
    public ContentObject() {
    }

    /**
     * Requires exactly the same runtime class, so a subclass instance never equals a plain
     * ContentObject. Each field is then compared with Objects.equals, which treats two nulls as
     * equal, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContentObject that = (ContentObject) o;
        if (!Objects.equals(contId, that.contId)) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(summary, that.summary)) return false;
        if (!Objects.equals(author, that.author)) return false;
        if (!Objects.equals(pubTime, that.pubTime)) return false;
        // List fields are compared element by element through ArrayList.equals, so order matters
        // and the element classes' own equals decide the result.
        if (!Objects.equals(content, that.content)) return false;
        if (!Objects.equals(source, that.source)) return false;
        if (!Objects.equals(images, that.images)) return false;
        if (!Objects.equals(video, that.video)) return false;
        if (!Objects.equals(audios, that.audios)) return false;
        if (!Objects.equals(votes, that.votes)) return false;
        if (!Objects.equals(interactionNum, that.interactionNum))
            return false;
        if (!Objects.equals(nodeInfo, that.nodeInfo)) return false;
        if (!Objects.equals(suggestUserInfo, that.suggestUserInfo))
            return false;
        if (!Objects.equals(jphUserInfo, that.jphUserInfo))
            return false;
        if (!Objects.equals(isTracked, that.isTracked)) return false;
        if (!Objects.equals(forwordType, that.forwordType))
            return false;
        if (!Objects.equals(isFavorited, that.isFavorited))
            return false;
        if (!Objects.equals(shareUrl, that.shareUrl)) return false;
        if (!Objects.equals(sharePic, that.sharePic)) return false;
        if (!Objects.equals(shareTitle, that.shareTitle)) return false;
        if (!Objects.equals(shareSummary, that.shareSummary))
            return false;
        if (!Objects.equals(imageNum, that.imageNum)) return false;
        if (!Objects.equals(praiseTimes, that.praiseTimes))
            return false;
        if (!Objects.equals(trackKeyword, that.trackKeyword))
            return false;
        if (!Objects.equals(closePraise, that.closePraise))
            return false;
        if (!Objects.equals(isSad, that.isSad)) return false;
        if (!Objects.equals(commentNum, that.commentNum))
            return false;
        if (!Objects.equals(responEditor, that.responEditor))
            return false;
        if (!Objects.equals(sign, that.sign)) return false;
        if (!Objects.equals(textImages, that.textImages))
            return false;
        if (!Objects.equals(reporters, that.reporters))
            return false;
        if (!Objects.equals(hideVideoFlag, that.hideVideoFlag))
            return false;

        if (!Objects.equals(qrCodeShareUrl, that.qrCodeShareUrl))
            return false;

        if (!Objects.equals(userInfo, that.userInfo))
            return false;

        if (!Objects.equals(desclamer, that.desclamer))
            return false;

        if (!Objects.equals(isZlbg, that.isZlbg))
            return false;
        if(!Objects.equals(voiceInfo,that.voiceInfo))
            return false;
        // Compared last. A null isPraised and a false one count as different, because
        // Objects.equals compares the Boolean objects rather than unboxing them.
        return Objects.equals(isPraised, that.isPraised);
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with a multiplier of 31, counting null as 0, and int
        // overflow wraps silently. Example: contId "a" (hash 97) then name "b" (hash 98) gives
        // 97*31+98 = 3105; each later null field multiplies the running value by 31 and adds 0.
        int result = contId != null ? contId.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (author != null ? author.hashCode() : 0);
        result = 31 * result + (pubTime != null ? pubTime.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (images != null ? images.hashCode() : 0);
        result = 31 * result + (video != null ? video.hashCode() : 0);
        result = 31 * result + (audios != null ? audios.hashCode() : 0);
        result = 31 * result + (votes != null ? votes.hashCode() : 0);
        result = 31 * result + (interactionNum != null ? interactionNum.hashCode() : 0);
        result = 31 * result + (nodeInfo != null ? nodeInfo.hashCode() : 0);
        result = 31 * result + (suggestUserInfo != null ? suggestUserInfo.hashCode() : 0);
        result = 31 * result + (jphUserInfo != null ? jphUserInfo.hashCode() : 0);
        result = 31 * result + (isTracked != null ? isTracked.hashCode() : 0);
        result = 31 * result + (forwordType != null ? forwordType.hashCode() : 0);
        result = 31 * result + (isFavorited != null ? isFavorited.hashCode() : 0);
        result = 31 * result + (shareUrl != null ? shareUrl.hashCode() : 0);
        result = 31 * result + (sharePic != null ? sharePic.hashCode() : 0);
        result = 31 * result + (shareTitle != null ? shareTitle.hashCode() : 0);
        result = 31 * result + (shareSummary != null ? shareSummary.hashCode() : 0);
        result = 31 * result + (imageNum != null ? imageNum.hashCode() : 0);
        result = 31 * result + (praiseTimes != null ? praiseTimes.hashCode() : 0);
        result = 31 * result + (trackKeyword != null ? trackKeyword.hashCode() : 0);
        result = 31 * result + (closePraise != null ? closePraise.hashCode() : 0);
        result = 31 * result + (isSad != null ? isSad.hashCode() : 0);
        result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
        result = 31 * result + (responEditor != null ? responEditor.hashCode() : 0);
        result = 31 * result + (sign != null ? sign.hashCode() : 0);
        result = 31 * result + (textImages != null ? textImages.hashCode() : 0);
        result = 31 * result + (reporters != null ? reporters.hashCode() : 0);

        result = 31 * result + (hideVideoFlag != null ? hideVideoFlag.hashCode() : 0);
        result = 31 * result + (qrCodeShareUrl != null ? qrCodeShareUrl.hashCode() : 0);
        result = 31 * result + (userInfo != null ? userInfo.hashCode() : 0);
        result = 31 * result + (desclamer != null ? desclamer.hashCode() : 0);
        result = 31 * result + (isPraised != null ? isPraised.hashCode() : 0);
        result = 31 * result + (isZlbg != null ? isZlbg.hashCode() : 0);
        result = 31 * result + (voiceInfo != null ? voiceInfo.hashCode() : 0);
        return result;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. The Parcel constructor reads by position, not by
        // name, so inserting a field on one side only misreads every field after it.
        dest.writeString(this.contId);
        dest.writeString(this.name);
        dest.writeString(this.summary);
        dest.writeString(this.author);
        dest.writeString(this.pubTime);
        // writeTypedList writes the size, or -1 for null, then each element through its own
        // writeToParcel. createTypedArrayList reads it back using the element type's CREATOR.
        dest.writeTypedList(this.content);
        dest.writeString(this.source);
        dest.writeTypedList(this.images);
        // writeParcelable records the object's class name before its data, which is why the
        // reading side passes a class loader.
        dest.writeParcelable(this.video, flags);
        dest.writeTypedList(this.audios);
        dest.writeTypedList(this.votes);
        dest.writeString(this.interactionNum);
        dest.writeParcelable(this.nodeInfo, flags);
        dest.writeParcelable(this.suggestUserInfo, flags);
        dest.writeParcelable(this.jphUserInfo, flags);
        dest.writeString(this.isTracked);
        dest.writeString(this.forwordType);
        dest.writeString(this.isFavorited);
        dest.writeString(this.shareUrl);
        dest.writeString(this.sharePic);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareSummary);
        dest.writeString(this.imageNum);
        dest.writeString(this.praiseTimes);
        dest.writeString(this.trackKeyword);
        dest.writeString(this.closePraise);
        dest.writeString(this.isSad);
        dest.writeString(this.commentNum);
        dest.writeString(this.responEditor);
        dest.writeString(this.sign);
        dest.writeTypedList(this.textImages);
        dest.writeTypedList(this.reporters);
        dest.writeString(this.hideVideoFlag);
        dest.writeString(this.qrCodeShareUrl);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.voiceInfo, flags);
        dest.writeString(this.desclamer);
        // writeValue tags the value with its type, so a null isPraised is read back as null rather
        // than false.
        dest.writeValue(this.isPraised);
        dest.writeString(this.isZlbg);
    }

    /**
     * Called only from CREATOR.createFromParcel in this file, and reads fields in exactly the
     * order writeToParcel writes them.
     */
    protected ContentObject(Parcel in) {
        this.contId = in.readString();
        this.name = in.readString();
        this.summary = in.readString();
        this.author = in.readString();
        this.pubTime = in.readString();
        // Each list read needs the CREATOR of its element type; textImages, read further down,
        // uses ImageObject.CREATOR just like images.
        this.content = in.createTypedArrayList(ContentItem.CREATOR);
        this.source = in.readString();
        this.images = in.createTypedArrayList(ImageObject.CREATOR);
        this.video = in.readParcelable(VideoObject.class.getClassLoader());
        this.audios = in.createTypedArrayList(AudioObject.CREATOR);
        this.votes = in.createTypedArrayList(VoteObject.CREATOR);
        this.interactionNum = in.readString();
        this.nodeInfo = in.readParcelable(NodeObject.class.getClassLoader());
        this.suggestUserInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.jphUserInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.isTracked = in.readString();
        this.forwordType = in.readString();
        this.isFavorited = in.readString();
        this.shareUrl = in.readString();
        this.sharePic = in.readString();
        this.shareTitle = in.readString();
        this.shareSummary = in.readString();
        this.imageNum = in.readString();
        this.praiseTimes = in.readString();
        this.trackKeyword = in.readString();
        this.closePraise = in.readString();
        this.isSad = in.readString();
        this.commentNum = in.readString();
        this.responEditor = in.readString();
        this.sign = in.readString();
        this.textImages = in.createTypedArrayList(ImageObject.CREATOR);
        this.reporters = in.createTypedArrayList(ReporterObject.CREATOR);
        this.hideVideoFlag = in.readString();
        this.qrCodeShareUrl = in.readString();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.voiceInfo = in.readParcelable(VoiceInfo.class.getClassLoader());
        this.desclamer = in.readString();
        // readValue returns Object, hence the cast. This assignment runs after the field
        // initializer, so the value read replaces the default false, null included.
        this.isPraised = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isZlbg = in.readString();
    }

    /**
     * Platform entry point that rebuilds instances from a Parcel. newArray only allocates an array
     * of the given size filled with nulls.
     */
    public static final Creator<ContentObject> CREATOR = new Creator<ContentObject>() {
        @Override
        public ContentObject createFromParcel(Parcel source) {
            return new ContentObject(source);
        }

        @Override
        public ContentObject[] newArray(int size) {
            return new ContentObject[size];
        }
    };

    /**
     * Getters return the stored references, not copies, so changing a returned list changes this
     * object and its equals and hashCode results.
     */
    public ArrayList<AudioObject> getAudios() {
        return audios;
    }

    public String getAuthor() {
        return author;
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

    public ArrayList<ContentItem> getContent() {
        return content;
    }

    /**
     * coverPic is not parceled, so after a round trip through CREATOR this returns null even if it
     * was set before.
     */
    public String getCoverPic() {
        return coverPic;
    }

    public String getDesclamer() {
        return desclamer;
    }

    public String getForwordType() {
        return forwordType;
    }

    public String getHideVideoFlag() {
        return hideVideoFlag;
    }

    /**
     * html is likewise outside parceling and equality, so two records differing only in html
     * compare equal.
     */
    public String getHtml() {
        return html;
    }

    public String getImageNum() {
        return imageNum;
    }

    public ArrayList<ImageObject> getImages() {
        return images;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public String getIsFavorited() {
        return isFavorited;
    }

    public String getIsSad() {
        return isSad;
    }

    public String getIsTracked() {
        return isTracked;
    }

    public String getIsZlbg() {
        return isZlbg;
    }

    public UserInfo getJphUserInfo() {
        return jphUserInfo;
    }

    public String getName() {
        return name;
    }

    public NodeObject getNodeInfo() {
        return nodeInfo;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    /**
     * May return null even though the field starts as false, either after setPraised(null) or
     * after reading a parcel that carried null.
     */
    public Boolean getPraised() {
        return isPraised;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getQrCodeShareUrl() {
        return qrCodeShareUrl;
    }

    public ArrayList<ReporterObject> getReporters() {
        return reporters;
    }

    public String getResponEditor() {
        return responEditor;
    }

    /**
     * Returns the unparceled shareInfo; after recreation from a Parcel it is null until
     * setShareInfo is called again.
     */
    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSign() {
        return sign;
    }

    public String getSource() {
        return source;
    }

    public UserInfo getSuggestUserInfo() {
        return suggestUserInfo;
    }

    public String getSummary() {
        return summary;
    }

    public ArrayList<ImageObject> getTextImages() {
        return textImages;
    }

    public String getTrackKeyword() {
        return trackKeyword;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public VideoObject getVideo() {
        return video;
    }

    public VoiceInfo getVoiceInfo() {
        return voiceInfo;
    }

    public ArrayList<VoteObject> getVotes() {
        return votes;
    }

    /**
     * Setters store the given reference without copying or validation, and null is accepted for
     * every field.
     */
    public void setAudios(ArrayList<AudioObject> audios) {
        this.audios = audios;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public void setContent(ArrayList<ContentItem> content) {
        this.content = content;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setDesclamer(String desclamer) {
        this.desclamer = desclamer;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public void setHideVideoFlag(String hideVideoFlag) {
        this.hideVideoFlag = hideVideoFlag;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setImageNum(String imageNum) {
        this.imageNum = imageNum;
    }

    public void setImages(ArrayList<ImageObject> images) {
        this.images = images;
    }

    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    public void setIsFavorited(String isFavorited) {
        this.isFavorited = isFavorited;
    }

    public void setIsSad(String isSad) {
        this.isSad = isSad;
    }

    public void setIsTracked(String isTracked) {
        this.isTracked = isTracked;
    }

    public void setIsZlbg(String isZlbg) {
        this.isZlbg = isZlbg;
    }

    public void setJphUserInfo(UserInfo jphUserInfo) {
        this.jphUserInfo = jphUserInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNodeInfo(NodeObject nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    /**
     * Unlike the String flags, this one is a Boolean. A null passed here is kept and preserved
     * through parceling.
     */
    public void setPraised(Boolean praised) {
        isPraised = praised;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setQrCodeShareUrl(String qrCodeShareUrl) {
        this.qrCodeShareUrl = qrCodeShareUrl;
    }

    public void setReporters(ArrayList<ReporterObject> reporters) {
        this.reporters = reporters;
    }

    public void setResponEditor(String responEditor) {
        this.responEditor = responEditor;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSuggestUserInfo(UserInfo suggestUserInfo) {
        this.suggestUserInfo = suggestUserInfo;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTextImages(ArrayList<ImageObject> textImages) {
        this.textImages = textImages;
    }

    public void setTrackKeyword(String trackKeyword) {
        this.trackKeyword = trackKeyword;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setVideo(VideoObject video) {
        this.video = video;
    }

    public void setVoiceInfo(VoiceInfo voiceInfo) {
        this.voiceInfo = voiceInfo;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up in
     * this record's equality and parcel output.
     */
    public void setVotes(ArrayList<VoteObject> votes) {
        this.votes = votes;
    }
}
