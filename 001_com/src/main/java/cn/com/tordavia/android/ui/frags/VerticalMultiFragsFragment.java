/*
 * Hosts a set of child fragments in a VerticalViewPager and keeps one of them marked as the chosen
 * tab. The inner adapter creates each page lazily through the subclass's createFragment and
 * putFragmentArg, caches it by position, and hides pages that scroll away instead of removing
 * them. Page changes reported by the pager go through selectTab. selectTab updates the subclass's
 * tab indicators, moves the pager, and passes onChoose and onUnchoose to the new and previous
 * fragment. Subclasses supply the tab count, fragment creation and indicator drawing.
 */
package cn.com.tordavia.android.ui.frags;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.utils.LogUtils;
import cn.com.tordavia.android.widget.VerticalViewPager;

import com.quavanix.ebook.R;

public abstract class VerticalMultiFragsFragment extends BaseFragment implements VerticalViewPager.OnPageChangeListener {

	protected VerticalViewPager viewPager;
	protected MyPagerFragmentAdapter pagerAdapter;
	protected BaseFragment currentFragment;
	/**
	 * -1 means no tab has been chosen yet, so the first selectTab call, even for index 0, gets
	 * past the same-tab check.
	 */
	private int mCurrentTab = -1;

	private void initViewPager(View view) {
		this.viewPager = (VerticalViewPager) view.findViewById(R.id.frag_container_vp);
		this.pagerAdapter = new MyPagerFragmentAdapter(activity.getSupportFragmentManager());
		this.viewPager.setAdapter(this.pagerAdapter);
		this.viewPager.setOnPageChangeListener(this);
	}

	protected class MyPagerFragmentAdapter extends FragmentPagerAdapter {

		private FragmentManager mFragmentManager;
		/**
		 * Cache of created pages keyed by position. getItem fills it and destroyItem and
		 * destroyAll read it, so a page keeps its state across hide and show.
		 */
		private SparseArray<BaseFragment> mFragments;

		public MyPagerFragmentAdapter(FragmentManager fm) {
			super(fm);
			mFragmentManager = fm;
			mFragments = new SparseArray<BaseFragment>();
		}

		/**
		 * Removes each cached page for positions 0 to getCount()-1, each in its own transaction.
		 * commitAllowingStateLoss lets this run even after the host state has been saved.
		 */
		public void destroyAll() {
			for (int i = 0; i < getCount(); i++) {
				BaseFragment fragment = mFragments.get(i);
				mFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
			}
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// fragments are only hidden so they can be shown again later
			BaseFragment fragment = mFragments.get(position);
			mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
		}

		@Override
		public int getCount() {
			return getTabCount();
		}

		/**
		 * Returns the cached page or builds one: createFragment makes it, putFragmentArg fills a
		 * fresh Bundle, and the result is cached. If the index is out of range or creation throws,
		 * null is stored. SparseArray.get then returns null again, so the next call for that
		 * position retries creation.
		 */
		@Override
		public Fragment getItem(int position) {
			BaseFragment fragment = mFragments.get(position);
			if (fragment == null) {
				if (position >= pagerAdapter.getCount()) {
					LogUtils.e(simpleName, String.format("Unkown tab index %d, current tab size is %d", position, pagerAdapter.getCount()));
				} else {
					try {
						fragment = createFragment(position);

						Bundle args = new Bundle();
						putFragmentArg(position, args);
						fragment.setArguments(args);
					} catch (Exception e) {
						LogUtils.e(simpleName, String.format("Failed to create object [%s], exception is %s", position, e.getMessage()));
					}
				}

				mFragments.put(position, fragment);
			}
			return fragment;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The superclass may return a fragment that is already added and that destroyItem left
			// hidden, so it is shown again here.
			BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
			mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
			return fragment;
		}

	}

	/**
	 * Passed to setCurrentItem in selectTab; override it to return false to jump without
	 * animation.
	 */
	protected boolean isSmoothScroll() {
		return true;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public void onPageSelected(int position) {
		selectTab(position);
	}

	/**
	 * mCurrentTab is set before setCurrentItem. If the pager reports the move back through
	 * onPageSelected, the same-tab check then returns at once instead of repeating the work. The
	 * new fragment gets onChoose before the old one gets onUnchoose. A null page leaves
	 * currentFragment unchanged.
	 */
	protected final void selectTab(int tabIndex) {
		if (tabIndex == mCurrentTab) {
			return;
		}
		if (tabIndex >= this.pagerAdapter.getCount()) {
			LogUtils.e(simpleName, String.format("Unkown tab index %d, current tab size is %d", tabIndex, this.pagerAdapter.getCount()));
			return;
		}
		for (int i = 0; i < getTabCount(); i++) {
			setTabSelected(i, i == tabIndex);
		}
		mCurrentTab = tabIndex;
		viewPager.setCurrentItem(tabIndex, isSmoothScroll());
		BaseFragment newFragment = (BaseFragment) this.pagerAdapter.getItem(tabIndex);
		if (newFragment != null) {
			newFragment.onChoose();
			if (this.currentFragment != null) {
				this.currentFragment.onUnchoose();
			}

			this.currentFragment = newFragment;
		}
	}

	protected abstract BaseFragment createFragment(int arg1);

	protected abstract void setTabSelected(int arg1, boolean arg2);

	protected abstract int getTabCount();

	/**
	 * Hook for per-tab arguments; getItem calls it with the page index and an empty Bundle before
	 * setArguments.
	 */
	protected void putFragmentArg(int tabIndex, Bundle bundle) {}

}
