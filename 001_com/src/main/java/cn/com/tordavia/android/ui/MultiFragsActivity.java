/*
 * Makes each page's fragment only when first needed, through createFragment, and caches it by
 * position. It also keeps currentTab and the tab markings in step with the pager. initPager sets
 * things up in a fixed order: the pager view first, since initFragments attaches the adapter to
 * it, then the subclass's tabs, then the adapter, and last the selection of page 0. Both swipes
 * and calls from code end in onPageSelected, which records the position and marks the tabs.
 */
package cn.com.tordavia.android.ui;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavanix.ebook.R;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.utils.LogUtils;

/**
 * A screen of tabs over a swipeable pager of fragments (R.id.main_container_vp under the root
 * view). Subclasses make the tabs (initTabs) and the fragments (createFragment); a swipe selects
 * the tab, a tab tap the page.
 */
public abstract class MultiFragsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    protected ViewPager viewPager;
    protected FragmentPagerAdapter pagerAdapter;
    /**
     * Index of the page selected last, whether by a swipe or by setCurrentPage.
     */
    protected int currentTab;

    /**
     * Fragments already made, by position; the adapter asks fragment for each page.
     */
    private final SparseArray<BaseFragment> fragments = new SparseArray<>();

    /** Sets up tabs and pager inside root, then shows the first page. */
    protected void initRootView(View root) {
        initPager(root);
    }

    protected void initPager(View root) {
        viewPager = (ViewPager) root.findViewById(R.id.main_container_vp);
        initTabs(root);
        initFragments();
        selectFirstTab();
    }

    protected abstract void initTabs(View root);

    protected abstract BaseFragment createFragment(int index) throws IllegalAccessException, InstantiationException;

    /**
     * Defaults to one tab, and getFragmentCount follows it unless overridden, so tabs and pages
     * normally match one to one.
     */
    protected int getTabCount() {
        return 1;
    }

    protected int getFragmentCount() {
        return getTabCount();
    }

    protected void putFragmentArg(int index, Bundle args) {
    }

    protected void initFragments() {
        // Fragments other than the one shown are held at started, not resumed.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragment(position);
            }

            @Override
            public int getCount() {
                return getFragmentCount();
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
    }

    /** The page's fragment, made (with its arguments) on first use. */
    protected BaseFragment fragment(int position) {
        BaseFragment f = fragments.get(position);
        if (f == null) {
            try {
                f = createFragment(position);
                Bundle args = new Bundle();
                putFragmentArg(position, args);
                f.setArguments(args);
                fragments.put(position, f);
            } catch (IllegalAccessException | InstantiationException e) {
                LogUtils.e(simpleName, e);
            }
        }
        return f;
    }

    protected void selectFirstTab() {
        currentTab = 0;
        // Called directly so that the first tab is marked without waiting for a page change.
        onPageSelected(0);
    }

    protected void setCurrentPage(int index) {
        currentTab = index;
        viewPager.setCurrentItem(index, false);
    }

    /** Shows the page of index and marks its tab. */
    protected void selectFragment(int index) {
        setCurrentPage(index);
        selectTab(index, false);
    }

    protected void selectTab(int index, boolean clicked) {
        // Exactly one tab is marked: index 2 of 4 gives false, false, true, false, and an index
        // out of range leaves every tab unmarked.
        for (int i = 0; i < getTabCount(); i++) {
            setTabSelected(i, i == index);
        }
    }

    protected void setTabSelected(int index, boolean selected) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        selectTab(position, false);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
