/*
 * Fixes the last two CommentAdapter constructor arguments to 0 and false for the side comment
 * screen; all list behaviour comes from CommentAdapter.
 */
package com.quavanix.ebook.ui.web.sidecomment.adapter;

import android.content.Context;

import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.ui.main.base.comment.CommentAdapter;

/**
 * The comments of the side comment screen: the hot comments first, then the others, in the full
 * (not compact) rows.
 */
public class SideCommentAdapter extends CommentAdapter {

    public SideCommentAdapter(Context context, CommentList data) {
        super(context, data, 0, false);
    }
}
