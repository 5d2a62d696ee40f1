/*
 * Base fragment holding a ViewPager of detail pages, whose adapter each subclass builds from the
 * fragment's arguments. initViews finds the pager and initSwipeState then sets it up, so initViews
 * must run first. Each page change turns the first page's videos on or off through PlayerHelper.
 * Back on the second page returns to the first page instead of leaving.
 */
package com.quavanix.ebook.ui.post.news.base;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.ui.post.news.base.adapter.NormDetailsPagerAdapter;

import app.player.util.PlayerHelper;

public abstract class NormDetailsContainer<PA extends NormDetailsPagerAdapter> extends BaseFragment {
    public ViewPager viewPager;
    /**
     * The same adapter the pager holds, kept so the page listener can reach page 0.
     */
    protected NormDetailsPagerAdapter pagerAdapter;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        this.viewPager = (ViewPager) view.findViewById(R.id.Ln);
    }

    @Override
    protected void initSwipeState(Bundle bundle) {
        super.initSwipeState(bundle);
        // ViewPager keeps two pages on each side of the current one alive.
        this.viewPager.setOffscreenPageLimit(2);
        this.pagerAdapter = createPagerAdapter(getArguments());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // the first page is told whether it is shown or left
                if (position == 0) {
                    PlayerHelper.dispatchFragmentVideosOn(NormDetailsContainer.this.pagerAdapter.getItem(0));
                } else {
                    PlayerHelper.dispatchFragmentVideosOff(NormDetailsContainer.this.pagerAdapter.getItem(0));
                }
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Example: on item 1, back moves to item 0 and returns true. Items 0, 2 and above fall
        // through to the base handling.
        int currentItem = this.viewPager.getCurrentItem();
        if (currentItem == 0) {
            return super.onBackPressedSupport();
        }
        if (currentItem != 1) {
            return super.onBackPressedSupport();
        }
        this.viewPager.setCurrentItem(0);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.b2;
    }

    /**
     * Called once in each initSwipeState with the fragment's arguments, which may hold what the
     * pages need.
     */
    protected abstract PA createPagerAdapter(Bundle bundle);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
