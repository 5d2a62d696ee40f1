/*
 * Describes one cell of a comment display as a type code plus a comment, a share index and a node
 * object, and can be shallow-copied with clone. equals requires the same type and share index and
 * the very same comment object by reference. The node object is compared with its own equals.
 * hashCode combines all four fields with the usual multiply-by-31 chain.
 */
package com.quavanix.ebook.bean.parse;

import com.quavanix.ebook.bean.CommentObject;
import com.quavanix.ebook.bean.NodeObject;

public class CommentCell implements Cloneable{
    private int type;
    private CommentObject commentObject;
    /**
     * Stays -1 until setShareIndex is called.
     */
    private int shareIndex = -1;
    private NodeObject wonderfulCommentsNodeInfo; //精彩评论中被评论原文

    @Override
    public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (!(obj instanceof CommentCell)){
            return false;
        }
        CommentCell tmp = (CommentCell)obj;
        if (getType() != tmp.getType()){
            return false;
        }
        if (getCommentObject() != tmp.getCommentObject()){
            return false;
        }
        if (getShareIndex() != tmp.getShareIndex()){
            return false;
        }
        if (getWonderfulCommentsNodeInfo() != null){
            return getWonderfulCommentsNodeInfo().equals(tmp.getWonderfulCommentsNodeInfo());
        }
        return tmp.getWonderfulCommentsNodeInfo() == null;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // For type 2, a null comment, share index -1 and a null node: 0*31+2=2, 2*31+0=62,
        // 62*31-1=1921, 1921*31+0=59551.
        result = result * 31 + getType();
        result = result * 31 + ((getCommentObject() != null) ? getCommentObject().hashCode() : 0);
        result = result * 31 + getShareIndex();
        result = result * 31 + ((getWonderfulCommentsNodeInfo() != null) ? getWonderfulCommentsNodeInfo().hashCode() : 0);
        return result;
    }

    @Override
    public CommentCell clone() {
        // super.clone copies the fields shallowly, so the copy shares the comment and node objects
        // with the original; if the exception is caught, the trace is printed and null is
        // returned.
        CommentCell tmp = null;
        try {
            tmp = (CommentCell) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return tmp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CommentObject getCommentObject() {
        return commentObject;
    }

    public void setCommentObject(CommentObject commentObject) {
        this.commentObject = commentObject;
    }

    public int getShareIndex() {
        return shareIndex;
    }

    public void setShareIndex(int shareIndex) {
        this.shareIndex = shareIndex;
    }

    public NodeObject getWonderfulCommentsNodeInfo() {
        return wonderfulCommentsNodeInfo;
    }

    public void setWonderfulCommentsNodeInfo(NodeObject wonderfulCommentsNodeInfo) {
        this.wonderfulCommentsNodeInfo = wonderfulCommentsNodeInfo;
    }

    public CommentCell(int type) {
        this.type = type;
    }
}
