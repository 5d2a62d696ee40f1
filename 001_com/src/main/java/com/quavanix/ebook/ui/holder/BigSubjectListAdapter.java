/*
 * Supplies pages to a ViewPager, one for each entry in items. Each page inflates the big subject
 * item layout, is wrapped in a BigSubjectItemViewHolder and is added to the container. The page
 * view itself is the key object the pager tracks and later removes.
 */
package com.quavanix.ebook.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.quavanix.ebook.R;

import java.util.ArrayList;

public class BigSubjectListAdapter extends PagerAdapter {
    protected ArrayList items;
    private LayoutInflater inflater;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The items field must be set before the pager asks for pages. getCount
        // throws while items is null.
        View itemView = this.inflateItem(container);
        BigSubjectItemViewHolder holder = new BigSubjectItemViewHolder(itemView);
        this.bindHolder(holder, position);
        container.addView(itemView);
        return itemView;
    }

    private void bindHolder(BigSubjectItemViewHolder holder, int position) {
    }

    /**
     * The inflater is created once, from the first container's context. attachToRoot is false
     * because instantiateItem adds the view itself.
     */
    private View inflateItem(ViewGroup container) {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(container.getContext());
        }
        return this.inflater.inflate(R.layout.E4, container, false);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view as its key.
        return view == object;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

}
