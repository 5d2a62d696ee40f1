/*
 * Holds a flat set of string settings for the app in one mutable object that can cross Android
 * process or component boundaries as a Parcelable. Values come in through the setters, through
 * direct package-level field writes, or through the Parcel constructor; they go out through the
 * getters and writeToParcel. The Parcel read order in the protected constructor must match the
 * write order in writeToParcel field for field, because the parcel stores values by position, not
 * by name. The equals and hashCode methods both cover every declared field, so two instances count
 * as equal only when each string matches or both are null.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Each value is kept as an unparsed String, so a value that is absent simply stays null; no getter
 * here substitutes a default. The class holds no other state, and every one of its methods works
 * from the same flat list of fields.
 */
public class ReqAddressInfo implements Parcelable {

    /**
     * Fields use package-private access, so code in com.quavanix.ebook.bean can read and write them
     * without going through the setters. Nothing in this class validates the contents; a value is
     * whatever was last assigned or read from a parcel.
     */
    String homePage;
    /**
     * The declaration order from here to the last field is the same order writeToParcel writes and
     * the Parcel constructor reads. Keeping new fields appended at the end in all three places
     * keeps the three lists easy to check against each other by eye.
     */
    String allNodesPage;
    String childNodesPage;
    String channelContListPage;
    String nodeContListPage;
    String contDetailPage;
    String specDetailPage;
    String liveDetailPage;
    String imageSetPage;
    String qaRankingPage;
    String contQaListPage;
    String contCommentPage;
    String answerListPage;
    String commentInfoPage;
    String myFavoriteListPage;
    String myContListPage;
    String myQaListPage;
    String myTrackListPage;
    String myTrackResultListPage;
    String myAttentionListPage;
    String appListPage;
    String agreementPage;
    String searchPage;
    String searchTopicPage;
    String aboutPage;
    String offlineCachePage;
    String getHotSearchKeyPage;
    String getuuidPage;
    String topicListPage;
    String topicInfoPage;
    String topicQaListPage;
    String myTopicQaListPage;
    String myTopicListPage;
    String myAttendTopicListPage;
    String userNewsPage;
    String getTopicCategorysPage;
    String getContDevelopPropPage;
    String getReplyedMePage;
    String getMsgPushListPage;
    String getHotCommentsPage;
    String letterListPage;
    String letterInfoPage;
    String topicSpecPage;
    String mySeashellPage;
    String commodityPage;
    String myReadHisListPage;
    String mallRulePage;
    String channelHeaderPage;
    /**
     * Several fields, such as this one, already begin with "get", so their accessors come out with
     * a doubled prefix, such as getGetVerCodeUrl. Any code that finds accessors by name must use
     * the doubled form.
     */
    String getVerCodeUrl;
    String checkVerCodeUrl;
    String registerUrl;
    String resetPwdUrl;
    String loginUrl;
    String userInfoUrl;
    String settingUrl;
    String modifyPwdUrl;
    String logoutUrl;
    String weiboAuthUrl;
    String doWeiboAuthUrl;
    String authResultUrl;
    String societyBindUrl;
    String societyShareUrl;
    String societyFromSDKUrl;
    String getSocietyInfoUrl;
    String addCommentUrl;
    String delCommentUrl;
    String addFavoriteUrl;
    String deleteFavoriteUrl;
    String addAttentionUrl;
    String cancelAttentionUrl;
    String commentPraiseUrl;
    String userSuggestUrl;
    String getUploadUrl;
    String uploadImageUrl;
    String getUploadStartPosUrl;
    String getUserImageUrl;
    String operateApnUserUrl;
    String msgPushApnUrl;
    String orderNodeUrl;
    String getMsgMarkUrl;
    String saveTopicUrl;
    String optTopicUrl;
    String saleUrl;
    /**
     * This and the next field are held as Strings like the rest. Nothing in this class parses
     * them, so any numeric or flag meaning is up to the code that reads them, and so is the
     * handling of null or malformed text.
     */
    String picModeShowTimes;
    String picCardMode;
    String xiaobingUrl;
    String duibaSignUrl;
    String launchAdUrl;
    String coverReviewUrl;
    String sparkerUrl;
    String sparkerIntroduction;
    String upgradeUrl;
    String discussIcon;
    String privacyPolicyUrl;
    String pengpaihaoApplyUrl;
    /**
     * This is the last field in declaration order, and also the last value written to and read
     * from the parcel. A field added after it must be written after cancellationNoticeUrl in
     * writeToParcel and read after it in the Parcel constructor.
     */
    String cancellationNoticeUrl;

    /**
     * The no-argument constructor leaves every field null. Callers then fill in only the values
     * they have, and any value they skip stays null through parceling, equals and hashCode,
     * because each of those handles null.
     */
    public ReqAddressInfo() {
    }


    /**
     * Each getter returns the stored reference as it is, with no copy and no default. A caller
     * gets null for any field that was never set, or that was null when the instance was written
     * to a parcel.
     */
    public String getHomePage() {
        return homePage;
    }

    public String getAllNodesPage() {
        return allNodesPage;
    }

    public String getChildNodesPage() {
        return childNodesPage;
    }

    public String getChannelContListPage() {
        return channelContListPage;
    }

    public String getNodeContListPage() {
        return nodeContListPage;
    }

    public String getContDetailPage() {
        return contDetailPage;
    }

    public String getSpecDetailPage() {
        return specDetailPage;
    }

    public String getLiveDetailPage() {
        return liveDetailPage;
    }

    public String getImageSetPage() {
        return imageSetPage;
    }

    public String getQaRankingPage() {
        return qaRankingPage;
    }

    public String getContQaListPage() {
        return contQaListPage;
    }

    public String getContCommentPage() {
        return contCommentPage;
    }

    public String getAnswerListPage() {
        return answerListPage;
    }

    public String getCommentInfoPage() {
        return commentInfoPage;
    }

    public String getMyFavoriteListPage() {
        return myFavoriteListPage;
    }

    public String getMyContListPage() {
        return myContListPage;
    }

    public String getMyQaListPage() {
        return myQaListPage;
    }

    public String getMyTrackListPage() {
        return myTrackListPage;
    }

    public String getMyTrackResultListPage() {
        return myTrackResultListPage;
    }

    public String getMyAttentionListPage() {
        return myAttentionListPage;
    }

    public String getAppListPage() {
        return appListPage;
    }

    public String getAgreementPage() {
        return agreementPage;
    }

    public String getSearchPage() {
        return searchPage;
    }

    public String getSearchTopicPage() {
        return searchTopicPage;
    }

    public String getAboutPage() {
        return aboutPage;
    }

    public String getOfflineCachePage() {
        return offlineCachePage;
    }

