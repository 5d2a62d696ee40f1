/*
 * Holds the broadcast banner and its surrounding linear container for one list row, both looked up
 * once in the constructor; it sets no listeners and keeps no data.
 */
package com.quavanix.ebook.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.banner.BannerBroadcastLayout;

public class BroadcastBannerViewHolder extends RecyclerView.ViewHolder {
    public BannerBroadcastLayout banner;
    public LinearLayout container;

    public BroadcastBannerViewHolder(View itemView) {
        super(itemView);
        this.bindViews(itemView);
    }

    public void bindViews(View rootView) {
        this.banner = rootView.findViewById(R.id.x0);
        this.container = rootView.findViewById(R.id.I1);
    }
}
