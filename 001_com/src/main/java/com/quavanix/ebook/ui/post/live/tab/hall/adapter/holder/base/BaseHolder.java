/*
 * Binds two optional views of a live room list item by id and lets callers show or collapse them
 * together. The item's Context is kept for subclasses.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;

/**
 * 类描述 直播间的基础Holder类
 */

public class BaseHolder extends RecyclerView.ViewHolder {

    protected Context context;

    /**
     * bindViews runs before context is assigned, so an override of bindViews sees context as null.
     */
    public BaseHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
        context = itemView.getContext();
    }

    /**
     * A view whose id is missing from the layout is skipped. Hidden views use GONE, so they give
     * up their space.
     */
    public void setViewsVisible(boolean primaryButton, boolean secondaryButton) {
        if (primaryView != null) {
            primaryView.setVisibility(primaryButton ? View.VISIBLE : View.GONE);
        }

        if (secondaryView != null) {
            secondaryView.setVisibility(secondaryButton ? View.VISIBLE : View.GONE);
        }
    }

    public View primaryView;
    public View secondaryView;

    public void bindViews(View itemView) {
        primaryView = itemView.findViewById(R.id.Fj);
        secondaryView = itemView.findViewById(R.id.X0);
    }

}
