/*
 * Shows a given list of fragments through the state-saving pager base. It swallows failures when a
 * page is destroyed and forces a full rebuild on every data change.
 */
package cn.com.tordavia.android.ui;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.ViewGroup;

import cn.com.tordavia.android.base.BaseFragment;

import java.util.List;

/**
 * 选项卡适配器
 */
public class NewsFragmentPagerAdapter extends CustomFragmentStatePagerAdapter {
	private List<BaseFragment> fragments;
	/**
	 * Kept from the constructor; the pager base gets its own reference through super.
	 */
	private FragmentManager fm;
	
	public NewsFragmentPagerAdapter(Activity activity, FragmentManager fm,
			List<BaseFragment> fragments) {
		super(fm);
		this.fm = fm;
		this.fragments = fragments;
	}

	public NewsFragmentPagerAdapter(FragmentManager fm){
		super(fm);
		this.fm = fm;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// IllegalStateException from the base destroy is logged and swallowed rather than crashing
		// the pager.
		try {
			super.destroyItem(container, position, object);
		} catch(IllegalStateException e) {
			e.printStackTrace();
		}

	}

	@Override
	public int getCount() {
		// The one-argument constructor leaves the list null, which counts as no pages.
		if (fragments == null) {
			return 0;
		}
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		// Returns the list's own instance; the base asks again whenever it has to recreate a page
		// that left the screen.
		return fragments.get(position);
	}

	@Override
	public int getItemPosition(Object object) {
		// Every page is reported as changed, so notifyDataSetChanged rebuilds all pages.
		return POSITION_NONE;
	}

}