    /**
     * The doubled "Get" prefix comes from the field name getHotSearchKeyPage, not from a naming
     * slip in the accessor. Renaming the field would also rename this method and its setter in any
     * code that depends on them.
     */
    public String getGetHotSearchKeyPage() {
        return getHotSearchKeyPage;
    }

    public String getGetuuidPage() {
        return getuuidPage;
    }

    public String getTopicListPage() {
        return topicListPage;
    }

    public String getTopicInfoPage() {
        return topicInfoPage;
    }

    public String getTopicQaListPage() {
        return topicQaListPage;
    }

    public String getMyTopicQaListPage() {
        return myTopicQaListPage;
    }

    public String getMyTopicListPage() {
        return myTopicListPage;
    }

    public String getMyAttendTopicListPage() {
        return myAttendTopicListPage;
    }

    public String getUserNewsPage() {
        return userNewsPage;
    }

    public String getGetTopicCategorysPage() {
        return getTopicCategorysPage;
    }

    public String getGetContDevelopPropPage() {
        return getContDevelopPropPage;
    }

    public String getGetReplyedMePage() {
        return getReplyedMePage;
    }

    public String getGetMsgPushListPage() {
        return getMsgPushListPage;
    }

    public String getGetHotCommentsPage() {
        return getHotCommentsPage;
    }

    public String getLetterListPage() {
        return letterListPage;
    }

    public String getLetterInfoPage() {
        return letterInfoPage;
    }

    public String getTopicSpecPage() {
        return topicSpecPage;
    }

    public String getMySeashellPage() {
        return mySeashellPage;
    }

    public String getCommodityPage() {
        return commodityPage;
    }

    public String getMyReadHisListPage() {
        return myReadHisListPage;
    }

    public String getMallRulePage() {
        return mallRulePage;
    }

    public String getChannelHeaderPage() {
        return channelHeaderPage;
    }

    /**
     * This accessor begins a run of fields named with a "Url" suffix instead of "Page". The class
     * treats both kinds the same way: plain strings with no format check.
     */
    public String getGetVerCodeUrl() {
        return getVerCodeUrl;
    }

