/*
 * Supplies the pages of a looping banner, each built from one inflated layout and bound through an
 * image holder to the shared items list and node. Views taken off the container in destroyItem go
 * into a recycle list, and instantiateItem reuses the oldest of them before inflating a new one.
 * The page count is the size of items, and each page object is its own view.
 */
package com.quavanix.ebook.ui.main.fragment.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.ui.holder.ImageItemViewHolder;
import com.quavanix.ebook.widget.loop.LoopPagerAdapter;

import java.util.ArrayList;

public class BannerBroadcastPagerAdapter extends LoopPagerAdapter {

    private LayoutInflater inflater;
    /**
     * Views detached by destroyItem, taken back first-in first-out by instantiateItem.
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
        ImageItemViewHolder holder;
        if (view == null) {
            view = inflateView(container);
            holder = new ImageItemViewHolder(view);
        } else {
            // A reused view must carry its holder as its tag, because the holder is read back from
            // the tag here.
            holder = (ImageItemViewHolder) view.getTag();
        }
        bindHolder(holder, position);
        container.addView(view);
        return view;
    }

    private void bindHolder(ImageItemViewHolder holder, int position) {
        holder.bindData(position, items, node);
    }

    private View inflateView(ViewGroup container) {
        if (inflater == null) {
            // The inflater is created once, from the first container's context, and then kept.
            inflater = LayoutInflater.from(container.getContext());
        }
        return inflater.inflate(R.layout.M4, container, false);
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
