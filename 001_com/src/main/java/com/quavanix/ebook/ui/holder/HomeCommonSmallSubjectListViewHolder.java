/*
 * Holds a horizontal banner pager and a layout for one home list row, and defines a page
 * transformer and a page-change listener for that pager. The listener passes each page selection
 * on to the pager's adapter when that adapter is a SmallSubjectListAdapter.
 */
package com.quavanix.ebook.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.UmengCardExposureVerticalLayout;

public class HomeCommonSmallSubjectListViewHolder extends RecyclerView.ViewHolder {
    public HorizontallyBannerViewPager bannerPager;
    public UmengCardExposureVerticalLayout exposureLayout;
    /**
     * Pages outside the range -1 to 1 are left as they are. A page in (0, 1] is reset to full size
     * and full opacity.
     */
    private final HorizontallyViewPager.PageTransformer pageTransformer = new HorizontallyViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            float width = (float)page.getWidth();
            if (!(position < -1.0F)) {
                if (position <= 0.0F) {
                    // For a page leaving to the left, position runs from 0 to -1, and the
                    // translation cancels the pager's own slide, so the page stays in place while
                    // it fades and shrinks. At -0.5 the alpha is 0.5, the shift is half the width
                    // and the scale is about 0.9.
                    page.setAlpha(1.0F + position);
                    page.setTranslationX(-position * width);
                    float scaleFactor = 0.8F + (1.0F - Math.abs(position)) * 0.19999999F;
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                } else if (position <= 1.0F) {
                    page.setAlpha(1.0F);
                    page.setTranslationX(0.0F);
                    page.setScaleX(1.0F);
                    page.setScaleY(1.0F);
                }
            }
        }
    };

    private final HorizontallyViewPager.SimpleOnPageChangeListener pageChangeListener = new HorizontallyViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // The adapter is read at selection time, so a later setAdapter call is picked up;
            // adapters of other types are ignored.
            PagerAdapter adapter = HomeCommonSmallSubjectListViewHolder.this.bannerPager.getAdapter();
            if (adapter instanceof SmallSubjectListAdapter) {
                SmallSubjectListAdapter smallSubjectListAdapter = (SmallSubjectListAdapter) adapter;
                smallSubjectListAdapter.onPageSelected();
            }
        }
    };

    public HomeCommonSmallSubjectListViewHolder(View itemView) {
        super(itemView);
        this.bindViews(itemView);
    }

    public void bindViews(View rootView) {
        this.exposureLayout = rootView.findViewById(R.id.sm);
        this.bannerPager = rootView.findViewById(R.id.Qd);
    }
}
