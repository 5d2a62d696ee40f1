/*
 * Shows a full-screen help pager. The pages are the images listed in FirstHelp.Helps, then a text
 * page, then one blank trailing page. The listener tracks the latest scroll position and offset.
 * When a swipe is released past 20% while on or beyond the text page, the screen closes. Landing
 * on the blank page snaps back to the text page. The back key and close() both finish with a
 * slide-down exit animation.
 */
package com.quavanix.ebook.activitys;

import android.content.Context;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.quavanix.ebook.R;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 帮助页面
 * 
 */
public class Help extends BaseActivity
{
	@ViewInject(id = R.id.myViewPager)
	ViewPager mViewPager;

	ViewPager.OnPageChangeListener myOnPageChangeListener = new ViewPager.OnPageChangeListener()
	{
		// Both values are overwritten on every onPageScrolled call. They hold the last position
		// and offset the pager reported.
		float currentOffSet = 0;
		int current = 1;

		// position页面滑动至newState状态时回调
		@Override
		public void onPageScrollStateChanged(int state)
		{
			switch (state)
			{
			case ViewPager.SCROLL_STATE_DRAGGING:
				break;
			case ViewPager.SCROLL_STATE_IDLE:// 0:静止状态
				break;
			case ViewPager.SCROLL_STATE_SETTLING:// 2:松手后自动滑动中
				// SETTLING fires when the finger lifts. Example with 3 help images: pages 0–2 are
				// images and page 3 is text. Dragging page 3 left to offset 0.35 gives current 3 ≥
				// 3 and 0.35 > 0.20, so the screen closes. At offset 0.1 it stays open.
				if ((current >= FirstHelp.Helps.length) && (currentOffSet > .20))
				{
					close();

				}
				break;
			}
		}

		// position:当前页面；positionOffset当前页面偏移的百分比；positionOffsetPixels:当前页面偏移的像素位置
		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels)
		{
			currentOffSet = positionOffset;
			current = position;
		}

		// 该方法被调用后，ViewPager才真正处于position页面。
		@Override
		public void onPageSelected(int position)
		{
			// Index Helps.length + 1 is the blank last page. Reaching it without closing moves the
			// pager back one page to the text page.
			if (position == (FirstHelp.Helps.length + 1))
			{
				mViewPager.setCurrentItem(position - 1);
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
		setContentView(R.layout.firsthelp);
		mViewPager.setAdapter(new MyPagerAdapter(this));
		mViewPager.setOnPageChangeListener(myOnPageChangeListener);
	}

	class MyPagerAdapter extends PagerAdapter
	{
		private Context mContext;
		private LayoutInflater inflater;

		public MyPagerAdapter(Context context)
		{
			mContext = context;
			inflater = LayoutInflater.from(mContext);
		}
		@Override
		public int getCount()
		{
			// This is two more than the image count: one text page at index Helps.length and one
			// blank page after it.
			return FirstHelp.Helps.length + 2;
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position,
				Object object)
		{
			super.setPrimaryItem(container, position, object);
		}

		@Override
		public Object instantiateItem(ViewGroup collection, int position)
		{
			View convertView;
			// The blank page inflates firsthelp_item without setting an image. Only indices below
			// Helps.length read from the Helps array.
			if (position == FirstHelp.Helps.length)
				convertView = inflater.inflate(R.layout.help_wenzi, null);
			else if (position == FirstHelp.Helps.length + 1)
				convertView = inflater.inflate(R.layout.firsthelp_item, null);
			else
			{
				convertView = inflater.inflate(R.layout.firsthelp_item, null);
				ImageView iv = (ImageView) convertView.findViewById(R.id.iv);
				iv.setImageResource(FirstHelp.Helps[position]);
			}
			// The view is added to the container and also returned as the page key, which is why
			// isViewFromObject compares by identity.
			collection.addView(convertView, 0);
			return convertView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			// Removes the same view object instantiateItem returned for this page.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			return view == object;
		}
	};

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		close();
	}

	// 退出
	public void close()
	{
		finish();
		overridePendingTransition(0, R.anim.base_slide_bottom_out);
	}
}
