/*
 * Comment adapter for the live page that reuses CommentAdapter unchanged, passing the fixed
 * arguments 0 and true.
 */
package com.quavanix.ebook.ui.post.live.tab.comment.adapter;

import android.content.Context;

import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.ui.main.base.comment.CommentAdapter;

public class LiveCommentAdapter extends CommentAdapter {

    public LiveCommentAdapter(Context context, CommentList data) {
        super(context, data, 0, true);
    }

}
