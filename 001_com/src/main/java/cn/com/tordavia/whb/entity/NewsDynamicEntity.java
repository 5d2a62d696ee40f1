/*
 * Holds interaction data for one contentId: comment, praise and view counts, a faverateFlag and a
 * TrackwareBean. Each count is stored both as an int and as a separate display string, and the
 * getters and setters only copy values in and out.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

public class NewsDynamicEntity extends BaseApiEntity{

    /**
     * Each count has a matching Descp string, and the two are set independently. Nothing here
     * keeps commentCount and commentCountDescp in step.
     */
    private int commentCount;
    private String commentCountDescp;
    private int contentId;
    /**
     * Read through isFaverateFlag. It is false when never set.
     */
    private boolean faverateFlag;
    private int praiseCount;
    private String praiseCountDescp;
    /**
     * Null until setTrackware is called.
     */
    private TrackwareBean trackware;
    private int viewCount;
    private String viewCountDescp;

    public int getCommentCount() {
        return commentCount;
    }

    public String getCommentCountDescp() {
        return commentCountDescp;
    }

    public int getContentId() {
        return contentId;
    }

    public boolean isFaverateFlag() {
        return faverateFlag;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getPraiseCountDescp() {
        return praiseCountDescp;
    }

    public TrackwareBean getTrackware() {
        return trackware;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getViewCountDescp() {
        return viewCountDescp;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentCountDescp(String commentCountDescp) {
        this.commentCountDescp = commentCountDescp;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setFaverateFlag(boolean faverateFlag) {
        this.faverateFlag = faverateFlag;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseCountDescp(String praiseCountDescp) {
        this.praiseCountDescp = praiseCountDescp;
    }

    public void setTrackware(TrackwareBean trackware) {
        this.trackware = trackware;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setViewCountDescp(String viewCountDescp) {
        this.viewCountDescp = viewCountDescp;
    }
}
