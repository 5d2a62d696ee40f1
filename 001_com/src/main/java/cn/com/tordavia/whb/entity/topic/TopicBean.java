/*
 * Single content entry inside a RowEntity list, carrying ids, a title, image, content, audio and
 * stream paths, dates, counters and share data. It implements the library's MultiItemEntity, so a
 * multi-type adapter can choose the view for each entry from getItemType. That method returns the
 * itemType field set in the constructor or by setItemType. Every other field is filled only
 * through its setter, so until then strings and Object fields are null, ints are 0 and screenRatio
 * is 0f. Many fields are typed Object, so readers must check the runtime type before use.
 */
package cn.com.tordavia.whb.entity.topic;

import cn.com.tordavia.android.base.entity.BaseEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TopicBean extends BaseEntity implements MultiItemEntity {

    /**
     * Typed Object like digest, descp and txt, so getDescription gives no guarantee of a String;
     * test the value with instanceof before casting it.
     */
    private Object description;
    private String imageUrl;
    private String contentUrl;
    private Object digest;
    private String releaseDate;
    /**
     * contentId, channelParentId and the other int fields read 0 when never set, and that default
     * cannot be told apart from a real zero.
     */
    private int contentId;
    private String channelName;
    private String contentAudioPath;
    /**
     * The stream, live and date fields from here down to planEndDate are all typed Object, and
     * this class never parses or converts any of them.
     */
    private Object rtmpPath;
    private Object vodPath;
    private Object txt;
    private Object liveType;
    private Object liveShare;
    private Object liveStatus;
    private Object startDate;
    private Object endDate;
    private Object planStartDate;
    private Object planEndDate;
    /**
     * Kept apart from itemType: getItemType never reads this value, so changing contentViewType
     * alone does not change the adapter's view choice.
     */
    private int contentViewType;
    private int channelId;
    private int channelParentId;
    /**
     * isVoteContent and isClub are ints, while isRtmp and isUserRecommend are Object, so these
     * flag-like fields cannot all be read the same way.
     */
    private int isVoteContent;
    private Object topic;
    private Object theme;
    private Object relationChannelId;
    private Object link;
    private Object isUserRecommend;
    private Object share;
    private Object isRtmp;
    private Object activityState;
    private int isClub;
    private Object descp;
    private int appTopLevel;
    /**
     * praiseCount and ups are plain ints with no bounds check, and their setters accept negative
     * values.
     */
    private int praiseCount;
    private int ups;
    /**
     * publishTime and publishTimeDescp are Strings stored as given; nothing here parses them into
     * dates.
     */
    private String publishTime;
    private String publishTimeDescp;
    private String shareUrl;
    private String title;
    /**
     * Defaults to 0f, so a caller that uses it as a divisor to size a view must guard against
     * zero.
     */
    private float screenRatio;
    //Item类型
    private int itemType;


    /**
     * This is the only constructor, so Java adds no no-argument one. It sets shareUrl, channelId,
     * channelName and itemType and leaves every other field at its default. For example, new
     * TopicBean(url, 5, name, 2) gives getItemType() 2, getChannelId() 5 and getContentId() 0.
     */
    public TopicBean(String shareUrl, int channelId, String channelName, int itemType) {
        this.shareUrl = shareUrl;
        this.channelId = channelId;
        this.channelName = channelName;
        this.itemType = itemType;
    }

    public Object getActivityState() {
        return activityState;
    }

    public int getAppTopLevel() {
        return appTopLevel;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelParentId() {
        return channelParentId;
    }

    public String getContentAudioPath() {
        return contentAudioPath;
    }

    public int getContentId() {
        return contentId;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public int getContentViewType() {
        return contentViewType;
    }

    public Object getDescp() {
        return descp;
    }

    public Object getDescription() {
        return description;
    }

    public Object getDigest() {
        return digest;
    }

    public Object getEndDate() {
        return endDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsClub() {
        return isClub;
    }

    public Object getIsRtmp() {
        return isRtmp;
    }

    public Object getIsUserRecommend() {
        return isUserRecommend;
    }

    public int getIsVoteContent() {
        return isVoteContent;
    }

    /**
     * Required by MultiItemEntity, this returns itemType as stored, with no mapping, so the
     * layouts registered with the adapter must use the same numbers.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getLink() {
        return link;
    }

    public Object getLiveShare() {
        return liveShare;
    }

    public Object getLiveStatus() {
        return liveStatus;
    }

    public Object getLiveType() {
        return liveType;
    }

    public Object getPlanEndDate() {
        return planEndDate;
    }

    public Object getPlanStartDate() {
        return planStartDate;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublishTimeDescp() {
        return publishTimeDescp;
    }

    public Object getRelationChannelId() {
        return relationChannelId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public Object getRtmpPath() {
        return rtmpPath;
    }

    public float getScreenRatio() {
        return screenRatio;
    }

    public Object getShare() {
        return share;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Object getStartDate() {
        return startDate;
    }

    public Object getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    public Object getTopic() {
        return topic;
    }

    public Object getTxt() {
        return txt;
    }

    public int getUps() {
        return ups;
    }

    public Object getVodPath() {
        return vodPath;
    }

    public void setActivityState(Object activityState) {
        this.activityState = activityState;
    }

    public void setAppTopLevel(int appTopLevel) {
        this.appTopLevel = appTopLevel;
    }

    /**
     * Overwrites the id given to the constructor; channelParentId is a separate field and stays
     * unchanged.
     */
    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelParentId(int channelParentId) {
        this.channelParentId = channelParentId;
    }

    public void setContentAudioPath(String contentAudioPath) {
        this.contentAudioPath = contentAudioPath;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setContentViewType(int contentViewType) {
        this.contentViewType = contentViewType;
    }

    public void setDescp(Object descp) {
        this.descp = descp;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setDigest(Object digest) {
        this.digest = digest;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsClub(int isClub) {
        this.isClub = isClub;
    }

    public void setIsRtmp(Object isRtmp) {
        this.isRtmp = isRtmp;
    }

    public void setIsUserRecommend(Object isUserRecommend) {
        this.isUserRecommend = isUserRecommend;
    }

    public void setIsVoteContent(int isVoteContent) {
        this.isVoteContent = isVoteContent;
    }

    /**
     * Besides the constructor, this is the only way to change what getItemType returns.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLink(Object link) {
        this.link = link;
    }

    public void setLiveShare(Object liveShare) {
        this.liveShare = liveShare;
    }

    public void setLiveStatus(Object liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveType(Object liveType) {
        this.liveType = liveType;
    }

    public void setPlanEndDate(Object planEndDate) {
        this.planEndDate = planEndDate;
    }

    public void setPlanStartDate(Object planStartDate) {
        this.planStartDate = planStartDate;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishTimeDescp(String publishTimeDescp) {
        this.publishTimeDescp = publishTimeDescp;
    }

    public void setRelationChannelId(Object relationChannelId) {
        this.relationChannelId = relationChannelId;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setRtmpPath(Object rtmpPath) {
        this.rtmpPath = rtmpPath;
    }

    /**
     * There is no range check, so zero, negative or NaN values are stored as given.
     */
    public void setScreenRatio(float screenRatio) {
        this.screenRatio = screenRatio;
    }

    public void setShare(Object share) {
        this.share = share;
    }

    /**
     * Overwrites the URL given to the constructor and accepts null.
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public void setTheme(Object theme) {
        this.theme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(Object topic) {
        this.topic = topic;
    }

    public void setTxt(Object txt) {
        this.txt = txt;
    }

    public void setUps(int ups) {
        this.ups = ups;
    }

    public void setVodPath(Object vodPath) {
        this.vodPath = vodPath;
    }

}
