/*
 * Same dot row as the GuideViewPager indicator, but it listens to a standard ViewPager and uses
 * drawables u (selected) and y (unselected). It creates count dots in container during
 * construction. onPageSelected then highlights the dot at position modulo count and resets the
 * rest. The pager field is stored but plays no part in the dot logic.
 */
package com.quavanix.ebook.ui.splash.guide.indicator;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

public class ViewPagerIndicator implements ViewPager.OnPageChangeListener {
    /**
     * Raw list of the dot ImageViews, in the same order in which they were added to container.
     */
    private final List dots;
    protected Context context;
    protected ViewPager pager;
    protected LinearLayout container;
    private final int count;

    public ViewPagerIndicator(Context context, ViewPager pager,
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
            // The base params are overridden: dots are 5dp squares with 10dp on each side, so
            // centres are 25dp apart.
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = DensityUtils.dp2px(10.f, context);
            params.rightMargin = DensityUtils.dp2px(10.f, context);
            params.height = DensityUtils.dp2px(5.f, context);
            params.width = DensityUtils.dp2px(5.f, context);
            // Dot 0 starts with the selected drawable, which matches the pager's initial page.
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.u);
            } else {
                imageView.setBackgroundResource(R.drawable.y);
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
            // position % count maps any page to a dot, e.g. count 4 and position 6 selects dot 2.
            // Each dot is reassigned on every call, so no earlier selection lingers.
            if (position % count == i) {
                ((ImageView) dots.get(i)).setBackgroundResource(R.drawable.u);
            } else {
                ((ImageView) dots.get(i)).setBackgroundResource(R.drawable.y);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
