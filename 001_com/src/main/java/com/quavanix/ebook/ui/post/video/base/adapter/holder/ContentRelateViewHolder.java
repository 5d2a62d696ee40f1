package com.quavanix.ebook.ui.post.video.base.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds no views; the constructor passes a null item view to RecyclerView.ViewHolder.
 */
public class ContentRelateViewHolder extends RecyclerView.ViewHolder {

    protected ContentRelateViewHolder() {
        super(null);
    }
}
