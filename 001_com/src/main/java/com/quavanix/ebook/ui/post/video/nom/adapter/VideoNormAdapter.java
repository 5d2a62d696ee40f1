/*
 * Adds nothing to BaseVideoAdapter; its one constructor passes the context and comment list
 * straight to the base class.
 */
package com.quavanix.ebook.ui.post.video.nom.adapter;

import android.content.Context;

import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.ui.post.video.base.adapter.BaseVideoAdapter;

public class VideoNormAdapter extends BaseVideoAdapter {

    public VideoNormAdapter(Context context, CommentList commentList) {
        super(context, commentList);
    }

}
