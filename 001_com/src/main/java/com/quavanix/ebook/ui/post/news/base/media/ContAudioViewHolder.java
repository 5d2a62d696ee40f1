package com.quavanix.ebook.ui.post.news.base.media;

import androidx.recyclerview.widget.RecyclerView;

public class ContAudioViewHolder extends RecyclerView.ViewHolder {
    /**
     * The null item view makes this holder usable only by subclasses that never reach the
     * RecyclerView base check.
     */
    protected ContAudioViewHolder() {
        super(null);
    }
}
