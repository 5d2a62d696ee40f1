/*
 * One vote entry held as a response bean: BaseApiEntity supplies code and message, and this class
 * adds content and channel IDs, images, titles, digest, evaluation, link, model id, publish time
 * and a vote count. It has only constructors and accessors, with no checks or derived values.
 * NewVoteEntity holds a list of these entries.
 */
package cn.com.tordavia.whb.entity.content;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

public class SingleVoteEntity extends BaseApiEntity {

    /**
     * Content, channel and model IDs are ints that read 0 when unset, so a real 0 cannot be told
     * apart from a missing value.
     */
    private int contentId;
    private int channelId;
    private String channelImg;
    private String channelName;
    private String contentImg;
    private String digest;
    private String evaluate;
    private String link;
    private int modelId;
    private String publishTime;
    /**
     * The related channel ID is a String while channelId is an int, so comparing the two needs a
     * conversion first.
     */
    private String relationChannelId;
    private String title;
    private String titleImg;
    private String typeImg;
    /**
     * The vote count arrives as text, not a number; sorting or summing needs parsing and a null
     * check.
     */
    private String voteCountValue;

    /**
     * No-arg constructor leaves the strings null and the ints 0.
     */
    public SingleVoteEntity() {
        super();
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getChannelImg() {
        return channelImg;
    }

    public void setChannelImg(String channelImg) {
        this.channelImg = channelImg;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getContentImg() {
        return contentImg;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    /**
     * Publish time is kept as unparsed text; any date handling falls to the caller.
     */
    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getRelationChannelId() {
        return relationChannelId;
    }

    public void setRelationChannelId(String relationChannelId) {
        this.relationChannelId = relationChannelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
    }

    public String getVoteCountValue() {
        return voteCountValue;
    }

    public void setVoteCountValue(String voteCountValue) {
        this.voteCountValue = voteCountValue;
    }

    /**
     * Sets only the response code and message; every vote field stays empty.
     */
    public SingleVoteEntity(Integer code, String msg) {
        super(code, msg);
    }
}
