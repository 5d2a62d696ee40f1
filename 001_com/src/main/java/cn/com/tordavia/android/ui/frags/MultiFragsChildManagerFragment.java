/*
 * Uses the child fragment manager, so the pages belong to this fragment rather than to the
 * activity. init sets up in a fixed order: the pager view, the subclass's tab views and data, then
 * the adapter and a page listener, and last a posted selection of page 0. Every selection passes
 * through onPageSelected. It marks the tabs, tells the newly shown child it is chosen and the
 * previous child it is not, and then calls the two hooks.
 */
package cn.com.tordavia.android.ui.frags;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavanix.ebook.R;

import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.utils.LogUtils;

/**
 * A fragment holding a pager of child fragments (R.id.frag_container_vp in its view): the home
 * page's channel tabs. Subclasses give the count and make each child; a page change marks the
 * tabs and calls onTabChanged and onTabSelected.
 */
public abstract class MultiFragsChildManagerFragment extends BaseFragment {
    protected ViewPager viewPager;
    protected FragmentPagerAdapter pagerAdapter;
    protected BaseFragment currentFragment;
    /**
     * Starts at -1 before anything is shown, so the first selection of page 0 is not reported as
     * repeated.
     */
    protected int currentTab = -1;

    /**
     * Children already made, by position, each created once through createFragment.
     */
    private final SparseArray<BaseFragment> children = new SparseArray<>();

    /** Builds the tabs and the pager inside view and shows the first child. */
    protected void init(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.frag_container_vp);
        initTabContexts(view);
        initData(view);
        // The adapter counts pages by getTabCount, so tabs and pages always match.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return child(position);
            }

            @Override
            public int getCount() {
                return getTabCount();
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The outer class name selects this class's onPageSelected instead of the
                // listener's own method of the same name.
                MultiFragsChildManagerFragment.this.onPageSelected(position);
            }
        });
        if (getTabCount() > 0) {
            // once the subclass has built its views (onCreateView returns before the pager is attached)
            viewPager.post(() -> onPageSelected(0));
        }
    }

    private BaseFragment child(int position) {
        BaseFragment f = children.get(position);
        if (f == null) {
            try {
                f = createFragment(position);
                Bundle args = new Bundle();
                putFragmentArg(position, args);
                f.setArguments(args);
                children.put(position, f);
            } catch (IllegalAccessException | java.lang.InstantiationException e) {
                LogUtils.e(getClass().getSimpleName(), e);
            }
        }
        return f;
    }

    protected abstract int getTabCount();

    protected abstract BaseFragment createFragment(int position) throws IllegalAccessException, java.lang.InstantiationException;

    protected void initTabContexts(View view) {
    }

    protected void initData(View view) {
    }

    protected void putFragmentArg(int position, Bundle args) {
    }

    protected void onPageSelected(int position) {
        // Repeated is true when the same position is selected again, for example a new call for 2
        // while tab 2 is current. The first call, coming from -1, never counts as repeated.
        boolean repeated = position == currentTab;
        currentTab = position;
        for (int i = 0; i < getTabCount(); i++) {
            setTabSelected(i, i == position);
        }
        BaseFragment f = child(position);
        // The new child is chosen before the old one is unchosen. Selecting the child that is
        // already current calls neither.
        if (f != null && f != currentFragment) {
            f.onChoose();
            if (currentFragment != null) {
                currentFragment.onUnchoose();
            }
            currentFragment = f;
        }
        onTabChanged(position);
        onTabSelected(position, repeated);
    }

    /** Shows the child of index (its tab is then marked through onPageSelected). */
    protected void switchTab(int index) {
        viewPager.setCurrentItem(index, false);
    }

    protected void setTabSelected(int index, boolean selected) {
    }

    protected void onTabChanged(int index) {
    }

    protected void onTabSelected(int index, boolean repeatedClick) {
    }
}
