/*
 * A data holder for one content detail screen, extending BaseInfo with the main content object,
 * many recommendation, comment and tag lists, several ad slots, editor names, cover and praise
 * data and reward options. Instances are either built empty and filled through setters, or rebuilt
 * from an Android Parcel through CREATOR, which calls the protected Parcel constructor. That
 * constructor reads the superclass state and then every field in exactly the order writeToParcel
 * wrote them, so the two methods must be changed together. equals and hashCode draw on one shared
 * set of fields, so objects that compare equal also hash alike.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Each override except describeContents calls the BaseInfo version first, so inherited state is
 * compared, hashed, written and read before the fields declared here.
 */
public class ContDetailPageData extends BaseInfo {

    /**
     * Parceled as a single Parcelable that may be null; it is the first value after the superclass
     * data in the parcel.
     */
    ContentObject content;//内容对象

    /** 推荐图文 */
    ArrayList<ListContObject> recommendConts;

    /** 互动问答列表 */
    ArrayList<CommentObject> qaList;
    /** 强关联内容 */
    ArrayList<ListContObject> strongRelateConts;
    /**
     * The four ad URL strings are written and read back in the order adUrl, adUrl2, adUrl3,
     * adUrl4; the parcel holds no names, so reordering only one side would swap their values on
     * read.
     */
    String adUrl;//广告url
    String adUrl2;
    String adUrl3;
    String adUrl4;
    RewardObject rewardObj;//打赏对象
    /** 相关专题集合 */
    ArrayList<ListContObject> relateTopics;
    /** 热门评论列表 */
    ArrayList<CommentObject> hotcomments;
 
    /** 推荐阅读*/
    ArrayList<WdRelation> topicwdRelationArr;

    /**  相关推荐*/
    ArrayList<WdRelation> wdRelationArr;

    /**
     * Kept as a plain String; it is parceled between wdRelationArr and videoRecom, and equals
     * compares it as text.
     */
    String wdRelationPos;

    /**  相关视频推荐*/
    ArrayList<VideoRecom> videoRecom;

    /** 责编 */
    String responEditor;
    /** 美编 */
    String imageEditor;

    String checkUser;//审核人

    /**
     * Shares the NodeObject type with the contTags elements, but it is parceled as one Parcelable
     * while contTags is parceled as a typed list.
     */
    NodeObject govAffairsNum;//新闻政务编号

    String waterMarkPicUrl;
    String cltWaterMarkFlag;
    LivingRoomInfo liveInfo;
    /**
     * adInfo, adInfo2, adInfo3 and advertisement are all AdInfo and are read back with the same
     * class loader, so only their position in the parcel tells them apart.
     */
    AdInfo adInfo;

    AdInfo adInfo2;

    AdInfo adInfo3;

    AdInfo advertisement;

    /**
     * A primitive, so it defaults to false and is parceled as a single byte rather than as a
     * Boolean value.
     */
    boolean isOffline;//是否离线数据

    String coverPic;//封面图

    /**
     * Held as text, so equality is a string comparison: "010" and "10" count as different values.
     */
    String coverPraises;//点赞数量

    /**
     * Boxed, so a new instance starts at FALSE, but a setter call or a parcel read can still leave
     * it null; equals and hashCode both tolerate null here.
     */
    Boolean coverPraised = Boolean.FALSE;//是否点赞过

    String floatingAdUrl;//浮动广告地址

    String wholeTitleAdUrl;

    String rewardName;// 打赏展示内容

    String supportReward;// 是否支持打赏

    /**
     * Parceled with writeTypedList, so each Amount must itself be Parcelable through
     * Amount.CREATOR for the read to rebuild the list.
     */
    ArrayList<Amount> amountList;// 打赏金额
    
    ArrayList<ImageObject> images;

    ArrayList<NodeObject> contTags;

    /**
     * Written to and read from the parcel between contTags and hotPyqNote.
     */
    String fullScreen;//全屏标识

    ListContObject hotPyqNote;

    String isShowEditorInventory;//是否显示编辑

    /**
     * The last value in the parcel; any field appended later must be written after it and read
     * after it in the same place.
     */
    String referer;//来源信息

    /**
     * Leaves every reference null except coverPraised, which starts as FALSE, and isOffline, which
     * starts as false.
     */
    public ContDetailPageData() {
    }


