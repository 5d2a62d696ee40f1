package com.quavanix.ebook.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 直播预告小卡栏模板
 *
 */
public class LiveForecastBannerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Passes a null item view to the base class, so this holder cannot be built for display
     * through this constructor.
     */
    protected LiveForecastBannerViewHolder() {
        super(null);
    }
}
