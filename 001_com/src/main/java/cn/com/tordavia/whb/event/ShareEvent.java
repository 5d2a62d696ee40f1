/*
 * Mutable bag of four share fields (title, link, image and description), created with the implicit
 * no-argument constructor and filled through setters. Any field that is never set stays null.
 */
package cn.com.tordavia.whb.event;

/**
 *
 * 类描述：分享事件
 */

public class ShareEvent {

    private String title;// 标题

    /**
     * Each field is set on its own; nothing checks that the fields are filled together.
     */
    private String shareUrl;

    private String shareImg;

    private String descp;

    public String getDescp() {
        return descp;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
