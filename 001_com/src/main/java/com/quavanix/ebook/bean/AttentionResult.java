/*
 * Adds a commentId to the common response fields of BaseInfo and includes it in equality and
 * hashing.
 */
package com.quavanix.ebook.bean;

public class AttentionResult extends BaseInfo {

    private String commentId;

    public AttentionResult() {
    }

    /**
     * Calls BaseInfo.equals first, so systemTime and fromCache must match before commentId is
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AttentionResult)) return false;
        if (!super.equals(o)) return false;

        AttentionResult attentionResult = (AttentionResult) o;

        return getCommentId() != null ? getCommentId().equals(attentionResult.getCommentId()) : attentionResult.getCommentId() == null;
    }

    @Override
    public int hashCode() {
        // Starts from the BaseInfo hash so the result stays consistent with equals.
        int result = super.hashCode();
        result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
        return result;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
