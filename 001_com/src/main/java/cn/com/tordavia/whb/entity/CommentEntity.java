/*
 * Models one top-level comment: the author's id, name and avatar URL, the text, a raw and a
 * display time string, a like count and the replies as CommentsReply objects. The isPraise flag is
 * client-side state for the like button and is kept apart from praiseCount.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

import java.util.List;

public class CommentEntity extends BaseApiEntity {

    private int commentId;
    private int commentUserId;
    private String commentUserImgUrl;
    private String commentUserName;
    private String createTime;
    private String createTimeDesc;
    /**
     * Nothing here links this count to isPraise, so code that toggles a like must update both.
     */
    private int praiseCount;
    private String text;
    /**
     * A typed list of replies, unlike CommentsReply, whose own nested comments field is an untyped
     * Object.
     */
    private List<CommentsReply> comments;
    private boolean isPraise = false;//点赞使用，默认为false

    public CommentEntity() {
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

    public List<CommentsReply> getComments() {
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

    /**
     * With the field named isPraise, this accessor pair is named isPraise and setPraise, which
     * gives the bean property praise.
     */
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

    public void setComments(List<CommentsReply> comments) {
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
}
