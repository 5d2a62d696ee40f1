package com.quavanix.ebook.ui.horizontalvideo.base.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Placeholder holder; its constructor passes a null item view to the base class.
 */
public class ContentRelateViewHolder extends RecyclerView.ViewHolder {

    protected ContentRelateViewHolder() {
        super(null);
    }
}
