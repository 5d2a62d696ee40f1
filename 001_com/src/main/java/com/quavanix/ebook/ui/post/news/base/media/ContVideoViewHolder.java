package com.quavanix.ebook.ui.post.news.base.media;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.lib.video.PaperVideoViewCard;

public class ContVideoViewHolder extends RecyclerView.ViewHolder {
    public PaperVideoViewCard videoView;
    private String title;

    /**
     * Shown as the caption of the floating player when this card's video floats.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Built with a null item view; only usable through subclasses.
     */
    protected ContVideoViewHolder() {
        super(null);
    }
}
