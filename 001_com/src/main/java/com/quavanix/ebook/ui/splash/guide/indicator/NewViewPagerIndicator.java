/*
 * Builds a row of count dot ImageViews in container during construction and keeps them in dots in
 * page order. When this object receives GuideViewPager page changes, onPageSelected gives the dot
 * for the selected page drawable f2 and every other dot g2. Scroll offsets and scroll-state
 * changes leave the dots alone.
 */
package com.quavanix.ebook.ui.splash.guide.indicator;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.GuideViewPager;

import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

public class NewViewPagerIndicator implements GuideViewPager.OnPageChangeListener {
    /**
     * Raw list of the dot ImageViews; index i is the dot for page i modulo count.
     */
    private final List dots;
    protected Context context;
    protected GuideViewPager pager;
    protected LinearLayout container;
    private final int count;

    public NewViewPagerIndicator(Context context, GuideViewPager pager,
                                 LinearLayout container, int count) {
        this.dots = new ArrayList();
        this.context = context;
        this.pager = pager;
        this.container = container;
        this.count = count;
        initIndicatorView();
    }

    private void initIndicatorView() {
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            // The MATCH_PARENT/WRAP_CONTENT base is overridden just below: each dot becomes a 10dp
            // square with 5dp on both sides, so dot centres sit 20dp apart.
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = params.rightMargin = DensityUtils.dp2px(5.f, context);
            params.width = DensityUtils.dp2px(10.f, context);
            params.height = DensityUtils.dp2px(10.f, context);
            // The first dot starts highlighted so that the row matches page 0 before any
            // onPageSelected call.
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.f2);
            } else {
                imageView.setBackgroundResource(R.drawable.g2);
            }
            container.addView(imageView, params);
            dots.add(imageView);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < count; i++) {
            // The modulo lets a pager with more pages than dots still pick a dot, e.g. count 3 and
            // position 4 highlights dot 1. With count 0 the loop body never runs, so no division
            // by zero happens.
            if (position % count == i) {
                ((ImageView) dots.get(i)).setBackgroundResource(R.drawable.f2);
            } else {
                ((ImageView) dots.get(i)).setBackgroundResource(R.drawable.g2);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
