/*
 * Fills each ViewPager page with a plain View whose background is a color resource id from colors,
 * resolved through ContextCompat.getColor.
 */
package com.quavanix.ebook.ui.splash.guide.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

public class NewGuidePagerAdapter extends PagerAdapter {
    private final int[] colors;

    public NewGuidePagerAdapter(int[] colors) {
        this.colors = colors;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View imageView = new View(context);
        imageView.setBackgroundColor(ContextCompat.getColor(context, colors[position]));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count is fixed at 3 and does not depend on colors.length, so colors must hold
        // at least three ids for positions 0 to 2 to index.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
