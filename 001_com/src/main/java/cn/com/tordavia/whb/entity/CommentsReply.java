/*
 * Models one reply under a CommentEntity, with the same author, text, time and like fields plus a
 * local isPraise flag for the like button. Its own nested comments are held as a plain Object, so
 * any structure given to them is not typed here.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

public class CommentsReply extends BaseApiEntity {

    private int commentId;
    private String text;
    private String createTime;
    private String createTimeDesc;
    private int commentUserId;
    private String commentUserName;
    private String commentUserImgUrl;
    /**
     * Independent of isPraise: toggling the flag does not change this count.
     */
    private int praiseCount;
    /**
     * Declared as Object, so callers must check and cast whatever it holds before they use it.
     */
    private Object comments;
    private boolean isPraise = false;//点赞使用，默认为false

    public CommentsReply() {
    }

    public int getCommentId() {
        return commentId;
    }

    public int getCommentUserId() {
        return commentUserId;
    }

    public String getCommentUserImgUrl() {
        return commentUserImgUrl;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public Object getComments() {
        return comments;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeDesc() {
        return createTimeDesc;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getText() {
        return text;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCommentUserId(int commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setCommentUserImgUrl(String commentUserImgUrl) {
        this.commentUserImgUrl = commentUserImgUrl;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public void setComments(Object comments) {
        this.comments = comments;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeDesc(String createTimeDesc) {
        this.createTimeDesc = createTimeDesc;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Builds a one-line dump of every field except isPraise. For commentId 7, text hi and
     * praiseCount 2, it starts CommentsReply{commentId=7, text='hi', and later contains
     * praiseCount=2. String fields are quoted except createTimeDesc, and null fields print as
     * null.
     */
    @Override
    public String toString() {
        return "CommentsReply{" +
                "commentId=" + commentId +
                ", text='" + text + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createTimeDesc=" + createTimeDesc +
                ", commentUserId=" + commentUserId +
                ", commentUserName='" + commentUserName + '\'' +
                ", commentUserImgUrl='" + commentUserImgUrl + '\'' +
                ", praiseCount=" + praiseCount +
                ", comments=" + comments +
                '}';
    }
}
