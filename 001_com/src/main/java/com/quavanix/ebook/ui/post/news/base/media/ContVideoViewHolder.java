/*
 * View holder for a video item that exposes its inline player card and keeps a title string, both
 * read by MediaSuspendView when it moves playback into its floating player.
 */
package com.quavanix.ebook.ui.post.news.base.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.lib.video.PaperVideoViewCard;

public class ContVideoViewHolder extends RecyclerView.ViewHolder {
    public PaperVideoViewCard videoView;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Built on the item view that its subclass or adapter inflates.
     */
    protected ContVideoViewHolder(View itemView) {
        super(itemView);
    }
}
