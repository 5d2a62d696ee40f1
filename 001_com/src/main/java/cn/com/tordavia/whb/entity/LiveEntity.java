/*
 * Describes one live item as listed in LiveContentEntity: content id, title, description, digest,
 * image, content and share URLs, a like count and two publish time strings. It declares no
 * constructor, so only the implicit no-argument one exists. Unlike the response wrappers, it
 * cannot be built with a result code and description.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

public class LiveEntity extends BaseApiEntity {
    private int contentId;
    private String contentUrl;
    private String description;
    private String digest;
    private String imageUrl;
    private int praiseCount;
    /**
     * The raw publishTime and its display form publishTimeDescp are separate strings. Nothing here
     * derives one from the other, so both must be set.
     */
    private String publishTime;
    private String publishTimeDescp;
    /**
     * A share URL for this item only, separate from the list-wide shareUrl on LiveContentEntity.
     */
    private String shareUrl;
    private String title;

    public int getContentId() {
        return contentId;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getDigest() {
        return digest;
    }

    public String getImageUrl() {
        return imageUrl;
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

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
