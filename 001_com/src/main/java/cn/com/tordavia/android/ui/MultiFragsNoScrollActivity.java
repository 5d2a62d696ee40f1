/*
 * Shows one fragment per page in a ViewPager that is looked up by its no-scroll id, with each
 * page's fragment created on demand by the subclass. selectTab is the single place that updates
 * tab highlighting, the pager position and the choose or unchoose notifications. It is reached
 * both directly and through onPageSelected. initContent must run first, because it builds the
 * pager and adapter that selectTab and the adapter rely on. The adapter caches fragments by
 * position and either hides or removes them when their page leaves the pager.
 */
package cn.com.tordavia.android.ui;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.utils.LogUtils;
import androidx.viewpager.widget.NoScrollViewPager;

import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 将viewpager，tab放置在activity中
 *
 */
public abstract class MultiFragsNoScrollActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener {

    protected ViewPager viewPager;
    protected MyPagerFragmentAdapter pagerAdapter;
    /**
     * Because currentTab starts at 0, a first selectTab(0) returns early, so tab 0 is neither
     * highlighted nor sent onChoose by that call.
     */
    protected int currentTab = 0;
    protected BaseFragment currentFragment;

    protected List<String> tabIds=new ArrayList<String>();

    /**
     * The layout must contain a NoScrollViewPager with this id; the cast fails for any other view
     * type.
     */
    private void initViewPager(View view){
        viewPager = (NoScrollViewPager)view.findViewById(R.id.main_container_vp_noscroll);
        pagerAdapter = new MyPagerFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
    }

    protected int getTabCount(){
        return getFragmentCount();
    }

    /**
     * 选项卡选择状态切换
     * @param position
     */
    protected abstract void setTabSelected(int position,boolean state);

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int selected) {


        selectTab(selected);
        for (int i = 0; i <tabIds.size() ; i++) {
            if(tabIds.get(i).equals(selected-110+"")){
                Log.i("DDDD", "zoule");
            }
        }
    }

    /**
     * The pager and adapter are built before initViews, so subclass view setup can already use
     * them.
     */
    protected final void initContent(View parent) {

        initViewPager(parent);

        initViews(parent);

        onViewPagerReady();

    }

    /**
     * 初始化内部view
     */
    protected abstract void initViews(View parent);

    /**
     * viewpager初始化完成
     */
    protected void onViewPagerReady(){

    }

    protected abstract int getFragmentCount();

    protected abstract BaseFragment createFragment(int position) throws IllegalAccessException, InstantiationException;

    /**
     * 切换到指定选项卡，子类可根据需求覆写
     */
    protected void selectTab(int index) {
        // Re-selecting the current tab does nothing. This also stops the nested onPageSelected
        // call, fired by setCurrentItem below, from running everything twice.
        if(index == currentTab){
            return;
        }
        if (index >= getFragmentCount()) {
            LogUtils.e(simpleName,
                    String.format("Unkown tab index %d, current tab size is %d", index,
                            pagerAdapter.getCount()));
        } else {
            for (int i = 0; i < getTabCount(); i++) {
                // The modulo maps a page onto the tab count, for example with 3 tabs, page 4
                // highlights tab 1.
                setTabSelected(i, i == index % getTabCount());
            }

            // currentTab is updated before setCurrentItem so that the resulting onPageSelected
            // call hits the early return.
            currentTab = index;
            viewPager.setCurrentItem(index, isSmoothScroll());

            // getItem returns the cached fragment or creates it, so notifications work even for a
            // page the pager has not shown yet.
            BaseFragment fragment = (BaseFragment)pagerAdapter.getItem(index);
            if(fragment != null){
                fragment.onChoose();
                if(currentFragment != null){
                    currentFragment.onUnchoose();
                }
                currentFragment = fragment;
            }
        }
    }

    /**
     * 是否使用平滑滚动
     */
    protected boolean isSmoothScroll() {
        return false;
    }

    /**
     * 是否保留fragment
     */
    protected boolean shouldKeepFragments(){
        return true;
    }

    protected void putFragmentArg(int index, Bundle bundle){

    }

    protected class MyPagerFragmentAdapter extends FragmentPagerAdapter {

        /**
         * Caches fragments by position, which makes getItem return the same instance on each call
         * until destroyItem removes it.
         */
        private SparseArray< BaseFragment > mFragments;
        private FragmentManager mFragmentManager;

        public MyPagerFragmentAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            mFragmentManager = fragmentManager;
            mFragments = new SparseArray< BaseFragment >();
        }

        /**
         * The superclass is not called, so kept fragments stay attached and hidden, while removed
         * ones are also dropped from the cache and rebuilt on the next getItem.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            BaseFragment fragment = mFragments.get(position);
            if (shouldKeepFragments()) {
                mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
            } else {
                mFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                mFragments.remove(position);
            }
        }

        @Override
        public int getCount() {
            return getFragmentCount();
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment f = mFragments.get(position);
            if (f == null) {
                // If creation throws or the position is out of range, the failure is logged and
                // null is cached and returned.
                if (position >= pagerAdapter.getCount()) {
                    LogUtils.e(simpleName,
                            String.format("Unkown tab index %d, current tab size is %d", position,
                                    pagerAdapter.getCount()));
                } else {
                    try {
                        f = createFragment(position);
                        Bundle args = new Bundle();
                        putFragmentArg(position, args);
                        f.setArguments(args);
                    } catch (Exception e) {
                        LogUtils.e(simpleName,
                                String.format("Failed to create object [%s], exception is %s",
                                        position, e.getMessage()));
                    }
                }

                mFragments.put(position, f);
            }

            return f;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The fragment is shown explicitly because destroyItem may have hidden it when keeping
            // fragments.
            BaseFragment fragment = (BaseFragment)super.instantiateItem(container, position);
            mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

    }

}
