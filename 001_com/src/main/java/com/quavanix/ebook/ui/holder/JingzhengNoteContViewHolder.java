/*
 * Binds a text-only note card with a title and content, and opens the tapped item through Router,
 * reading it from the container's tag. It uses the same container, L9 and K9 ids as the image card
 * holder.
 */
package com.quavanix.ebook.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;
import com.quavanix.ebook.widget.text.SongYaTextView;

import app.click.Throttle;
import app.constants.Router;

public class JingzhengNoteContViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVerticalLayout cardLayout;
    public ViewGroup container;
    public TextView noteTitle;
    public SongYaTextView noteContent;

    public JingzhengNoteContViewHolder(View itemView) {
        super(itemView);
        this.bindViews(itemView);
    }

    public void bindViews(View rootView) {
        this.cardLayout = rootView.findViewById(R.id.E1);
        this.container = rootView.findViewById(R.id.H9);
        this.noteTitle = rootView.findViewById(R.id.L9);
        this.noteContent = rootView.findViewById(R.id.K9);
        this.container.setOnClickListener((v) -> {
            this.onItemClick(v);
        });
    }

    public void onItemClick(View v) {
        // A tag of another type fails the cast; throttled repeat taps do nothing.
        if (!Throttle.isThrottled(v.getId())) {
            Router.handleListContObject((ListContObject)v.getTag());
        }
    }
}
