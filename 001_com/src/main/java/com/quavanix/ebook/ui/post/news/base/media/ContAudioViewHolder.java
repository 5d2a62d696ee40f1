package com.quavanix.ebook.ui.post.news.base.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ContAudioViewHolder extends RecyclerView.ViewHolder {
    /**
     * Built on the item view that its subclass or adapter inflates.
     */
    protected ContAudioViewHolder(View itemView) {
        super(itemView);
    }
}
