/*
 * Shows a card whose marquee rotates through a list of entries, and opens the entry currently
 * shown when the card is tapped. bindItems supplies the list, the marquee reports its index, and
 * onItemClick maps the index to an entry. startMarquee and stopMarquee resume and pause the
 * marquee.
 */
package com.quavanix.ebook.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.widget.UmengCardExposureVerticalLayout;

import java.util.ArrayList;

import app.click.Throttle;
import app.constants.Router;

public class TextBannerMarqueeViewHolder extends RecyclerView.ViewHolder {
    public UmengCardExposureVerticalLayout exposureLayout;
    public View titleView;
    public View subtitleView;
    public View leftView;
    public View rightView;
    public BannerMarqueeView marqueeView;
    protected View clickView;
    /**
     * Set by bindItems; null until then.
     */
    private ArrayList items;

    public TextBannerMarqueeViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bindViews(View view) {

        exposureLayout = view.findViewById(R.id.sm);
        titleView = view.findViewById(R.id.O1);
        subtitleView = view.findViewById(R.id.D1);
        leftView = view.findViewById(R.id.e4);
        rightView = view.findViewById(R.id.d4);
        marqueeView = view.findViewById(R.id.y0);
        clickView = view.findViewById(R.id.I1);

        clickView.setOnClickListener(this::onClickViewClick);
    }

    public void onItemClick(View v) {

        // This throttle is keyed by the view's string form rather than its id.
        if (Throttle.isThrottled(v.toString())) return;

        int idx = marqueeView.getMIndex();
        // The index is clamped to the last entry: with three items, an index of 5 becomes 2. An
        // empty list gives -1, so items must hold at least one entry before a tap.
        if (idx >= items.size()) idx = items.size() - 1;

        ListContObject item = (ListContObject) items.get(idx);
        Router.handleListContObject(item);
    }

    private void onClickViewClick(View v) {
        onItemClick(v);
    }

    /**
     * The card's entries, in the marquee's order; a tap opens the one at the marquee's index.
     */
    public void bindItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * 开启走马灯
     */
    public void startMarquee() {
        marqueeView.resumeIfPending();
    }

    /**
     * 停止走马灯
     */
    public void stopMarquee() {
        marqueeView.pause();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