    /**
     * Returns false at the first field that differs, after checking the exact class and the
     * superclass state. fullScreen, isShowEditorInventory and referer take no part, so instances
     * that differ only in those fields compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equality symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ContDetailPageData that = (ContDetailPageData) o;

        // The primitive flag is checked first because it needs no null handling and is the
        // cheapest comparison.
        if (isOffline != that.isOffline) return false;
        // Objects.equals counts two nulls as equal and a null against a non-null as unequal, and
        // otherwise delegates to the field's own equals; lists compare element by element in
        // order.
        if (!Objects.equals(content, that.content)) return false;
        if (!Objects.equals(recommendConts, that.recommendConts))
            return false;
        if (!Objects.equals(qaList, that.qaList))
            return false;
        if (!Objects.equals(strongRelateConts, that.strongRelateConts))
            return false;
        if (!Objects.equals(adUrl, that.adUrl)) return false;
        if (!Objects.equals(adUrl2, that.adUrl2)) return false;
        if (!Objects.equals(adUrl3, that.adUrl3)) return false;
        if (!Objects.equals(adUrl4, that.adUrl4)) return false;
        if (!Objects.equals(rewardObj, that.rewardObj)) return false;
        if (!Objects.equals(relateTopics, that.relateTopics))
            return false;
        if (!Objects.equals(hotcomments, that.hotcomments))
            return false;
        if (!Objects.equals(topicwdRelationArr, that.topicwdRelationArr))
            return false;
        if (!Objects.equals(wdRelationArr, that.wdRelationArr))
            return false;
        if (!Objects.equals(wdRelationPos, that.wdRelationPos))
            return false;
        if (!Objects.equals(videoRecom, that.videoRecom))
            return false;
        if (!Objects.equals(responEditor, that.responEditor))
            return false;
        if (!Objects.equals(imageEditor, that.imageEditor))
            return false;
        if (!Objects.equals(checkUser, that.checkUser)) return false;
        if (!Objects.equals(govAffairsNum, that.govAffairsNum))
            return false;
        if (!Objects.equals(waterMarkPicUrl, that.waterMarkPicUrl))
            return false;
        if (!Objects.equals(cltWaterMarkFlag, that.cltWaterMarkFlag))
            return false;
        // Written as a ternary, but it gives the same result as Objects.equals for liveInfo.
        if (liveInfo != null ? !liveInfo.equals(that.liveInfo) : that.liveInfo != null)
            return false;
        if (!Objects.equals(adInfo, that.adInfo)) return false;
        if (!Objects.equals(adInfo2, that.adInfo2)) return false;
        if (!Objects.equals(adInfo3, that.adInfo3)) return false;
        if (!Objects.equals(advertisement, that.advertisement))
            return false;
        if (!Objects.equals(coverPic, that.coverPic)) return false;
        if (!Objects.equals(coverPraises, that.coverPraises))
            return false;
        if (!Objects.equals(coverPraised, that.coverPraised))
            return false;
        if (!Objects.equals(floatingAdUrl, that.floatingAdUrl))
            return false;
        if (!Objects.equals(wholeTitleAdUrl, that.wholeTitleAdUrl))
            return false;
        if (!Objects.equals(rewardName, that.rewardName)) return false;
        if (!Objects.equals(supportReward, that.supportReward))
            return false;
        if (!Objects.equals(amountList, that.amountList)) return false;
        if (!Objects.equals(images, that.images)) return false;
        if (!Objects.equals(hotPyqNote, that.hotPyqNote))
            return false;
        // The final comparison's result is returned directly; contTags is compared last here,
        // while hashCode mixes it in just before hotPyqNote.
        return Objects.equals(contTags, that.contTags);

    }

    /**
     * Starts from super.hashCode() and, for each field in turn, multiplies the running value by 31
     * and adds the field's hash, with 0 for null. For example, a super hash of 1 and a content
     * hash of 5 give 31 * 1 + 5 = 36 before recommendConts is added. It covers exactly the fields
     * equals compares, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (recommendConts != null ? recommendConts.hashCode() : 0);
        result = 31 * result + (qaList != null ? qaList.hashCode() : 0);
        result = 31 * result + (strongRelateConts != null ? strongRelateConts.hashCode() : 0);
        result = 31 * result + (adUrl != null ? adUrl.hashCode() : 0);
        result = 31 * result + (adUrl2 != null ? adUrl2.hashCode() : 0);
        result = 31 * result + (adUrl3 != null ? adUrl3.hashCode() : 0);
        result = 31 * result + (adUrl4 != null ? adUrl4.hashCode() : 0);
        result = 31 * result + (rewardObj != null ? rewardObj.hashCode() : 0);
        result = 31 * result + (relateTopics != null ? relateTopics.hashCode() : 0);
        result = 31 * result + (hotcomments != null ? hotcomments.hashCode() : 0);
        result = 31 * result + (topicwdRelationArr != null ? topicwdRelationArr.hashCode() : 0);
        result = 31 * result + (wdRelationArr != null ? wdRelationArr.hashCode() : 0);
        result = 31 * result + (wdRelationPos != null ? wdRelationPos.hashCode() : 0);
        result = 31 * result + (videoRecom != null ? videoRecom.hashCode() : 0);
        result = 31 * result + (responEditor != null ? responEditor.hashCode() : 0);
        result = 31 * result + (imageEditor != null ? imageEditor.hashCode() : 0);
        result = 31 * result + (checkUser != null ? checkUser.hashCode() : 0);
        result = 31 * result + (govAffairsNum != null ? govAffairsNum.hashCode() : 0);
        result = 31 * result + (waterMarkPicUrl != null ? waterMarkPicUrl.hashCode() : 0);
        result = 31 * result + (cltWaterMarkFlag != null ? cltWaterMarkFlag.hashCode() : 0);
        result = 31 * result + (liveInfo != null ? liveInfo.hashCode() : 0);
        result = 31 * result + (adInfo != null ? adInfo.hashCode() : 0);
        result = 31 * result + (adInfo2 != null ? adInfo2.hashCode() : 0);
        result = 31 * result + (adInfo3 != null ? adInfo3.hashCode() : 0);
        result = 31 * result + (advertisement != null ? advertisement.hashCode() : 0);
        // The boolean adds 1 when true and 0 when false; a null reference also adds 0, but it
        // still shifts the result through the multiply, so each field's position matters.
        result = 31 * result + (isOffline ? 1 : 0);
        result = 31 * result + (coverPic != null ? coverPic.hashCode() : 0);
        result = 31 * result + (coverPraises != null ? coverPraises.hashCode() : 0);
        result = 31 * result + (coverPraised != null ? coverPraised.hashCode() : 0);
        result = 31 * result + (floatingAdUrl != null ? floatingAdUrl.hashCode() : 0);
        result = 31 * result + (wholeTitleAdUrl != null ? wholeTitleAdUrl.hashCode() : 0);
        result = 31 * result + (rewardName != null ? rewardName.hashCode() : 0);
        result = 31 * result + (supportReward != null ? supportReward.hashCode() : 0);
        result = 31 * result + (amountList != null ? amountList.hashCode() : 0);
        result = 31 * result + (images != null ? images.hashCode() : 0);
        result = 31 * result + (contTags != null ? contTags.hashCode() : 0);
        // int arithmetic wraps silently on overflow, which is acceptable for a hash.
        result = 31 * result + (hotPyqNote!= null ? hotPyqNote.hashCode() : 0);
        return result;
    }

    /**
     * Defines the wire layout: superclass data first, then each field in a fixed order using one
     * write method per type. The Parcel constructor must mirror this sequence and these types
     * exactly, or every value after the first mismatch is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first because the Parcel constructor begins with super(in), which reads the
        // superclass data from the start.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.content, flags);
        // writeTypedList accepts null and records it as a null marker, which createTypedArrayList
        // later turns back into null instead of an empty list.
        dest.writeTypedList(this.recommendConts);
        dest.writeTypedList(this.qaList);
        dest.writeTypedList(this.strongRelateConts);
        dest.writeString(this.adUrl);
        dest.writeString(this.adUrl2);
        dest.writeString(this.adUrl3);
        dest.writeString(this.adUrl4);
        dest.writeParcelable(this.rewardObj, flags);
        dest.writeTypedList(this.relateTopics);
        dest.writeTypedList(this.hotcomments);
        dest.writeTypedList(this.topicwdRelationArr);
        dest.writeTypedList(this.wdRelationArr);
        dest.writeString(this.wdRelationPos);
        dest.writeTypedList(this.videoRecom);
        dest.writeString(this.responEditor);
        dest.writeString(this.imageEditor);
        dest.writeString(this.checkUser);
        dest.writeParcelable(this.govAffairsNum, flags);
        dest.writeString(this.waterMarkPicUrl);
        dest.writeString(this.cltWaterMarkFlag);
        dest.writeParcelable(this.liveInfo, flags);
        dest.writeParcelable(this.adInfo, flags);
        dest.writeParcelable(this.adInfo2, flags);
        dest.writeParcelable(this.adInfo3, flags);
        dest.writeParcelable(this.advertisement, flags);
        // Encoded as 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.isOffline ? (byte) 1 : (byte) 0);
        dest.writeString(this.coverPic);
        dest.writeString(this.coverPraises);
        // writeValue records a type tag before the value, so a null coverPraised survives the
        // round trip, which a plain byte could not do.
        dest.writeValue(this.coverPraised);
        dest.writeString(this.floatingAdUrl);
        dest.writeString(this.wholeTitleAdUrl);
        dest.writeString(this.rewardName);
        dest.writeString(this.supportReward);
        dest.writeTypedList(this.amountList);
        dest.writeTypedList(this.images);
        dest.writeTypedList(this.contTags);
        dest.writeString(this.fullScreen);
        dest.writeParcelable(this.hotPyqNote, flags);
        // Nothing follows this value; the constructor reads referer last as well.
        dest.writeString(this.referer);
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, reading each value in the same
     * order and with the matching read method. Reached through CREATOR.createFromParcel.
     */
    protected ContDetailPageData(Parcel in) {
        super(in);
        // The class loader passed here is used to find the concrete Parcelable class named in the
        // parcel; a null written value comes back as null.
        this.content = in.readParcelable(ContentObject.class.getClassLoader());
        // Each list element is rebuilt with the element type's CREATOR, which must be the same
        // type that was written at this position.
        this.recommendConts = in.createTypedArrayList(ListContObject.CREATOR);
        this.qaList = in.createTypedArrayList(CommentObject.CREATOR);
        this.strongRelateConts = in.createTypedArrayList(ListContObject.CREATOR);
        this.adUrl = in.readString();
        this.adUrl2 = in.readString();
        this.adUrl3 = in.readString();
        this.adUrl4 = in.readString();
        this.rewardObj = in.readParcelable(RewardObject.class.getClassLoader());
        this.relateTopics = in.createTypedArrayList(ListContObject.CREATOR);
        this.hotcomments = in.createTypedArrayList(CommentObject.CREATOR);
        this.topicwdRelationArr = in.createTypedArrayList(WdRelation.CREATOR);
        this.wdRelationArr = in.createTypedArrayList(WdRelation.CREATOR);
        this.wdRelationPos = in.readString();
        this.videoRecom = in.createTypedArrayList(VideoRecom.CREATOR);
        this.responEditor = in.readString();
        this.imageEditor = in.readString();
        this.checkUser = in.readString();
        this.govAffairsNum = in.readParcelable(NodeObject.class.getClassLoader());
        this.waterMarkPicUrl = in.readString();
        this.cltWaterMarkFlag = in.readString();
        this.liveInfo = in.readParcelable(LivingRoomInfo.class.getClassLoader());
        this.adInfo = in.readParcelable(AdInfo.class.getClassLoader());
        this.adInfo2 = in.readParcelable(AdInfo.class.getClassLoader());
        this.adInfo3 = in.readParcelable(AdInfo.class.getClassLoader());
        this.advertisement = in.readParcelable(AdInfo.class.getClassLoader());
        // Mirrors the 1 or 0 byte written for isOffline.
        this.isOffline = in.readByte() != 0;
        this.coverPic = in.readString();
        this.coverPraises = in.readString();
        // readValue returns the Boolean written by writeValue, or null, so the FALSE default from
        // the field initializer does not survive here.
        this.coverPraised = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.floatingAdUrl = in.readString();
        this.wholeTitleAdUrl = in.readString();
        this.rewardName = in.readString();
        this.supportReward = in.readString();
        this.amountList = in.createTypedArrayList(Amount.CREATOR);
        this.images = in.createTypedArrayList(ImageObject.CREATOR);
        this.contTags = in.createTypedArrayList(NodeObject.CREATOR);
        this.fullScreen = in.readString();
        this.hotPyqNote = in.readParcelable(ListContObject.class.getClassLoader());
        // The final read; if writeToParcel ever writes more values, they must be read after this
        // point in the same order.
        this.referer = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances and arrays of this class from a Parcel,
     * including the typed lists and Parcelables of other classes that contain it.
     */
    public static final Parcelable.Creator<ContDetailPageData> CREATOR = new Parcelable.Creator<ContDetailPageData>() {
        @Override
        public ContDetailPageData createFromParcel(Parcel source) {
            return new ContDetailPageData(source);
        }

        @Override
        public ContDetailPageData[] newArray(int size) {
            return new ContDetailPageData[size];
        }
    };

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Getters return the stored references themselves, so a list a caller receives and changes is
     * the list this object holds and compares in equals.
     */
    public AdInfo getAdInfo() {
        return adInfo;
    }

    public AdInfo getAdInfo2() {
        return adInfo2;
    }

    public AdInfo getAdInfo3() {
        return adInfo3;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAdUrl2() {
        return adUrl2;
    }

    public String getAdUrl3() {
        return adUrl3;
    }

    public String getAdUrl4() {
        return adUrl4;
    }

    public AdInfo getAdvertisement() {
        return advertisement;
    }

    /**
     * Can be null, either when it was never set or when a null list was parceled.
     */
    public ArrayList<Amount> getAmountList() {
        return amountList;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public String getCltWaterMarkFlag() {
        return cltWaterMarkFlag;
    }

    public ArrayList<NodeObject> getContTags() {
        return contTags;
    }

    public ContentObject getContent() {
        return content;
    }

    public String getCoverPic() {
        return coverPic;
    }

    /**
     * Can be null after a parcel read or a null setter call, so callers that unbox it need a null
     * check.
     */
    public Boolean getCoverPraised() {
        return coverPraised;
    }

    public String getCoverPraises() {
        return coverPraises;
    }

    public String getFloatingAdUrl() {
        return floatingAdUrl;
    }

    public String getFullScreen() {
        return fullScreen;
    }

    public NodeObject getGovAffairsNum() {
        return govAffairsNum;
    }

    public ListContObject getHotPyqNote() {
        return hotPyqNote;
    }

    public ArrayList<CommentObject> getHotcomments() {
        return hotcomments;
    }

    public String getImageEditor() {
        return imageEditor;
    }

    public ArrayList<ImageObject> getImages() {
        return images;
    }

    /**
     * Returns whatever the setter last stored; the field is null on a new instance.
     */
    public String getIsShowEditorInventory() {
        return isShowEditorInventory;
    }

    public LivingRoomInfo getLiveInfo() {
        return liveInfo;
    }

    public ArrayList<CommentObject> getQaList() {
        return qaList;
    }

    public ArrayList<ListContObject> getRecommendConts() {
        return recommendConts;
    }

    public String getReferer() {
        return referer;
    }

    public ArrayList<ListContObject> getRelateTopics() {
        return relateTopics;
    }

    public String getResponEditor() {
        return responEditor;
    }

    public String getRewardName() {
        return rewardName;
    }

    /**
     * The getter and setter use the name RewardObject while the field is rewardObj.
     */
    public RewardObject getRewardObject() {
        return rewardObj;
    }

    public ArrayList<ListContObject> getStrongRelateConts() {
        return strongRelateConts;
    }

    public String getSupportReward() {
        return supportReward;
    }

    public ArrayList<WdRelation> getTopicwdRelationArr() {
        return topicwdRelationArr;
    }

    public ArrayList<VideoRecom> getVideoRecom() {
        return videoRecom;
    }

    public String getWaterMarkPicUrl() {
        return waterMarkPicUrl;
    }

    public ArrayList<WdRelation> getWdRelationArr() {
        return wdRelationArr;
    }

    public String getWdRelationPos() {
        return wdRelationPos;
    }

    public String getWholeTitleAdUrl() {
        return wholeTitleAdUrl;
    }

    /**
     * Reads the primitive field, so it never returns null.
     */
    public boolean isOffline() {
        return isOffline;
    }

    /**
     * Setters store the given reference without copying, so later changes made through that
     * reference show up in this object.
     */
    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setAdInfo2(AdInfo adInfo2) {
        this.adInfo2 = adInfo2;
    }

    public void setAdInfo3(AdInfo adInfo3) {
        this.adInfo3 = adInfo3;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setAdUrl2(String adUrl2) {
        this.adUrl2 = adUrl2;
    }

    public void setAdUrl3(String adUrl3) {
        this.adUrl3 = adUrl3;
    }

    public void setAdUrl4(String adUrl4) {
        this.adUrl4 = adUrl4;
    }

    public void setAdvertisement(AdInfo advertisement) {
        this.advertisement = advertisement;
    }

    public void setAmountList(ArrayList<Amount> amountList) {
        this.amountList = amountList;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser;
    }

    public void setCltWaterMarkFlag(String cltWaterMarkFlag) {
        this.cltWaterMarkFlag = cltWaterMarkFlag;
    }

    public void setContTags(ArrayList<NodeObject> contTags) {
        this.contTags = contTags;
    }

    public void setContent(ContentObject content) {
        this.content = content;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    /**
     * Accepts null, which replaces the FALSE default; equals and hashCode handle a null value.
     */
    public void setCoverPraised(Boolean coverPraised) {
        this.coverPraised = coverPraised;
    }

    public void setCoverPraises(String coverPraises) {
        this.coverPraises = coverPraises;
    }

    public void setFloatingAdUrl(String floatingAdUrl) {
        this.floatingAdUrl = floatingAdUrl;
    }

    public void setFullScreen(String fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setGovAffairsNum(NodeObject govAffairsNum) {
        this.govAffairsNum = govAffairsNum;
    }

    public void setHotPyqNote(ListContObject hotPyqNote) {
        this.hotPyqNote = hotPyqNote;
    }

    public void setHotcomments(ArrayList<CommentObject> hotcomments) {
        this.hotcomments = hotcomments;
    }

    public void setImageEditor(String imageEditor) {
        this.imageEditor = imageEditor;
    }

    public void setImages(ArrayList<ImageObject> images) {
        this.images = images;
    }

    public void setIsShowEditorInventory(String isShowEditorInventory) {
        this.isShowEditorInventory = isShowEditorInventory;
    }

    public void setLiveInfo(LivingRoomInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    /**
     * The parameter drops the "is" prefix, but it writes the isOffline field.
     */
    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public void setQaList(ArrayList<CommentObject> qaList) {
        this.qaList = qaList;
    }

    public void setRecommendConts(ArrayList<ListContObject> recommendConts) {
        this.recommendConts = recommendConts;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setRelateTopics(ArrayList<ListContObject> relateTopics) {
        this.relateTopics = relateTopics;
    }

    public void setResponEditor(String responEditor) {
        this.responEditor = responEditor;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    /**
     * Paired with getRewardObject; both use the rewardObj field.
     */
    public void setRewardObject(RewardObject rewardObj) {
        this.rewardObj = rewardObj;
    }

    public void setStrongRelateConts(ArrayList<ListContObject> strongRelateConts) {
        this.strongRelateConts = strongRelateConts;
    }

    public void setSupportReward(String supportReward) {
        this.supportReward = supportReward;
    }

    public void setTopicwdRelationArr(ArrayList<WdRelation> topicwdRelationArr) {
        this.topicwdRelationArr = topicwdRelationArr;
    }

    public void setVideoRecom(ArrayList<VideoRecom> videoRecom) {
        this.videoRecom = videoRecom;
    }

    public void setWaterMarkPicUrl(String waterMarkPicUrl) {
        this.waterMarkPicUrl = waterMarkPicUrl;
    }

    public void setWdRelationArr(ArrayList<WdRelation> wdRelationArr) {
        this.wdRelationArr = wdRelationArr;
    }

    public void setWdRelationPos(String wdRelationPos) {
        this.wdRelationPos = wdRelationPos;
    }

    /**
     * Like the other setters, it only assigns the field and performs no checks.
     */
    public void setWholeTitleAdUrl(String wholeTitleAdUrl) {
        this.wholeTitleAdUrl = wholeTitleAdUrl;
    }

}
