package com.quavanix.ebook.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.body.CardBody;

/**
 * Holds a scrolling entrance strip for a card; scrolling starts only when the card has more than
 * one child.
 */
public class KuaixunContViewHolder extends RecyclerView.ViewHolder {
    public KuaiXunEntranceLayout entranceLayout;
    private CardBody cardBody;

    public KuaixunContViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bindViews(View view) {
        entranceLayout = view.findViewById(R.id.w4);
        entranceLayout.setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View v) {
        onEntranceClick();
    }

    /**
     * Hook for subclasses; clicks on the entrance layout land here and do nothing unless
     * overridden.
     */
    public void onEntranceClick() {
        // No action by default.
    }

    public void startScrolling() {
        // A single child has nothing to scroll to, so the strip stays still. Without a card body
        // the strip decides by its own texts, and it too scrolls only with more than one.
        if (this.cardBody == null || this.cardBody.getChildList().size() > 1) this.entranceLayout.startScrolling();
    }

    public void stopScrolling() {
        this.entranceLayout.stopScrolling();
    }
}
