/*
 * Pairs an int type code with a commentId. The constructor takes type first and then commentId,
 * and both can be changed later through the setters.
 */
package cn.com.tordavia.whb.entity;

public class OptionComment {

    private int type;
    private int commentId;

    public OptionComment(int type, int commentId) {
        this.commentId = commentId;
        this.type = type;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getType() {
        return type;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
