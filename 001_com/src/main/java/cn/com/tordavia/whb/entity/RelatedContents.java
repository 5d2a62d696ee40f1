/*
 * Describes one related content item in a shorter form than NewsDetailEntity: each of its sixteen
 * fields has a same-named field of the same type there. The getters and setters store and return
 * values unchanged. Only the implicit no-argument constructor exists, so unset fields read 0,
 * false or null. Nothing here converts one type into the other; any copying between them has to
 * move each field by hand.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseEntity;

public class RelatedContents extends BaseEntity{

    private String channelName;
    private String contentUrl;
    /**
     * channelId and relationChannelId are separate ints, and no link between them is enforced.
     */
    private int channelId;
    /**
     * Stored exactly as received. The 5-to-3 and 9-to-4 mapping in NewsEntity.getItemType is not
     * applied here.
     */
    private int contentViewType;
    private String publishTimeDescp;
    private String title;
    private int contentId;
    private int relationChannelId;
    /**
     * Integer, so null stays distinct from 0. Unboxing a null value to int throws
     * NullPointerException.
     */
    private Integer activityState;
    /**
     * Null until set. getTopic returns the stored instance itself, not a copy.
     */
    private TopicEntity topic;
    private String link;
    /**
     * Read through isDeleteFlag and defaults to false.
     */
    private boolean deleteFlag;
    private String digest;
    private String imageUrl;
    /**
     * publishTime and publishTimeDescp are both stored as strings. Nothing here parses or formats
     * them.
     */
    private String publishTime;
    private int praiseCount;

    public Integer getActivityState() {
        return activityState;
    }

    public void setActivityState(Integer activityState) {
        this.activityState = activityState;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getContentViewType() {
        return contentViewType;
    }

    public void setContentViewType(int contentViewType) {
        this.contentViewType = contentViewType;
    }

    public String getPublishTimeDescp() {
        return publishTimeDescp;
    }

    public void setPublishTimeDescp(String publishTimeDescp) {
        this.publishTimeDescp = publishTimeDescp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getRelationChannelId() {
        return relationChannelId;
    }

    public void setRelationChannelId(int relationChannelId) {
        this.relationChannelId = relationChannelId;
    }

    public TopicEntity getTopic() {
        return topic;
    }

    public void setTopic(TopicEntity topic) {
        this.topic = topic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }
}
