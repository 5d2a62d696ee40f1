/*
 * Supplies the pages of a looping vertical pager, each built from one inflated layout and bound
 * through a timeline holder to the shared items list and node. Pages removed by destroyItem are
 * kept in a recycle list, and instantiateItem reuses the oldest of them before inflating a new
 * view. The page count is the size of items, and each page object is the view itself.
 */
package com.quavanix.ebook.ui.main.fragment.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.ui.holder.TimelineItemViewHolder;
import com.quavanix.ebook.widget.loop.LoopVerticalPagerAdapter;

import java.util.ArrayList;

public class LiveForecastBroadcastPagerAdapter extends LoopVerticalPagerAdapter {

    private LayoutInflater inflater;
    /**
     * Views detached by destroyItem, reused first-in first-out by instantiateItem.
     */
    private ArrayList recycledViews = new ArrayList();
    protected ArrayList items = new ArrayList();
    protected NodeObject node;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        this.recycledViews.add(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = this.recycledViews.isEmpty() ? null : (View) this.recycledViews.remove(0);
        TimelineItemViewHolder holder;
        if (view == null) {
            view = inflateView(container);
            holder = new TimelineItemViewHolder(view);
        } else {
            // A reused view must carry its holder as its tag, because the holder is read back from
            // the tag here.
            holder = (TimelineItemViewHolder) view.getTag();
        }
        bindHolder(holder, position);
        container.addView(view);
        return view;
    }

    private void bindHolder(TimelineItemViewHolder holder, int position) {
        holder.bindData(position, items, node);
    }

    private View inflateView(ViewGroup container) {
        if (inflater == null) {
            // The inflater is built once from the first container's context and kept for later
            // pages.
            inflater = LayoutInflater.from(container.getContext());
        }
        return inflater.inflate(R.layout.o5, container, false);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