    public String getCheckVerCodeUrl() {
        return checkVerCodeUrl;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public String getResetPwdUrl() {
        return resetPwdUrl;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getUserInfoUrl() {
        return userInfoUrl;
    }

    public String getSettingUrl() {
        return settingUrl;
    }

    public String getModifyPwdUrl() {
        return modifyPwdUrl;
    }

    public String getLogoutUrl() {
        return logoutUrl;
    }

    public String getWeiboAuthUrl() {
        return weiboAuthUrl;
    }

    public String getDoWeiboAuthUrl() {
        return doWeiboAuthUrl;
    }

    public String getAuthResultUrl() {
        return authResultUrl;
    }

    public String getSocietyBindUrl() {
        return societyBindUrl;
    }

    public String getSocietyShareUrl() {
        return societyShareUrl;
    }

    public String getSocietyFromSDKUrl() {
        return societyFromSDKUrl;
    }

    public String getGetSocietyInfoUrl() {
        return getSocietyInfoUrl;
    }

    public String getAddCommentUrl() {
        return addCommentUrl;
    }

    public String getDelCommentUrl() {
        return delCommentUrl;
    }

    public String getAddFavoriteUrl() {
        return addFavoriteUrl;
    }

    public String getDeleteFavoriteUrl() {
        return deleteFavoriteUrl;
    }

    public String getAddAttentionUrl() {
        return addAttentionUrl;
    }

    public String getCancelAttentionUrl() {
        return cancelAttentionUrl;
    }

    public String getCommentPraiseUrl() {
        return commentPraiseUrl;
    }

    public String getUserSuggestUrl() {
        return userSuggestUrl;
    }

    public String getGetUploadUrl() {
        return getUploadUrl;
    }

    public String getUploadImageUrl() {
        return uploadImageUrl;
    }

    public String getGetUploadStartPosUrl() {
        return getUploadStartPosUrl;
    }

    public String getGetUserImageUrl() {
        return getUserImageUrl;
    }

    public String getOperateApnUserUrl() {
        return operateApnUserUrl;
    }

    public String getMsgPushApnUrl() {
        return msgPushApnUrl;
    }

    public String getOrderNodeUrl() {
        return orderNodeUrl;
    }

    public String getGetMsgMarkUrl() {
        return getMsgMarkUrl;
    }

    public String getSaveTopicUrl() {
        return saveTopicUrl;
    }

    public String getOptTopicUrl() {
        return optTopicUrl;
    }

    public String getSaleUrl() {
        return saleUrl;
    }

    /**
     * This value is returned as a String even though its name mentions times. A caller that needs
     * a number must parse it and handle null or non-numeric text on its own side.
     */
    public String getPicModeShowTimes() {
        return picModeShowTimes;
    }

    public String getPicCardMode() {
        return picCardMode;
    }

    public String getXiaobingUrl() {
        return xiaobingUrl;
    }

    public String getDuibaSignUrl() {
        return duibaSignUrl;
    }

    public String getLaunchAdUrl() {
        return launchAdUrl;
    }

    public String getCoverReviewUrl() {
        return coverReviewUrl;
    }

    public String getSparkerUrl() {
        return sparkerUrl;
    }

    public String getSparkerIntroduction() {
        return sparkerIntroduction;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public String getDiscussIcon() {
        return discussIcon;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getPengpaihaoApplyUrl() {
        return pengpaihaoApplyUrl;
    }

    /**
     * This is the last getter, and it matches the last field. Adding a field means adding its
     * getter and setter, its writeToParcel line, its Parcel-constructor line, an equals term and a
     * hashCode term, or the object falls out of step.
     */
    public String getCancellationNoticeUrl() {
        return cancellationNoticeUrl;
    }

    /**
     * Each setter stores the given reference unchanged, so null is allowed and clears the value.
     * Empty and whitespace strings are kept as they are. A later equals or hashCode call reflects
     * the new value at once, because neither caches anything.
     */
    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public void setAllNodesPage(String allNodesPage) {
        this.allNodesPage = allNodesPage;
    }

    public void setChildNodesPage(String childNodesPage) {
        this.childNodesPage = childNodesPage;
    }

    public void setChannelContListPage(String channelContListPage) {
        this.channelContListPage = channelContListPage;
    }

    public void setNodeContListPage(String nodeContListPage) {
        this.nodeContListPage = nodeContListPage;
    }

    public void setContDetailPage(String contDetailPage) {
        this.contDetailPage = contDetailPage;
    }

    public void setSpecDetailPage(String specDetailPage) {
        this.specDetailPage = specDetailPage;
    }

    public void setLiveDetailPage(String liveDetailPage) {
        this.liveDetailPage = liveDetailPage;
    }

    public void setImageSetPage(String imageSetPage) {
        this.imageSetPage = imageSetPage;
    }

    public void setQaRankingPage(String qaRankingPage) {
        this.qaRankingPage = qaRankingPage;
    }

    public void setContQaListPage(String contQaListPage) {
        this.contQaListPage = contQaListPage;
    }

    public void setContCommentPage(String contCommentPage) {
        this.contCommentPage = contCommentPage;
    }

    public void setAnswerListPage(String answerListPage) {
        this.answerListPage = answerListPage;
    }

    public void setCommentInfoPage(String commentInfoPage) {
        this.commentInfoPage = commentInfoPage;
    }

    public void setMyFavoriteListPage(String myFavoriteListPage) {
        this.myFavoriteListPage = myFavoriteListPage;
    }

    public void setMyContListPage(String myContListPage) {
        this.myContListPage = myContListPage;
    }

    public void setMyQaListPage(String myQaListPage) {
        this.myQaListPage = myQaListPage;
    }

    public void setMyTrackListPage(String myTrackListPage) {
        this.myTrackListPage = myTrackListPage;
    }

    public void setMyTrackResultListPage(String myTrackResultListPage) {
        this.myTrackResultListPage = myTrackResultListPage;
    }

    public void setMyAttentionListPage(String myAttentionListPage) {
        this.myAttentionListPage = myAttentionListPage;
    }

    public void setAppListPage(String appListPage) {
        this.appListPage = appListPage;
    }

    public void setAgreementPage(String agreementPage) {
        this.agreementPage = agreementPage;
    }

    public void setSearchPage(String searchPage) {
        this.searchPage = searchPage;
    }

    public void setSearchTopicPage(String searchTopicPage) {
        this.searchTopicPage = searchTopicPage;
    }

    public void setAboutPage(String aboutPage) {
        this.aboutPage = aboutPage;
    }

    public void setOfflineCachePage(String offlineCachePage) {
        this.offlineCachePage = offlineCachePage;
    }

    /**
     * The parameter and the field share the name getHotSearchKeyPage, so "this." is what makes the
     * assignment reach the field rather than the parameter.
     */
    public void setGetHotSearchKeyPage(String getHotSearchKeyPage) {
        this.getHotSearchKeyPage = getHotSearchKeyPage;
    }

    public void setGetuuidPage(String getuuidPage) {
        this.getuuidPage = getuuidPage;
    }

    public void setTopicListPage(String topicListPage) {
        this.topicListPage = topicListPage;
    }

    public void setTopicInfoPage(String topicInfoPage) {
        this.topicInfoPage = topicInfoPage;
    }

    public void setTopicQaListPage(String topicQaListPage) {
        this.topicQaListPage = topicQaListPage;
    }

    public void setMyTopicQaListPage(String myTopicQaListPage) {
        this.myTopicQaListPage = myTopicQaListPage;
    }

    public void setMyTopicListPage(String myTopicListPage) {
        this.myTopicListPage = myTopicListPage;
    }

    public void setMyAttendTopicListPage(String myAttendTopicListPage) {
        this.myAttendTopicListPage = myAttendTopicListPage;
    }

    public void setUserNewsPage(String userNewsPage) {
        this.userNewsPage = userNewsPage;
    }

    public void setGetTopicCategorysPage(String getTopicCategorysPage) {
        this.getTopicCategorysPage = getTopicCategorysPage;
    }

    public void setGetContDevelopPropPage(String getContDevelopPropPage) {
        this.getContDevelopPropPage = getContDevelopPropPage;
    }

    public void setGetReplyedMePage(String getReplyedMePage) {
        this.getReplyedMePage = getReplyedMePage;
    }

    public void setGetMsgPushListPage(String getMsgPushListPage) {
        this.getMsgPushListPage = getMsgPushListPage;
    }

    public void setGetHotCommentsPage(String getHotCommentsPage) {
        this.getHotCommentsPage = getHotCommentsPage;
    }

    public void setLetterListPage(String letterListPage) {
        this.letterListPage = letterListPage;
    }

    public void setLetterInfoPage(String letterInfoPage) {
        this.letterInfoPage = letterInfoPage;
    }

    public void setTopicSpecPage(String topicSpecPage) {
        this.topicSpecPage = topicSpecPage;
    }

    public void setMySeashellPage(String mySeashellPage) {
        this.mySeashellPage = mySeashellPage;
    }

    public void setCommodityPage(String commodityPage) {
        this.commodityPage = commodityPage;
    }

    public void setMyReadHisListPage(String myReadHisListPage) {
        this.myReadHisListPage = myReadHisListPage;
    }

    public void setMallRulePage(String mallRulePage) {
        this.mallRulePage = mallRulePage;
    }

    public void setChannelHeaderPage(String channelHeaderPage) {
        this.channelHeaderPage = channelHeaderPage;
    }

    /**
     * Changing any field of an instance that is already a key in a HashMap or a member of a
     * HashSet changes its hashCode, so later lookups can fail to find it. Set the values before
     * inserting the instance, or remove it and insert it again after changing them.
     */
    public void setGetVerCodeUrl(String getVerCodeUrl) {
        this.getVerCodeUrl = getVerCodeUrl;
    }

    public void setCheckVerCodeUrl(String checkVerCodeUrl) {
        this.checkVerCodeUrl = checkVerCodeUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public void setResetPwdUrl(String resetPwdUrl) {
        this.resetPwdUrl = resetPwdUrl;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public void setUserInfoUrl(String userInfoUrl) {
        this.userInfoUrl = userInfoUrl;
    }

    public void setSettingUrl(String settingUrl) {
        this.settingUrl = settingUrl;
    }

    public void setModifyPwdUrl(String modifyPwdUrl) {
        this.modifyPwdUrl = modifyPwdUrl;
    }

    public void setLogoutUrl(String logoutUrl) {
        this.logoutUrl = logoutUrl;
    }

    public void setWeiboAuthUrl(String weiboAuthUrl) {
        this.weiboAuthUrl = weiboAuthUrl;
    }

    public void setDoWeiboAuthUrl(String doWeiboAuthUrl) {
        this.doWeiboAuthUrl = doWeiboAuthUrl;
    }

    public void setAuthResultUrl(String authResultUrl) {
        this.authResultUrl = authResultUrl;
    }

    public void setSocietyBindUrl(String societyBindUrl) {
        this.societyBindUrl = societyBindUrl;
    }

    public void setSocietyShareUrl(String societyShareUrl) {
        this.societyShareUrl = societyShareUrl;
    }

    public void setSocietyFromSDKUrl(String societyFromSDKUrl) {
        this.societyFromSDKUrl = societyFromSDKUrl;
    }

    public void setGetSocietyInfoUrl(String getSocietyInfoUrl) {
        this.getSocietyInfoUrl = getSocietyInfoUrl;
    }

    public void setAddCommentUrl(String addCommentUrl) {
        this.addCommentUrl = addCommentUrl;
    }

    public void setDelCommentUrl(String delCommentUrl) {
        this.delCommentUrl = delCommentUrl;
    }

    public void setAddFavoriteUrl(String addFavoriteUrl) {
        this.addFavoriteUrl = addFavoriteUrl;
    }

    public void setDeleteFavoriteUrl(String deleteFavoriteUrl) {
        this.deleteFavoriteUrl = deleteFavoriteUrl;
    }

    public void setAddAttentionUrl(String addAttentionUrl) {
        this.addAttentionUrl = addAttentionUrl;
    }

    public void setCancelAttentionUrl(String cancelAttentionUrl) {
        this.cancelAttentionUrl = cancelAttentionUrl;
    }

    public void setCommentPraiseUrl(String commentPraiseUrl) {
        this.commentPraiseUrl = commentPraiseUrl;
    }

    public void setUserSuggestUrl(String userSuggestUrl) {
        this.userSuggestUrl = userSuggestUrl;
    }

    public void setGetUploadUrl(String getUploadUrl) {
        this.getUploadUrl = getUploadUrl;
    }

    public void setUploadImageUrl(String uploadImageUrl) {
        this.uploadImageUrl = uploadImageUrl;
    }

    public void setGetUploadStartPosUrl(String getUploadStartPosUrl) {
        this.getUploadStartPosUrl = getUploadStartPosUrl;
    }

    public void setGetUserImageUrl(String getUserImageUrl) {
        this.getUserImageUrl = getUserImageUrl;
    }

    public void setOperateApnUserUrl(String operateApnUserUrl) {
        this.operateApnUserUrl = operateApnUserUrl;
    }

    public void setMsgPushApnUrl(String msgPushApnUrl) {
        this.msgPushApnUrl = msgPushApnUrl;
    }

    public void setOrderNodeUrl(String orderNodeUrl) {
        this.orderNodeUrl = orderNodeUrl;
    }

    public void setGetMsgMarkUrl(String getMsgMarkUrl) {
        this.getMsgMarkUrl = getMsgMarkUrl;
    }

    public void setSaveTopicUrl(String saveTopicUrl) {
        this.saveTopicUrl = saveTopicUrl;
    }

    public void setOptTopicUrl(String optTopicUrl) {
        this.optTopicUrl = optTopicUrl;
    }

    public void setSaleUrl(String saleUrl) {
        this.saleUrl = saleUrl;
    }

    /**
     * As with its getter, this setter accepts any text or null. No range or format check is made
     * here, so a bad value only shows up in the code that later interprets it.
     */
    public void setPicModeShowTimes(String picModeShowTimes) {
        this.picModeShowTimes = picModeShowTimes;
    }

    public void setPicCardMode(String picCardMode) {
        this.picCardMode = picCardMode;
    }

    public void setXiaobingUrl(String xiaobingUrl) {
        this.xiaobingUrl = xiaobingUrl;
    }

    public void setDuibaSignUrl(String duibaSignUrl) {
        this.duibaSignUrl = duibaSignUrl;
    }

    public void setLaunchAdUrl(String launchAdUrl) {
        this.launchAdUrl = launchAdUrl;
    }

    public void setCoverReviewUrl(String coverReviewUrl) {
        this.coverReviewUrl = coverReviewUrl;
    }

    public void setSparkerUrl(String sparkerUrl) {
        this.sparkerUrl = sparkerUrl;
    }

    public void setSparkerIntroduction(String sparkerIntroduction) {
        this.sparkerIntroduction = sparkerIntroduction;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public void setDiscussIcon(String discussIcon) {
        this.discussIcon = discussIcon;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public void setPengpaihaoApplyUrl(String pengpaihaoApplyUrl) {
        this.pengpaihaoApplyUrl = pengpaihaoApplyUrl;
    }

    /**
     * This is the last setter. Setters and direct writes to the package-private fields end up in
     * the same state, because both only assign the field.
     */
    public void setCancellationNoticeUrl(String cancellationNoticeUrl) {
        this.cancellationNoticeUrl = cancellationNoticeUrl;
    }

    /**
     * This returns 0 because every field is a String, and the object writes no file descriptors
     * into the parcel. If a field that carries a file descriptor were ever added, this would need
     * to return CONTENTS_FILE_DESCRIPTOR.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeString in declaration order. The flags argument is ignored
     * because the output does not depend on whether the parcel is a return value.
     * Parcel.writeString accepts null and records it, so a null field comes back as null rather
     * than as an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value written must be the first value read in the Parcel constructor. For
        // example, if a value were inserted here but not there, homePage would still read
        // correctly while allNodesPage would receive the inserted value, and every later field
        // would shift by one.
        dest.writeString(this.homePage);
        dest.writeString(this.allNodesPage);
        dest.writeString(this.childNodesPage);
        dest.writeString(this.channelContListPage);
        dest.writeString(this.nodeContListPage);
        dest.writeString(this.contDetailPage);
        dest.writeString(this.specDetailPage);
        dest.writeString(this.liveDetailPage);
        dest.writeString(this.imageSetPage);
        dest.writeString(this.qaRankingPage);
        dest.writeString(this.contQaListPage);
        dest.writeString(this.contCommentPage);
        dest.writeString(this.answerListPage);
        dest.writeString(this.commentInfoPage);
        dest.writeString(this.myFavoriteListPage);
        dest.writeString(this.myContListPage);
        dest.writeString(this.myQaListPage);
        dest.writeString(this.myTrackListPage);
        dest.writeString(this.myTrackResultListPage);
        dest.writeString(this.myAttentionListPage);
        dest.writeString(this.appListPage);
        dest.writeString(this.agreementPage);
        dest.writeString(this.searchPage);
        dest.writeString(this.searchTopicPage);
        dest.writeString(this.aboutPage);
        dest.writeString(this.offlineCachePage);
        dest.writeString(this.getHotSearchKeyPage);
        dest.writeString(this.getuuidPage);
        dest.writeString(this.topicListPage);
        dest.writeString(this.topicInfoPage);
        dest.writeString(this.topicQaListPage);
        dest.writeString(this.myTopicQaListPage);
        dest.writeString(this.myTopicListPage);
        dest.writeString(this.myAttendTopicListPage);
        dest.writeString(this.userNewsPage);
        dest.writeString(this.getTopicCategorysPage);
        dest.writeString(this.getContDevelopPropPage);
        dest.writeString(this.getReplyedMePage);
        dest.writeString(this.getMsgPushListPage);
        dest.writeString(this.getHotCommentsPage);
        dest.writeString(this.letterListPage);
        dest.writeString(this.letterInfoPage);
        dest.writeString(this.topicSpecPage);
        dest.writeString(this.mySeashellPage);
        dest.writeString(this.commodityPage);
        dest.writeString(this.myReadHisListPage);
        dest.writeString(this.mallRulePage);
        dest.writeString(this.channelHeaderPage);
        // This boundary between the "Page" names and the "Url" names has no special meaning in the
        // stream. The parcel is just a sequence of strings, and only their position ties each one
        // to a field.
        dest.writeString(this.getVerCodeUrl);
        dest.writeString(this.checkVerCodeUrl);
        dest.writeString(this.registerUrl);
        dest.writeString(this.resetPwdUrl);
        dest.writeString(this.loginUrl);
        dest.writeString(this.userInfoUrl);
        dest.writeString(this.settingUrl);
        dest.writeString(this.modifyPwdUrl);
        dest.writeString(this.logoutUrl);
        dest.writeString(this.weiboAuthUrl);
        dest.writeString(this.doWeiboAuthUrl);
        dest.writeString(this.authResultUrl);
        dest.writeString(this.societyBindUrl);
        dest.writeString(this.societyShareUrl);
        dest.writeString(this.societyFromSDKUrl);
        dest.writeString(this.getSocietyInfoUrl);
        dest.writeString(this.addCommentUrl);
        dest.writeString(this.delCommentUrl);
        dest.writeString(this.addFavoriteUrl);
        dest.writeString(this.deleteFavoriteUrl);
        dest.writeString(this.addAttentionUrl);
        dest.writeString(this.cancelAttentionUrl);
        dest.writeString(this.commentPraiseUrl);
        dest.writeString(this.userSuggestUrl);
        dest.writeString(this.getUploadUrl);
        dest.writeString(this.uploadImageUrl);
        dest.writeString(this.getUploadStartPosUrl);
        dest.writeString(this.getUserImageUrl);
        dest.writeString(this.operateApnUserUrl);
        dest.writeString(this.msgPushApnUrl);
        dest.writeString(this.orderNodeUrl);
        dest.writeString(this.getMsgMarkUrl);
        dest.writeString(this.saveTopicUrl);
        dest.writeString(this.optTopicUrl);
        dest.writeString(this.saleUrl);
        dest.writeString(this.picModeShowTimes);
        dest.writeString(this.picCardMode);
        dest.writeString(this.xiaobingUrl);
        dest.writeString(this.duibaSignUrl);
        dest.writeString(this.launchAdUrl);
        dest.writeString(this.coverReviewUrl);
        dest.writeString(this.sparkerUrl);
        dest.writeString(this.sparkerIntroduction);
        dest.writeString(this.upgradeUrl);
        dest.writeString(this.discussIcon);
        dest.writeString(this.privacyPolicyUrl);
        dest.writeString(this.pengpaihaoApplyUrl);
        // The last write has to line up with the last read, cancellationNoticeUrl. If the writer
        // produced more values than the reader consumes, the extra strings would stay unread in
        // the parcel, and any data that follows in the same parcel would be read from the wrong
        // place.
        dest.writeString(this.cancellationNoticeUrl);
    }

    /**
     * This constructor rebuilds an instance by reading strings in exactly the order writeToParcel
     * wrote them. It is protected, so code outside the package and its subclasses reaches it
     * through CREATOR. A parcel that was written by another class or in another field order would
     * assign values to the wrong fields without raising any error.
     */
    protected ReqAddressInfo(Parcel in) {
        // Parcel.readString returns null where null was written. A field that was null before
        // parceling is therefore null again after unparceling, which keeps equals true between the
        // original and the copy.
        this.homePage = in.readString();
        this.allNodesPage = in.readString();
        this.childNodesPage = in.readString();
        this.channelContListPage = in.readString();
        this.nodeContListPage = in.readString();
        this.contDetailPage = in.readString();
        this.specDetailPage = in.readString();
        this.liveDetailPage = in.readString();
        this.imageSetPage = in.readString();
        this.qaRankingPage = in.readString();
        this.contQaListPage = in.readString();
        this.contCommentPage = in.readString();
        this.answerListPage = in.readString();
        this.commentInfoPage = in.readString();
        this.myFavoriteListPage = in.readString();
        this.myContListPage = in.readString();
        this.myQaListPage = in.readString();
        this.myTrackListPage = in.readString();
        this.myTrackResultListPage = in.readString();
        this.myAttentionListPage = in.readString();
        this.appListPage = in.readString();
        this.agreementPage = in.readString();
        this.searchPage = in.readString();
        this.searchTopicPage = in.readString();
        this.aboutPage = in.readString();
        this.offlineCachePage = in.readString();
        this.getHotSearchKeyPage = in.readString();
        this.getuuidPage = in.readString();
        this.topicListPage = in.readString();
        this.topicInfoPage = in.readString();
        this.topicQaListPage = in.readString();
        this.myTopicQaListPage = in.readString();
        this.myTopicListPage = in.readString();
        this.myAttendTopicListPage = in.readString();
        this.userNewsPage = in.readString();
        this.getTopicCategorysPage = in.readString();
        this.getContDevelopPropPage = in.readString();
        this.getReplyedMePage = in.readString();
        this.getMsgPushListPage = in.readString();
        this.getHotCommentsPage = in.readString();
        this.letterListPage = in.readString();
        this.letterInfoPage = in.readString();
        this.topicSpecPage = in.readString();
        this.mySeashellPage = in.readString();
        this.commodityPage = in.readString();
        this.myReadHisListPage = in.readString();
        this.mallRulePage = in.readString();
        this.channelHeaderPage = in.readString();
        this.getVerCodeUrl = in.readString();
        this.checkVerCodeUrl = in.readString();
        this.registerUrl = in.readString();
        this.resetPwdUrl = in.readString();
        this.loginUrl = in.readString();
        this.userInfoUrl = in.readString();
        this.settingUrl = in.readString();
        this.modifyPwdUrl = in.readString();
        this.logoutUrl = in.readString();
        this.weiboAuthUrl = in.readString();
        this.doWeiboAuthUrl = in.readString();
        this.authResultUrl = in.readString();
        this.societyBindUrl = in.readString();
        this.societyShareUrl = in.readString();
        this.societyFromSDKUrl = in.readString();
        this.getSocietyInfoUrl = in.readString();
        this.addCommentUrl = in.readString();
        this.delCommentUrl = in.readString();
        this.addFavoriteUrl = in.readString();
        this.deleteFavoriteUrl = in.readString();
        this.addAttentionUrl = in.readString();
        this.cancelAttentionUrl = in.readString();
        this.commentPraiseUrl = in.readString();
        this.userSuggestUrl = in.readString();
        this.getUploadUrl = in.readString();
        this.uploadImageUrl = in.readString();
        this.getUploadStartPosUrl = in.readString();
        this.getUserImageUrl = in.readString();
        this.operateApnUserUrl = in.readString();
        this.msgPushApnUrl = in.readString();
        this.orderNodeUrl = in.readString();
        this.getMsgMarkUrl = in.readString();
        this.saveTopicUrl = in.readString();
        this.optTopicUrl = in.readString();
        this.saleUrl = in.readString();
        this.picModeShowTimes = in.readString();
        this.picCardMode = in.readString();
        this.xiaobingUrl = in.readString();
        this.duibaSignUrl = in.readString();
        this.launchAdUrl = in.readString();
        this.coverReviewUrl = in.readString();
        this.sparkerUrl = in.readString();
        this.sparkerIntroduction = in.readString();
        this.upgradeUrl = in.readString();
        this.discussIcon = in.readString();
        this.privacyPolicyUrl = in.readString();
        this.pengpaihaoApplyUrl = in.readString();
        // After this final read, the parcel position sits just past this object's data. That is
        // what lets a containing object go on reading its own next value from the same parcel.
        this.cancellationNoticeUrl = in.readString();
    }

    /**
     * Android finds this field by its exact name CREATOR, and it must be public, static and final
     * for unparceling through the Parcelable mechanism to work. It connects Parcel data back to
     * the protected constructor.
     */
    public static final Creator<ReqAddressInfo> CREATOR = new Creator<ReqAddressInfo>() {
        @Override
        public ReqAddressInfo createFromParcel(Parcel source) {
            // Each call builds a new, separate instance from the source parcel's current position.
            // Two calls on separate parcels holding the same data give objects that are equal but
            // not identical.
            return new ReqAddressInfo(source);
        }

        @Override
        public ReqAddressInfo[] newArray(int size) {
            // The array is used when Parcel reads typed arrays of this class. Its elements start
            // as null, and they are filled in afterwards through createFromParcel.
            return new ReqAddressInfo[size];
        }
    };

    /**
     * This static accessor returns the same CREATOR instance, so code that prefers a method call
     * to a field read gets the identical object.
     */
    public static Creator<ReqAddressInfo> getCREATOR() {
        return CREATOR;
    }

    /**
     * Equality is by value: two instances are equal when each field matches through
     * Objects.equals, where two nulls count as equal and a null never equals a non-null string.
     * Identity is not required, so an instance and its parcel round-trip copy compare equal.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check returns early for the same reference, so comparing an object with
        // itself never walks the field list.
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain ReqAddressInfo, even with identical fields. That keeps equals symmetric if a
        // subclass adds state of its own.
        if (o == null || getClass() != o.getClass()) return false;
        // The cast cannot fail here, because the class check on the previous line has already
        // confirmed that o is exactly this class.
        ReqAddressInfo that = (ReqAddressInfo) o;
        // The chain of && stops at the first field that differs, so the order of terms only
        // affects speed, not the result. privacyPolicyUrl is compared last here, while hashCode
        // folds it in earlier, and the two methods still agree because each covers the same set of
        // fields.
        return Objects.equals(homePage, that.homePage) &&
                Objects.equals(allNodesPage, that.allNodesPage) &&
                Objects.equals(childNodesPage, that.childNodesPage) &&
                Objects.equals(channelContListPage, that.channelContListPage) &&
                Objects.equals(nodeContListPage, that.nodeContListPage) &&
                Objects.equals(contDetailPage, that.contDetailPage) &&
                Objects.equals(specDetailPage, that.specDetailPage) &&
                Objects.equals(liveDetailPage, that.liveDetailPage) &&
                Objects.equals(imageSetPage, that.imageSetPage) &&
                Objects.equals(qaRankingPage, that.qaRankingPage) &&
                Objects.equals(contQaListPage, that.contQaListPage) &&
                Objects.equals(contCommentPage, that.contCommentPage) &&
                Objects.equals(answerListPage, that.answerListPage) &&
                Objects.equals(commentInfoPage, that.commentInfoPage) &&
                Objects.equals(myFavoriteListPage, that.myFavoriteListPage) &&
                Objects.equals(myContListPage, that.myContListPage) &&
                Objects.equals(myQaListPage, that.myQaListPage) &&
                Objects.equals(myTrackListPage, that.myTrackListPage) &&
                Objects.equals(myTrackResultListPage, that.myTrackResultListPage) &&
                Objects.equals(myAttentionListPage, that.myAttentionListPage) &&
                Objects.equals(appListPage, that.appListPage) &&
                Objects.equals(agreementPage, that.agreementPage) &&
                Objects.equals(searchPage, that.searchPage) &&
                Objects.equals(searchTopicPage, that.searchTopicPage) &&
                Objects.equals(aboutPage, that.aboutPage) &&
                Objects.equals(offlineCachePage, that.offlineCachePage) &&
                Objects.equals(getHotSearchKeyPage, that.getHotSearchKeyPage) &&
                Objects.equals(getuuidPage, that.getuuidPage) &&
                Objects.equals(topicListPage, that.topicListPage) &&
                Objects.equals(topicInfoPage, that.topicInfoPage) &&
                Objects.equals(topicQaListPage, that.topicQaListPage) &&
                Objects.equals(myTopicQaListPage, that.myTopicQaListPage) &&
                Objects.equals(myTopicListPage, that.myTopicListPage) &&
                Objects.equals(myAttendTopicListPage, that.myAttendTopicListPage) &&
                Objects.equals(userNewsPage, that.userNewsPage) &&
                Objects.equals(getTopicCategorysPage, that.getTopicCategorysPage) &&
                Objects.equals(getContDevelopPropPage, that.getContDevelopPropPage) &&
                Objects.equals(getReplyedMePage, that.getReplyedMePage) &&
                Objects.equals(getMsgPushListPage, that.getMsgPushListPage) &&
                Objects.equals(getHotCommentsPage, that.getHotCommentsPage) &&
                Objects.equals(letterListPage, that.letterListPage) &&
                Objects.equals(letterInfoPage, that.letterInfoPage) &&
                Objects.equals(topicSpecPage, that.topicSpecPage) &&
                Objects.equals(mySeashellPage, that.mySeashellPage) &&
                Objects.equals(commodityPage, that.commodityPage) &&
                Objects.equals(myReadHisListPage, that.myReadHisListPage) &&
                Objects.equals(mallRulePage, that.mallRulePage) &&
                Objects.equals(channelHeaderPage, that.channelHeaderPage) &&
                Objects.equals(getVerCodeUrl, that.getVerCodeUrl) &&
                Objects.equals(checkVerCodeUrl, that.checkVerCodeUrl) &&
                Objects.equals(registerUrl, that.registerUrl) &&
                Objects.equals(resetPwdUrl, that.resetPwdUrl) &&
                Objects.equals(loginUrl, that.loginUrl) &&
                Objects.equals(userInfoUrl, that.userInfoUrl) &&
                Objects.equals(settingUrl, that.settingUrl) &&
                Objects.equals(modifyPwdUrl, that.modifyPwdUrl) &&
                Objects.equals(logoutUrl, that.logoutUrl) &&
                Objects.equals(weiboAuthUrl, that.weiboAuthUrl) &&
                Objects.equals(doWeiboAuthUrl, that.doWeiboAuthUrl) &&
                Objects.equals(authResultUrl, that.authResultUrl) &&
                Objects.equals(societyBindUrl, that.societyBindUrl) &&
                Objects.equals(societyShareUrl, that.societyShareUrl) &&
                Objects.equals(societyFromSDKUrl, that.societyFromSDKUrl) &&
                Objects.equals(getSocietyInfoUrl, that.getSocietyInfoUrl) &&
                Objects.equals(addCommentUrl, that.addCommentUrl) &&
                Objects.equals(delCommentUrl, that.delCommentUrl) &&
                Objects.equals(addFavoriteUrl, that.addFavoriteUrl) &&
                Objects.equals(deleteFavoriteUrl, that.deleteFavoriteUrl) &&
                Objects.equals(addAttentionUrl, that.addAttentionUrl) &&
                Objects.equals(cancelAttentionUrl, that.cancelAttentionUrl) &&
                Objects.equals(commentPraiseUrl, that.commentPraiseUrl) &&
                Objects.equals(userSuggestUrl, that.userSuggestUrl) &&
                Objects.equals(getUploadUrl, that.getUploadUrl) &&
                Objects.equals(uploadImageUrl, that.uploadImageUrl) &&
                Objects.equals(getUploadStartPosUrl, that.getUploadStartPosUrl) &&
                Objects.equals(getUserImageUrl, that.getUserImageUrl) &&
                Objects.equals(operateApnUserUrl, that.operateApnUserUrl) &&
                Objects.equals(msgPushApnUrl, that.msgPushApnUrl) &&
                Objects.equals(orderNodeUrl, that.orderNodeUrl) &&
                Objects.equals(getMsgMarkUrl, that.getMsgMarkUrl) &&
                Objects.equals(saveTopicUrl, that.saveTopicUrl) &&
                Objects.equals(optTopicUrl, that.optTopicUrl) &&
                Objects.equals(saleUrl, that.saleUrl) &&
                Objects.equals(picModeShowTimes, that.picModeShowTimes) &&
                Objects.equals(picCardMode, that.picCardMode) &&
                Objects.equals(xiaobingUrl, that.xiaobingUrl) &&
                Objects.equals(duibaSignUrl, that.duibaSignUrl) &&
                Objects.equals(launchAdUrl, that.launchAdUrl) &&
                Objects.equals(coverReviewUrl, that.coverReviewUrl) &&
                Objects.equals(sparkerUrl, that.sparkerUrl) &&
                Objects.equals(sparkerIntroduction, that.sparkerIntroduction) &&
                Objects.equals(upgradeUrl, that.upgradeUrl) &&
                Objects.equals(discussIcon, that.discussIcon) &&
                Objects.equals(pengpaihaoApplyUrl, that.pengpaihaoApplyUrl) &&
                Objects.equals(cancellationNoticeUrl, that.cancellationNoticeUrl)&&
                Objects.equals(privacyPolicyUrl, that.privacyPolicyUrl);
    }

    /**
     * The hash combines each field's String hash, with 0 for null, using the usual multiply-by-31
     * fold in declaration order. Equal instances have equal strings field by field, so they always
     * produce the same hash, which hash-based collections require.
     */
    @Override
    public int hashCode() {
        // The seed is the first field's hash, or 0 when it is null. With every field null, each
        // later step computes 31 * 0 + 0, so the final result is 0.
        int result = homePage != null ? homePage.hashCode() : 0;
        // Each step multiplies the running value by 31 before adding the next field, so the same
        // strings in different fields give different hashes. For example, with only allNodesPage
        // set to "a" (hash 97) and everything else null, the value is 97 after this line and keeps
        // being multiplied by 31 through the remaining fields.
        result = 31 * result + (allNodesPage != null ? allNodesPage.hashCode() : 0);
        result = 31 * result + (childNodesPage != null ? childNodesPage.hashCode() : 0);
        result = 31 * result + (channelContListPage != null ? channelContListPage.hashCode() : 0);
        result = 31 * result + (nodeContListPage != null ? nodeContListPage.hashCode() : 0);
        result = 31 * result + (contDetailPage != null ? contDetailPage.hashCode() : 0);
        result = 31 * result + (specDetailPage != null ? specDetailPage.hashCode() : 0);
        result = 31 * result + (liveDetailPage != null ? liveDetailPage.hashCode() : 0);
        result = 31 * result + (imageSetPage != null ? imageSetPage.hashCode() : 0);
        result = 31 * result + (qaRankingPage != null ? qaRankingPage.hashCode() : 0);
        result = 31 * result + (contQaListPage != null ? contQaListPage.hashCode() : 0);
        result = 31 * result + (contCommentPage != null ? contCommentPage.hashCode() : 0);
        result = 31 * result + (answerListPage != null ? answerListPage.hashCode() : 0);
        result = 31 * result + (commentInfoPage != null ? commentInfoPage.hashCode() : 0);
        result = 31 * result + (myFavoriteListPage != null ? myFavoriteListPage.hashCode() : 0);
        result = 31 * result + (myContListPage != null ? myContListPage.hashCode() : 0);
        result = 31 * result + (myQaListPage != null ? myQaListPage.hashCode() : 0);
        result = 31 * result + (myTrackListPage != null ? myTrackListPage.hashCode() : 0);
        result = 31 * result + (myTrackResultListPage != null ? myTrackResultListPage.hashCode() : 0);
        result = 31 * result + (myAttentionListPage != null ? myAttentionListPage.hashCode() : 0);
        result = 31 * result + (appListPage != null ? appListPage.hashCode() : 0);
        result = 31 * result + (agreementPage != null ? agreementPage.hashCode() : 0);
        result = 31 * result + (searchPage != null ? searchPage.hashCode() : 0);
        result = 31 * result + (searchTopicPage != null ? searchTopicPage.hashCode() : 0);
        result = 31 * result + (aboutPage != null ? aboutPage.hashCode() : 0);
        result = 31 * result + (offlineCachePage != null ? offlineCachePage.hashCode() : 0);
        result = 31 * result + (getHotSearchKeyPage != null ? getHotSearchKeyPage.hashCode() : 0);
        result = 31 * result + (getuuidPage != null ? getuuidPage.hashCode() : 0);
        result = 31 * result + (topicListPage != null ? topicListPage.hashCode() : 0);
        result = 31 * result + (topicInfoPage != null ? topicInfoPage.hashCode() : 0);
        result = 31 * result + (topicQaListPage != null ? topicQaListPage.hashCode() : 0);
        result = 31 * result + (myTopicQaListPage != null ? myTopicQaListPage.hashCode() : 0);
        result = 31 * result + (myTopicListPage != null ? myTopicListPage.hashCode() : 0);
        result = 31 * result + (myAttendTopicListPage != null ? myAttendTopicListPage.hashCode() : 0);
        result = 31 * result + (userNewsPage != null ? userNewsPage.hashCode() : 0);
        result = 31 * result + (getTopicCategorysPage != null ? getTopicCategorysPage.hashCode() : 0);
        result = 31 * result + (getContDevelopPropPage != null ? getContDevelopPropPage.hashCode() : 0);
        result = 31 * result + (getReplyedMePage != null ? getReplyedMePage.hashCode() : 0);
        result = 31 * result + (getMsgPushListPage != null ? getMsgPushListPage.hashCode() : 0);
        result = 31 * result + (getHotCommentsPage != null ? getHotCommentsPage.hashCode() : 0);
        result = 31 * result + (letterListPage != null ? letterListPage.hashCode() : 0);
        result = 31 * result + (letterInfoPage != null ? letterInfoPage.hashCode() : 0);
        result = 31 * result + (topicSpecPage != null ? topicSpecPage.hashCode() : 0);
        result = 31 * result + (mySeashellPage != null ? mySeashellPage.hashCode() : 0);
        result = 31 * result + (commodityPage != null ? commodityPage.hashCode() : 0);
        result = 31 * result + (myReadHisListPage != null ? myReadHisListPage.hashCode() : 0);
        result = 31 * result + (mallRulePage != null ? mallRulePage.hashCode() : 0);
        result = 31 * result + (channelHeaderPage != null ? channelHeaderPage.hashCode() : 0);
        result = 31 * result + (getVerCodeUrl != null ? getVerCodeUrl.hashCode() : 0);
        result = 31 * result + (checkVerCodeUrl != null ? checkVerCodeUrl.hashCode() : 0);
        result = 31 * result + (registerUrl != null ? registerUrl.hashCode() : 0);
        result = 31 * result + (resetPwdUrl != null ? resetPwdUrl.hashCode() : 0);
        result = 31 * result + (loginUrl != null ? loginUrl.hashCode() : 0);
        result = 31 * result + (userInfoUrl != null ? userInfoUrl.hashCode() : 0);
        result = 31 * result + (settingUrl != null ? settingUrl.hashCode() : 0);
        result = 31 * result + (modifyPwdUrl != null ? modifyPwdUrl.hashCode() : 0);
        result = 31 * result + (logoutUrl != null ? logoutUrl.hashCode() : 0);
        result = 31 * result + (weiboAuthUrl != null ? weiboAuthUrl.hashCode() : 0);
        result = 31 * result + (doWeiboAuthUrl != null ? doWeiboAuthUrl.hashCode() : 0);
        result = 31 * result + (authResultUrl != null ? authResultUrl.hashCode() : 0);
        result = 31 * result + (societyBindUrl != null ? societyBindUrl.hashCode() : 0);
        result = 31 * result + (societyShareUrl != null ? societyShareUrl.hashCode() : 0);
        result = 31 * result + (societyFromSDKUrl != null ? societyFromSDKUrl.hashCode() : 0);
        result = 31 * result + (getSocietyInfoUrl != null ? getSocietyInfoUrl.hashCode() : 0);
        result = 31 * result + (addCommentUrl != null ? addCommentUrl.hashCode() : 0);
        result = 31 * result + (delCommentUrl != null ? delCommentUrl.hashCode() : 0);
        result = 31 * result + (addFavoriteUrl != null ? addFavoriteUrl.hashCode() : 0);
        result = 31 * result + (deleteFavoriteUrl != null ? deleteFavoriteUrl.hashCode() : 0);
        result = 31 * result + (addAttentionUrl != null ? addAttentionUrl.hashCode() : 0);
        result = 31 * result + (cancelAttentionUrl != null ? cancelAttentionUrl.hashCode() : 0);
        result = 31 * result + (commentPraiseUrl != null ? commentPraiseUrl.hashCode() : 0);
        result = 31 * result + (userSuggestUrl != null ? userSuggestUrl.hashCode() : 0);
        result = 31 * result + (getUploadUrl != null ? getUploadUrl.hashCode() : 0);
        result = 31 * result + (uploadImageUrl != null ? uploadImageUrl.hashCode() : 0);
        result = 31 * result + (getUploadStartPosUrl != null ? getUploadStartPosUrl.hashCode() : 0);
        result = 31 * result + (getUserImageUrl != null ? getUserImageUrl.hashCode() : 0);
        result = 31 * result + (operateApnUserUrl != null ? operateApnUserUrl.hashCode() : 0);
        result = 31 * result + (msgPushApnUrl != null ? msgPushApnUrl.hashCode() : 0);
        result = 31 * result + (orderNodeUrl != null ? orderNodeUrl.hashCode() : 0);
        result = 31 * result + (getMsgMarkUrl != null ? getMsgMarkUrl.hashCode() : 0);
        result = 31 * result + (saveTopicUrl != null ? saveTopicUrl.hashCode() : 0);
        result = 31 * result + (optTopicUrl != null ? optTopicUrl.hashCode() : 0);
        result = 31 * result + (saleUrl != null ? saleUrl.hashCode() : 0);
        result = 31 * result + (picModeShowTimes != null ? picModeShowTimes.hashCode() : 0);
        result = 31 * result + (picCardMode != null ? picCardMode.hashCode() : 0);
        result = 31 * result + (xiaobingUrl != null ? xiaobingUrl.hashCode() : 0);
        result = 31 * result + (duibaSignUrl != null ? duibaSignUrl.hashCode() : 0);
        result = 31 * result + (launchAdUrl != null ? launchAdUrl.hashCode() : 0);
        result = 31 * result + (coverReviewUrl != null ? coverReviewUrl.hashCode() : 0);
        result = 31 * result + (sparkerUrl != null ? sparkerUrl.hashCode() : 0);
        result = 31 * result + (sparkerIntroduction != null ? sparkerIntroduction.hashCode() : 0);
        result = 31 * result + (upgradeUrl != null ? upgradeUrl.hashCode() : 0);
        result = 31 * result + (discussIcon != null ? discussIcon.hashCode() : 0);
        result = 31 * result + (privacyPolicyUrl != null ? privacyPolicyUrl.hashCode() : 0);
        result = 31 * result + (pengpaihaoApplyUrl != null ? pengpaihaoApplyUrl.hashCode() : 0);
        // As the last field, this one is added without a further multiply. With only
        // cancellationNoticeUrl set to "a" the result is exactly 97, while with only
        // pengpaihaoApplyUrl set to "a" it is 31 * 97 = 3007.
        result = 31 * result + (cancellationNoticeUrl != null ? cancellationNoticeUrl.hashCode() : 0);
        // The running int wraps on overflow under Java arithmetic rather than failing, so large or
        // negative results are normal. Only equality between the hashes of equal objects matters,
        // not their size.
        return result;
    }
}
