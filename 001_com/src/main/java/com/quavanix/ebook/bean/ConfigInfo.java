/*
 * Holds app configuration values, mostly strings plus a list of strings and a list of
 * CommentComplaintType objects, and carries them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor are positional, so they must list the same thirty
 * fields in the same order, ending with articleShowThreshold. equals and hashCode use the same set
 * of twenty-nine fields, leaving out articleShowThreshold, so equal objects always hash alike. The
 * accessors store and return the lists themselves rather than copies.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public class ConfigInfo implements Parcelable {

    /**
     * These fields have no access modifier, so classes in the same package can read and write them
     * directly without going through the setters.
     */
    String itunesId;
    String shareTxtFlag;
    String govCloseFlag;
    String govCloseTxt;
    String govGoAskImg;
    String picModeTips;
    String powerNameHot;
    String powerName;
    String picModeTipsV;
    String liveBulletFreq;
    String toLiveSecond;
    String suggestRewardInfo;
    String goVideoReport;
    String videoSize;
    ArrayList<String> videoTypes;
    String contRewardSupportFlag;
    String contRewardSupportWord;
    String integralPrompt;
    String skinPath;
    String skinMinVersion;
    String andriodNewsDetailResourcesUrl;
    String articleShowThreshold;

    public String getLogListMax() {
        return logListMax;
    }

    public void setLogListMax(String logListMax) {
        this.logListMax = logListMax;
    }

    /**
     * The place of a declaration in the class does not matter to Java, but the place of its write
     * and read in the Parcel methods does: logListMax sits just after
     * andriodNewsDetailResourcesUrl there.
     */
    String logListMax;
    /**
     * Written with writeTypedList and read with CommentComplaintType.CREATOR, so
     * CommentComplaintType has to stay Parcelable for this class to work.
     */
    ArrayList<CommentComplaintType> commentComplaintType;

    public String getAppShareDownloadLink() {
        return appShareDownloadLink;
    }

    public void setAppShareDownloadLink(String appShareDownloadLink) {
        this.appShareDownloadLink = appShareDownloadLink;
    }

    public String getGetVoiceLimitPerRequest() {
        return getVoiceLimitPerRequest;
    }

    public void setGetVoiceLimitPerRequest(String getVoiceLimitPerRequest) {
        this.getVoiceLimitPerRequest = getVoiceLimitPerRequest;
    }

    /**
     * In the Parcel order these fields come after commentComplaintType and before
     * articleShowThreshold.
     */
    String appShareDownloadLink;
    String getVoiceLimitPerRequest;
    String pushFaqId;
    String useOAID;
    String pengpaiShoppingUrl;
    String pengpaiShoppingDesc;



    /**
     * Leaves every field null; equals and hashCode handle nulls, and writeToParcel writes them as
     * nulls.
     */
    public ConfigInfo() {
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this object's
     * equality and hash.
     */
    public ArrayList<String> getVideoTypes() {
        return videoTypes;
    }

    public void setVideoTypes(ArrayList<String> videoTypes) {
        this.videoTypes = videoTypes;
    }

    public String getAndriodNewsDetailResourcesUrl() {
        return andriodNewsDetailResourcesUrl;
    }

    public void setAndriodNewsDetailResourcesUrl(String andriodNewsDetailResourcesUrl) {
        this.andriodNewsDetailResourcesUrl = andriodNewsDetailResourcesUrl;
    }

    /**
     * Returns the stored list itself; changing its elements after this object is placed in a
     * hash-based collection changes its hash.
     */
    public ArrayList<CommentComplaintType> getCommentComplaintType() {
        return commentComplaintType;
    }

    public void setCommentComplaintType(ArrayList<CommentComplaintType> commentComplaintType) {
        this.commentComplaintType = commentComplaintType;
    }

    public String getItunesId() {
        return itunesId;
    }

    public void setItunesId(String itunesId) {
        this.itunesId = itunesId;
    }

    public String getShareTxtFlag() {
        return shareTxtFlag;
    }

    public void setShareTxtFlag(String shareTxtFlag) {
        this.shareTxtFlag = shareTxtFlag;
    }

    public String getGovCloseFlag() {
        return govCloseFlag;
    }

    public void setGovCloseFlag(String govCloseFlag) {
        this.govCloseFlag = govCloseFlag;
    }

    public String getGovCloseTxt() {
        return govCloseTxt;
    }

    public void setGovCloseTxt(String govCloseTxt) {
        this.govCloseTxt = govCloseTxt;
    }

    public String getGovGoAskImg() {
        return govGoAskImg;
    }

    public void setGovGoAskImg(String govGoAskImg) {
        this.govGoAskImg = govGoAskImg;
    }

    public String getPicModeTips() {
        return picModeTips;
    }

    public void setPicModeTips(String picModeTips) {
        this.picModeTips = picModeTips;
    }

    public String getPowerNameHot() {
        return powerNameHot;
    }

    public void setPowerNameHot(String powerNameHot) {
        this.powerNameHot = powerNameHot;
    }

    public String getPowerName() {
        return powerName;
    }

    public void setPowerName(String powerName) {
        this.powerName = powerName;
    }

    public String getPicModeTipsV() {
        return picModeTipsV;
    }

    public void setPicModeTipsV(String picModeTipsV) {
        this.picModeTipsV = picModeTipsV;
    }

    public String getLiveBulletFreq() {
        return liveBulletFreq;
    }

    public void setLiveBulletFreq(String liveBulletFreq) {
        this.liveBulletFreq = liveBulletFreq;
    }

    public String getToLiveSecond() {
        return toLiveSecond;
    }

    public void setToLiveSecond(String toLiveSecond) {
        this.toLiveSecond = toLiveSecond;
    }

    public String getSuggestRewardInfo() {
        return suggestRewardInfo;
    }

    public void setSuggestRewardInfo(String suggestRewardInfo) {
        this.suggestRewardInfo = suggestRewardInfo;
    }

    public String getGoVideoReport() {
        return goVideoReport;
    }

    public void setGoVideoReport(String goVideoReport) {
        this.goVideoReport = goVideoReport;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }


    public String getContRewardSupportFlag() {
        return contRewardSupportFlag;
    }

    public void setContRewardSupportFlag(String contRewardSupportFlag) {
        this.contRewardSupportFlag = contRewardSupportFlag;
    }

    public String getPushFaqId() {
        return pushFaqId;
    }

    public void setPushFaqId(String pushFaqId) {
        this.pushFaqId = pushFaqId;
    }

    public String getUseOAID() {
        return useOAID;
    }

    public void setUseOAID(String useOAID) {
        this.useOAID = useOAID;
    }

    public String getPengpaiShoppingUrl() {
        return pengpaiShoppingUrl;
    }

    public void setPengpaiShoppingUrl(String pengpaiShoppingUrl) {
        this.pengpaiShoppingUrl = pengpaiShoppingUrl;
    }

    public String getPengpaiShoppingDesc() {
        return pengpaiShoppingDesc;
    }

    public void setPengpaiShoppingDesc(String pengpaiShoppingDesc) {
        this.pengpaiShoppingDesc = pengpaiShoppingDesc;
    }

    public String getArticleShowThreshold() {
        return articleShowThreshold;
    }

    public void setArticleShowThreshold(String articleShowThreshold) {
        this.articleShowThreshold = articleShowThreshold;
    }

    public String getSkinPath() {
        return skinPath;
    }

    public void setSkinPath(String skinPath) {
        this.skinPath = skinPath;
    }

    public String getSkinMinVersion() {
        return skinMinVersion;
    }

    public void setSkinMinVersion(String skinMinVersion) {
        this.skinMinVersion = skinMinVersion;
    }

    public String getContRewardSupportWord() {
        return contRewardSupportWord;
    }

    public void setContRewardSupportWord(String contRewardSupportWord) {
        this.contRewardSupportWord = contRewardSupportWord;
    }

    public String getIntegralPrompt() {
        return integralPrompt;
    }

    public void setIntegralPrompt(String integralPrompt) {
        this.integralPrompt = integralPrompt;
    }

    /**
     * The getClass comparison means a subclass instance never equals a ConfigInfo, even with
     * identical values. Objects.equals treats two nulls as equal. The lists are compared element
     * by element in order, using each element's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConfigInfo that = (ConfigInfo) o;
        // articleShowThreshold is not compared, so two configs that differ only in that field are
        // equal.
        return Objects.equals(itunesId, that.itunesId) &&
                Objects.equals(shareTxtFlag, that.shareTxtFlag) &&
                Objects.equals(govCloseFlag, that.govCloseFlag) &&
                Objects.equals(govCloseTxt, that.govCloseTxt) &&
                Objects.equals(govGoAskImg, that.govGoAskImg) &&
                Objects.equals(picModeTips, that.picModeTips) &&
                Objects.equals(powerNameHot, that.powerNameHot) &&
                Objects.equals(powerName, that.powerName) &&
                Objects.equals(picModeTipsV, that.picModeTipsV) &&
                Objects.equals(liveBulletFreq, that.liveBulletFreq) &&
                Objects.equals(toLiveSecond, that.toLiveSecond) &&
                Objects.equals(suggestRewardInfo, that.suggestRewardInfo) &&
                Objects.equals(goVideoReport, that.goVideoReport) &&
                Objects.equals(videoSize, that.videoSize) &&
                Objects.equals(videoTypes, that.videoTypes) &&
                Objects.equals(contRewardSupportFlag, that.contRewardSupportFlag) &&
                Objects.equals(contRewardSupportWord, that.contRewardSupportWord) &&
                Objects.equals(integralPrompt, that.integralPrompt) &&
                Objects.equals(skinPath, that.skinPath) &&
                Objects.equals(skinMinVersion, that.skinMinVersion) &&
                Objects.equals(andriodNewsDetailResourcesUrl, that.andriodNewsDetailResourcesUrl) &&
                Objects.equals(logListMax, that.logListMax) &&
                Objects.equals(appShareDownloadLink, that.appShareDownloadLink) &&
                Objects.equals(getVoiceLimitPerRequest, that.getVoiceLimitPerRequest) &&
                Objects.equals(pushFaqId, that.pushFaqId) &&
                Objects.equals(useOAID, that.useOAID) &&
                Objects.equals(pengpaiShoppingUrl, that.pengpaiShoppingUrl) &&
                Objects.equals(pengpaiShoppingDesc, that.pengpaiShoppingDesc) &&
                Objects.equals(commentComplaintType, that.commentComplaintType);
    }

    @Override
    public int hashCode() {
        // Combines field hashes with the multiply-by-31 pattern, with a null field adding 0. The
        // field set matches equals, with articleShowThreshold also left out, so equal objects give
        // equal hashes. The order differs from the equals list, but only the set of fields matters
        // for that agreement. With every field null the result is 0.
        int result = itunesId != null ? itunesId.hashCode() : 0;
        result = 31 * result + (shareTxtFlag != null ? shareTxtFlag.hashCode() : 0);
        result = 31 * result + (govCloseFlag != null ? govCloseFlag.hashCode() : 0);
        result = 31 * result + (govCloseTxt != null ? govCloseTxt.hashCode() : 0);
        result = 31 * result + (govGoAskImg != null ? govGoAskImg.hashCode() : 0);
        result = 31 * result + (picModeTips != null ? picModeTips.hashCode() : 0);
        result = 31 * result + (powerNameHot != null ? powerNameHot.hashCode() : 0);
        result = 31 * result + (powerName != null ? powerName.hashCode() : 0);
        result = 31 * result + (picModeTipsV != null ? picModeTipsV.hashCode() : 0);
        result = 31 * result + (liveBulletFreq != null ? liveBulletFreq.hashCode() : 0);
        result = 31 * result + (toLiveSecond != null ? toLiveSecond.hashCode() : 0);
        result = 31 * result + (suggestRewardInfo != null ? suggestRewardInfo.hashCode() : 0);
        result = 31 * result + (goVideoReport != null ? goVideoReport.hashCode() : 0);
        result = 31 * result + (videoSize != null ? videoSize.hashCode() : 0);
        // A list's hash depends on its elements and their order, so reordering videoTypes changes
        // the result even when the same strings are present.
        result = 31 * result + (videoTypes != null ? videoTypes.hashCode() : 0);
        result = 31 * result + (contRewardSupportFlag != null ? contRewardSupportFlag.hashCode() : 0);
        result = 31 * result + (contRewardSupportWord != null ? contRewardSupportWord.hashCode() : 0);
        result = 31 * result + (integralPrompt != null ? integralPrompt.hashCode() : 0);
        result = 31 * result + (skinPath != null ? skinPath.hashCode() : 0);
        result = 31 * result + (skinMinVersion != null ? skinMinVersion.hashCode() : 0);
        result = 31 * result + (andriodNewsDetailResourcesUrl != null ? andriodNewsDetailResourcesUrl.hashCode() : 0);
        result = 31 * result + (logListMax != null ? logListMax.hashCode() : 0);
        result = 31 * result + (commentComplaintType != null ? commentComplaintType.hashCode() : 0);
        result = 31 * result + (appShareDownloadLink != null ? appShareDownloadLink.hashCode() : 0);
        result = 31 * result + (getVoiceLimitPerRequest != null ? getVoiceLimitPerRequest.hashCode() : 0);
        result = 31 * result + (pushFaqId != null ? pushFaqId.hashCode() : 0);
        result = 31 * result + (useOAID != null ? useOAID.hashCode() : 0);
        result = 31 * result + (pengpaiShoppingUrl != null ? pengpaiShoppingUrl.hashCode() : 0);
        result = 31 * result + (pengpaiShoppingDesc != null ? pengpaiShoppingDesc.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the content holds only strings and lists, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel layout: the constructor below reads each value back by
        // position. A field added or moved here must be mirrored at the same spot there, or every
        // later field is read into the wrong member.
        dest.writeString(this.itunesId);
        dest.writeString(this.shareTxtFlag);
        dest.writeString(this.govCloseFlag);
        dest.writeString(this.govCloseTxt);
        dest.writeString(this.govGoAskImg);
        dest.writeString(this.picModeTips);
        dest.writeString(this.powerNameHot);
        dest.writeString(this.powerName);
        dest.writeString(this.picModeTipsV);
        dest.writeString(this.liveBulletFreq);
        dest.writeString(this.toLiveSecond);
        dest.writeString(this.suggestRewardInfo);
        dest.writeString(this.goVideoReport);
        dest.writeString(this.videoSize);
        // writeStringList writes the size and then each string; a null list is written as a marker
        // that createStringArrayList reads back as null.
        dest.writeStringList(this.videoTypes);
        dest.writeString(this.contRewardSupportFlag);
        dest.writeString(this.contRewardSupportWord);
        dest.writeString(this.integralPrompt);
        dest.writeString(this.skinPath);
        dest.writeString(this.skinMinVersion);
        dest.writeString(this.andriodNewsDetailResourcesUrl);
        dest.writeString(this.logListMax);
        // Each element is written through its own writeToParcel, so the element layout is defined
        // by CommentComplaintType.
        dest.writeTypedList(this.commentComplaintType);
        dest.writeString(this.appShareDownloadLink);
        dest.writeString(this.getVoiceLimitPerRequest);
        dest.writeString(this.pushFaqId);
        dest.writeString(this.useOAID);
        dest.writeString(this.pengpaiShoppingUrl);
        dest.writeString(this.pengpaiShoppingDesc);
        // articleShowThreshold is written last, so its read must also stay last in the
        // constructor.
        dest.writeString(this.articleShowThreshold);
    }

    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel wrote them; a
     * mismatch here does not fail loudly but shifts values into the wrong fields.
     */
    protected ConfigInfo(Parcel in) {
        this.itunesId = in.readString();
        this.shareTxtFlag = in.readString();
        this.govCloseFlag = in.readString();
        this.govCloseTxt = in.readString();
        this.govGoAskImg = in.readString();
        this.picModeTips = in.readString();
        this.powerNameHot = in.readString();
        this.powerName = in.readString();
        this.picModeTipsV = in.readString();
        this.liveBulletFreq = in.readString();
        this.toLiveSecond = in.readString();
        this.suggestRewardInfo = in.readString();
        this.goVideoReport = in.readString();
        this.videoSize = in.readString();
        // Builds a new ArrayList from the strings written by writeStringList, or null if a null
        // list was written.
        this.videoTypes = in.createStringArrayList();
        this.contRewardSupportFlag = in.readString();
        this.contRewardSupportWord = in.readString();
        this.integralPrompt = in.readString();
        this.skinPath = in.readString();
        this.skinMinVersion = in.readString();
        this.andriodNewsDetailResourcesUrl = in.readString();
        this.logListMax = in.readString();
        // Uses CommentComplaintType.CREATOR to rebuild each element, matching the writeTypedList
        // call in writeToParcel.
        this.commentComplaintType = in.createTypedArrayList(CommentComplaintType.CREATOR);
        this.appShareDownloadLink = in.readString();
        this.getVoiceLimitPerRequest = in.readString();
        this.pushFaqId = in.readString();
        this.useOAID = in.readString();
        this.pengpaiShoppingUrl = in.readString();
        this.pengpaiShoppingDesc = in.readString();
        this.articleShowThreshold = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a ConfigInfo
     * from a Parcel.
     */
    public static final Creator<ConfigInfo> CREATOR = new Creator<ConfigInfo>() {
        @Override
        public ConfigInfo createFromParcel(Parcel source) {
            return new ConfigInfo(source);
        }

        @Override
        public ConfigInfo[] newArray(int size) {
            // The returned array has the requested length with every slot null.
            return new ConfigInfo[size];
        }
    };
}
