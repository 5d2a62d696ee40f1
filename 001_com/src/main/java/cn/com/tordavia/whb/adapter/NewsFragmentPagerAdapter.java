/*
 * Pages a list of fragments given at construction; the list is read live, so changes to it appear
 * after notifyDataSetChanged. Because getItemPosition always answers POSITION_NONE, every change
 * drops and rebuilds all pages rather than keeping those whose position stayed.
 */
package cn.com.tordavia.whb.adapter;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.ViewGroup;

import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.ui.CustomFragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager Adapter
 */
public class NewsFragmentPagerAdapter extends CustomFragmentStatePagerAdapter {
    private List<BaseFragment> fragments;
    private FragmentManager fm;

    public NewsFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    /**
     * An IllegalStateException from the base class is logged and swallowed, so removing a page
     * never crashes the pager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            super.destroyItem(container, position, object);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public NewsFragmentPagerAdapter(Activity showFragment,
                                     FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fm = fm;
        // The list is kept, not copied: the caller's later changes to it are what the pager shows.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // With no list given, as through the first constructor, the pager shows no pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Only reached with a list, since with none getCount is 0 and no position is asked for.
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        //这个方法用来告诉ViewPager数据集改变后，要不要重绘
        //返回 POSITION_NONE，viewpager重绘的时候，将会重绘所有的view
        return POSITION_NONE;
    }

}
