package com.quavanix.ebook.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 直播预告小卡栏模板
 *
 */
public class LiveForecastBannerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Built on the item view that its subclass or adapter inflates.
     */
    protected LiveForecastBannerViewHolder(View itemView) {
        super(itemView);
    }
}
