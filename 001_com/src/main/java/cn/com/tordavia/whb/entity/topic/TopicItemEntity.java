/*
 * One entry of NewTopicEntity's list, describing a channel with its view type, theme, share and
 * image URLs and two flags. Its contentPage links to a ContentRowEntity, which repeats the baoming
 * and zhanshi flags at page level.
 */
package cn.com.tordavia.whb.entity.topic;

import cn.com.tordavia.android.base.entity.BaseEntity;

public class TopicItemEntity extends BaseEntity {

    private String channelName;
    private int channelId;
    /**
     * columnViewType and theme are ints that read 0 when never set.
     */
    private int columnViewType;
    private int theme;
    private String shareUrl;
    private String imgUrl;
    /**
     * These flags are held separately from the ones on contentPage, so setting one pair never
     * updates the other.
     */
    private boolean baoming;
    private boolean zhanshi;
    /**
     * This is null until set, so callers reaching rows through getContentPage().getRows() must
     * check both steps for null.
     */
    private ContentRowEntity contentPage;


    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getColumnViewType() {
        return columnViewType;
    }

    public ContentRowEntity getContentPage() {
        return contentPage;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getTheme() {
        return theme;
    }

    public boolean isBaoming() {
        return baoming;
    }

    public boolean isZhanshi() {
        return zhanshi;
    }

    public void setBaoming(boolean baoming) {
        this.baoming = baoming;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setColumnViewType(int columnViewType) {
        this.columnViewType = columnViewType;
    }

    public void setContentPage(ContentRowEntity contentPage) {
        this.contentPage = contentPage;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setZhanshi(boolean zhanshi) {
        this.zhanshi = zhanshi;
    }
}
