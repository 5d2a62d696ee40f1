/*
 * Top-level topic payload held by TopicDataEntity, with a channel id and name, a description,
 * title image and share URLs, and the TopicItemEntity list. Data nests downward from here: each
 * item points to a ContentRowEntity, whose rows hold the TopicBean entries.
 */
package cn.com.tordavia.whb.entity.topic;

import cn.com.tordavia.android.base.entity.BaseEntity;

import java.util.List;

public class NewTopicEntity extends BaseEntity {

    /**
     * Reads 0 when never set, because int fields default to zero.
     */
    private int channelId;
    private String channelName;
    private String description;
    private String titleImg;
    private String shareUrl;
    private List<TopicItemEntity> list;


    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the held list reference, not a copy, and null if setList was never called.
     */
    public List<TopicItemEntity> getList() {
        return list;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setList(List<TopicItemEntity> list) {
        this.list = list;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }
}
