/*
 * Groups the application configuration from one API response. It holds the flags isLive, openScore
 * and openWhh, the splash, style, sysPara and whbChannel objects, and lists of channels, journals,
 * feedback types and search tags. The two-argument constructor passes a result code and
 * description to BaseApiEntity.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

import java.util.List;

/**
 * 数据字典申请
 * 直播申请
 * 首页推荐申请
 */
public class ConfigEntity extends BaseApiEntity {

    /**
     * The getter for this field is named getLive, not isLive, while the other two flags use
     * is-prefixed getters. setLive writes this field.
     */
    private boolean isLive;
    private boolean openScore;
    private boolean openWhh;
    private SplashEntity splash;
    private StyleEntity style;
    private SysPara sysPara;
    private WhbChannel whbChannel;
    /**
     * channels and journals share the ConfigValueEntity type, so the same dictionary fields
     * describe both: id, name, image, link, type and three support flags.
     */
    private List<ConfigValueEntity> channels;
    private List<FeedBackTypeEntity> feedBackTypes;
    private List<ConfigValueEntity> journals;
    /**
     * Search tags are SearchKeywordEntity items, not plain strings.
     */
    private List<SearchKeywordEntity> tags;

    public ConfigEntity() {
    }

    public List<ConfigValueEntity> getChannels() {
        return channels;
    }

    public List<FeedBackTypeEntity> getFeedBackTypes() {
        return feedBackTypes;
    }

    public List<ConfigValueEntity> getJournals() {
        return journals;
    }

    public boolean getLive() {
        return isLive;
    }

    public SplashEntity getSplash() {
        return splash;
    }

    public StyleEntity getStyle() {
        return style;
    }

    public SysPara getSysPara() {
        return sysPara;
    }

    public List<SearchKeywordEntity> getTags() {
        return tags;
    }

    public WhbChannel getWhbChannel() {
        return whbChannel;
    }

    public boolean isOpenScore() {
        return openScore;
    }

    public boolean isOpenWhh() {
        return openWhh;
    }

    public void setChannels(List<ConfigValueEntity> channels) {
        this.channels = channels;
    }

    public void setFeedBackTypes(List<FeedBackTypeEntity> feedBackTypes) {
        this.feedBackTypes = feedBackTypes;
    }

    public void setJournals(List<ConfigValueEntity> journals) {
        this.journals = journals;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setOpenScore(boolean openScore) {
        this.openScore = openScore;
    }

    public void setOpenWhh(boolean openWhh) {
        this.openWhh = openWhh;
    }

    public void setSplash(SplashEntity splash) {
        this.splash = splash;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    public void setSysPara(SysPara sysPara) {
        this.sysPara = sysPara;
    }

    public void setTags(List<SearchKeywordEntity> tags) {
        this.tags = tags;
    }

    public void setWhbChannel(WhbChannel whbChannel) {
        this.whbChannel = whbChannel;
    }

    public ConfigEntity(Integer code, String desc) {
        super(code, desc);
    }
}
