package com.quavanix.ebook.ui.post.video.base.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds no views of its own; it is built on the item view that its subclass or adapter inflates.
 */
public class ContentRelateViewHolder extends RecyclerView.ViewHolder {

    protected ContentRelateViewHolder(View itemView) {
        super(itemView);
    }
}
