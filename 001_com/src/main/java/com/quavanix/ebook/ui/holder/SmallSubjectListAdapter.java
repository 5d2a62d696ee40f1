/*
 * Supplies pages to a ViewPager: each page is inflated when instantiated, wrapped in a new
 * SmallSubjectItemViewHolder, passed to bindItem, added to the container and returned as its own
 * key. destroyItem removes that same view and isViewFromObject matches by identity, so the key and
 * the page view must stay the same object.
 */
package com.quavanix.ebook.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.quavanix.ebook.R;

import java.util.ArrayList;

/**
 *
 * 小专题列表适配器
 *
 */
public class SmallSubjectListAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    protected ArrayList items;

    private void bindItem(SmallSubjectItemViewHolder holder, int pos) {

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createItemView(container);
        SmallSubjectItemViewHolder holder = new SmallSubjectItemViewHolder(view);
        bindItem(holder, position);
        container.addView(view);
        return view;
    }

    private View createItemView(ViewGroup container) {
        // The inflater is created once from the first container's context and reused for later
        // pages.
        if (inflater == null) {
            inflater = LayoutInflater.from(container.getContext());
        }
        return inflater.inflate(R.layout.I4, container, false);
    }

    public ArrayList getItems() {return items;}

    /**
     * Called by the holder's page listener when a page is selected; each page is bound when it is
     * instantiated, so a selection needs no work here.
     */
    public void onPageSelected() {
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }



    @Override
    public int getCount() {
        // items must be set before the pager asks for a count.
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
