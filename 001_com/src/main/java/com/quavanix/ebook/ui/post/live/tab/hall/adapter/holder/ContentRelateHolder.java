/*
 * Row holder for a related-content link that hands the bound ListContObject to Router when tapped.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;

import app.constants.Router;

import item.RelateItem;

import app.click.Throttle;

/**
 * 相关推荐
 */
public class ContentRelateHolder extends BaseHolder {
    public TextView relateText;

    @Override
    public void bindViews(View contentView) {
        super.bindViews(contentView);
        relateText = contentView.findViewById(R.id.Ba);
    }

    public void bind(RelateItem item) {
        ListContObject obj = item.getContObject();
        // The listener is replaced on every bind, so a recycled row opens its current item rather
        // than the one it showed before.
        relateText.setOnClickListener(v -> onRelateClick(obj, v));
    }

 
    private static void onRelateClick(ListContObject obj, View v) {
        // Taps that Throttle reports as throttled are dropped before routing.
        if (Throttle.isThrottled(v)) {
            return;
        }
        Router.handleListContObject(obj);
    }


    public ContentRelateHolder(View itemView) {
        super(itemView);
    }
}
