package com.quavanix.ebook.ui.horizontalvideo.nom.adapter;

import android.content.Context;

import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.ui.horizontalvideo.base.adapter.BaseVideoAdapter;

/**
 * Video comment adapter; all behaviour comes from the base video adapter.
 */
public class VideoNormAdapter extends BaseVideoAdapter {

    public VideoNormAdapter(Context context, CommentList commentList) {
        super(context, commentList);
    }

}
