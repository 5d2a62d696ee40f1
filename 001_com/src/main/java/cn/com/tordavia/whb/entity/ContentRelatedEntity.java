/*
 * Bundles what is loaded with one piece of content: its runtime data as a NewsDynamicEntity, a
 * VoteEntity, a list of CommentEntity comments and a list of RelatedContents. The two-argument
 * constructor passes a result code and description to BaseApiEntity.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

import java.util.List;

public class ContentRelatedEntity extends BaseApiEntity {

    private NewsDynamicEntity contentRuntime;
    private VoteEntity vote;
    /**
     * Top-level comments only. Replies sit inside each CommentEntity.
     */
    private List<CommentEntity> comments;
    private List<RelatedContents> relatedContents;

    public ContentRelatedEntity() {
    }

    public List<CommentEntity> getComments() {
        return comments;
    }

    public NewsDynamicEntity getContentRuntime() {
        return contentRuntime;
    }

    public List<RelatedContents> getRelatedContents() {
        return relatedContents;
    }

    public VoteEntity getVote() {
        return vote;
    }

    public void setComments(List<CommentEntity> comments) {
        this.comments = comments;
    }

    public void setContentRuntime(NewsDynamicEntity contentRuntime) {
        this.contentRuntime = contentRuntime;
    }

    public void setRelatedContents(List<RelatedContents> relatedContents) {
        this.relatedContents = relatedContents;
    }

    public void setVote(VoteEntity vote) {
        this.vote = vote;
    }

    public ContentRelatedEntity(Integer code, String desc) {
        super(code, desc);
    }

}
