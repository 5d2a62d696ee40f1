/*
 * Carries one news content item as a flat set of properties: ids and channel ids, title and text,
 * media paths and URLs, publish, activity and plan dates, live-stream settings, counters, flags
 * and a nested TopicEntity. Each property is a private field with a plain getter and setter that
 * does no validation or conversion. Only the implicit no-argument constructor exists, so a fresh
 * instance holds 0, false, 0.0 or null in each field until it is set. NewsEntity groups these
 * items in lists, and RelatedContents has same-named fields for a subset of them.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseEntity;

public class NewsDetailEntity extends BaseEntity{

    private String author;

    /**
     * channelId and relationChannelId are separate ints. Setting one never changes the other.
     */
    private int channelId;

    private String channelName;

    private String contentAudioPath;

    /**
     * contentId and id are two independent ints, and nothing here ties them together. Use
     * whichever one the reading code expects.
     */
    private int contentId;

    private String contentTxt;

    private String contentUrl;

    private int contentViewType;

    private String description;

    private String headImg;

    private int id;

    private String imageUrl;

    private int praiseCount;

    /**
     * publishTime, publishTimeDescp and releaseDate are all strings. No date parsing or formatting
     * happens in this class, so any ordering or comparison needs the caller to parse them first.
     */
    private String publishTime;

    private String publishTimeDescp;

    private int relationChannelId;

    private String releaseDate;

    private String source;

    private String title;

    private String titleTxt;

    /**
     * originShareUrl and shareUrl are kept separately. Setting one does not touch the other, and
     * neither is derived from link or contentUrl.
     */
    private String originShareUrl;

    private String shareUrl;

    /**
     * Read through isDeleteFlag. It stays false if it is never set.
     */
    private boolean deleteFlag;

    private String digest;

    private String keys;

    private String link;

    /**
     * isVoteContent, isAttention, theme and isClub are ints, not booleans, so their getters are
     * named getIsVoteContent, getIsAttention and so on. Any value, not just 0 or 1, is stored and
     * returned unchanged.
     */
    private int isVoteContent;
    private int isAttention;
    private int theme;
    private int isClub;

    private int originId;
    /**
     * Integer rather than int, so null, meaning never set, stays distinct from 0. Unboxing a null
     * value into an int throws NullPointerException.
     */
    private Integer activityState;
    private String startDate;
    private String endDate;
    /**
     * A nested object reference that is null until set. The getter returns the same instance, not
     * a copy.
     */
    private TopicEntity topic;
    /**
     * A double here, while NewsEntity stores its screenRatio as a float. Copying this value into
     * NewsEntity needs a narrowing cast and can lose precision.
     */
    private double screenRatio;
    /**
     * planStartDate and planEndDate are separate from startDate and endDate above. All four are
     * plain strings, and nothing checks that a start comes before its end.
     */
    private String planStartDate;
    private String planEndDate;
    /**
     * A String, not a boolean, so its getter is getIsRtmp and callers must compare its text. It is
     * null when unset.
     */
    private String isRtmp;
    /**
     * rtmpPath and vodPath are both stored regardless of isRtmp. Nothing in this class chooses one
     * path based on the other.
     */
    private String rtmpPath;
    private String vodPath;
    /**
     * liveStatus and liveType are also strings, stored and returned exactly as set.
     */
    private String liveStatus;
    private String liveType;

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getRtmpPath() {
        return rtmpPath;
    }

    public void setRtmpPath(String rtmpPath) {
        this.rtmpPath = rtmpPath;
    }

    public String getVodPath() {
        return vodPath;
    }

    public void setVodPath(String vodPath) {
        this.vodPath = vodPath;
    }

    public String getIsRtmp() {
        return isRtmp;
    }

    public void setIsRtmp(String isRtmp) {
        this.isRtmp = isRtmp;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public void setPlanEndDate(String planEndDate) {
        this.planEndDate = planEndDate;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public double getScreenRatio() {
        return screenRatio;
    }

    public void setScreenRatio(double screenRatio) {
        this.screenRatio = screenRatio;
    }

    public TopicEntity getTopic() {
        return topic;
    }

    public void setTopic(TopicEntity topic) {
        this.topic = topic;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getOriginId() {
        return originId;
    }

    public void setOriginId(int originId) {
        this.originId = originId;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public int getIsClub() {
        return isClub;
    }

    public void setIsClub(int isClub) {
        this.isClub = isClub;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getIsVoteContent() {
        return isVoteContent;
    }

    public void setIsVoteContent(int isVoteContent) {
        this.isVoteContent = isVoteContent;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public Integer getActivityState() {
        return activityState;
    }

    public void setActivityState(Integer activityState) {
        this.activityState = activityState;
    }

    public String getOriginShareUrl() {
        return originShareUrl;
    }

    public void setOriginShareUrl(String originShareUrl) {
        this.originShareUrl = originShareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getContentAudioPath() {
        return contentAudioPath;
    }

    public void setContentAudioPath(String contentAudioPath) {
        this.contentAudioPath = contentAudioPath;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getContentTxt() {
        return contentTxt;
    }

    public void setContentTxt(String contentTxt) {
        this.contentTxt = contentTxt;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public int getContentViewType() {
        return contentViewType;
    }

    public void setContentViewType(int contentViewType) {
        this.contentViewType = contentViewType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishTimeDescp() {
        return publishTimeDescp;
    }

    public void setPublishTimeDescp(String publishTimeDescp) {
        this.publishTimeDescp = publishTimeDescp;
    }

    public int getRelationChannelId() {
        return relationChannelId;
    }

    public void setRelationChannelId(int relationChannelId) {
        this.relationChannelId = relationChannelId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleTxt() {
        return titleTxt;
    }

    public void setTitleTxt(String titleTxt) {
        this.titleTxt = titleTxt;
    }
}
