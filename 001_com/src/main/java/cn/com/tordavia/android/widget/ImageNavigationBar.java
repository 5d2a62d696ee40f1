/*
 * Shows a looping image carousel: a ViewPager inflated from a layout, with a row of indicator
 * dots. Pages come from a LoopPagerAdapter that repeats the data many times. The bar listens to
 * both the pager's page changes and the adapter's data changes, so selecting a page moves the
 * highlighted dot and new data rebuilds the dots. setPagerAdapter must run before setAdapterData,
 * getAdapter or autoChange, since each of these reads the pager's adapter. Page events are
 * forwarded to an optional outer listener, and image taps are reported with the data index instead
 * of the page index.
 */
package cn.com.tordavia.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.utils.UiUtils;

import com.quavanix.ebook.R;

import java.util.List;

public class ImageNavigationBar extends RelativeLayout implements
		ViewPager.OnPageChangeListener, DataSetChangeListener {
	private Context mContext;
	private ViewPager mViewPager;
	private LinearLayout mPoints;
	private Drawable mSelectDrawable;
	private Drawable mSelectDrawableBlack;
	private Drawable mUnselectDrawable;
	/**
	 * Outer listener that receives forwarded page events; the pager itself keeps this bar as its
	 * listener.
	 */
	private ViewPager.OnPageChangeListener mOuterPageChangeListener;
	/**
	 * Set to this bar in init, so a caller that installs its own pager listener can still chain to
	 * the dot logic through it.
	 */
	private ViewPager.OnPageChangeListener mDefaultPageChangeListener;

	private OnPageClickListener onPageClickListener;

	/**
	 * Shared by every page ImageView that DefaultAdapter creates. LoopPagerAdapter puts the data
	 * index in each view's tag, so with 4 items a tap on page 101 reports position 1.
	 */
	private OnClickListener mLocalPageClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (!(v instanceof ImageView)) {
				return;
			}
			if (onPageClickListener != null) {
				onPageClickListener.onPageClicked((Integer) v.getTag(), (ImageView) v);
			}
		}
	};

	/**
	 * 切换导航点
	 * @param scrollPosition
	 */
	private void changePoints(int scrollPosition) {
		// Maps the looped page to a data index, e.g. page 101 with 4 items lights dot 1.
		int newPosition = scrollPosition % ((LoopPagerAdapter)mViewPager.getAdapter()).getDataSize();
		int childCount = mPoints.getChildCount();
		// Covers a page change that arrives before the dots have been rebuilt for the current
		// data.
		if (newPosition > childCount - 1) {
			return;
		}
		for (int i = 0; i < childCount; i++) {
			// Theme 3 uses the black selected drawable, and every other dot gets the unselected
			// drawable.
			mPoints.getChildAt(i).setBackground(i == newPosition ? (AppContext.getInstance().getConfig().getSysPara().getTheme() == 3 ? mSelectDrawableBlack : mSelectDrawable) : mUnselectDrawable);
		}
	}

	@Override
	public void dataSetChanged() {
		// Called from LoopPagerAdapter.setData after new data is bound, so the dot count follows
		// the data size.
		initNavigationBarPoints();
	}

	/**
	 * 获取adapter
	 * @return
	 */
	public LoopPagerAdapter getAdapter() {
		return (LoopPagerAdapter)mViewPager.getAdapter();
	}

	/**
	 * 获取默认的页码变化监听器
	 * @return  默认的页面变化监听器
	 */
	public ViewPager.OnPageChangeListener getDefaultPageChangeListener() {
		return this.mDefaultPageChangeListener;
	}

	/**
	 * 获取ViewPager
	 * @return ViewPager
	 */
	public ViewPager getViewPager() {
		return mViewPager;
	}

	@SuppressLint("InflateParams")
	private void init(Context context) {
		mContext = context;
		// Inflated without a parent, so the root's layout attributes are not applied; it is added
		// as this layout's child at the end of init.
		View baseView = LayoutInflater.from(mContext).inflate(R.layout.lib_layout_image_navigation_bar, null);
		mViewPager = (ViewPager) baseView.findViewById(R.id.lib_img_navigation_bar_viewpager);
		mDefaultPageChangeListener = this;
		// Registering the bar itself keeps the dots in step with the pages; callers pass their
		// listener to the bar's setOnPageChangeListener, which forwards to it.
		mViewPager.setOnPageChangeListener(this);
		mPoints = (LinearLayout) baseView.findViewById(R.id.lib_img_navigation_bar_points);
		mSelectDrawable = mContext.getResources().getDrawable(R.drawable.round_vtype1);
		mSelectDrawableBlack = mContext.getResources().getDrawable(R.drawable.round_homepage_black);
		mUnselectDrawable = mContext.getResources().getDrawable(R.drawable.round_notselect);
		addView(baseView);
	}

	private void initNavigationBarPoints() {
		if (mViewPager.getAdapter() == null) {
			return;
		}
		// Rebuilds the dots from scratch, one per data item, each sized and spaced from dimension
		// resources.
		mPoints.removeAllViews();
		int newDataSize = ((LoopPagerAdapter)mViewPager.getAdapter()).getDataSize();
		for (int i = 0; i < newDataSize; i++) {
			View view = new View(mContext);
			float width = super.getResources().getDimension(R.dimen.topmenu_points_width);
			float padding = super.getResources().getDimension(R.dimen.topmenu_points_gap);
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((int) width, (int) width);
			param.leftMargin = param.rightMargin = (int) padding;
			param.bottomMargin = (int) super.getResources().getDimension(R.dimen.adv_points_bottom);
			view.setLayoutParams(param);
			mPoints.addView(view);
		}
		// A single item hides the dot row, and the first dot is then highlighted.
		mPoints.setVisibility(1 == newDataSize ? View.GONE : View.VISIBLE);
		changePoints(0);
	}

	public void autoChange() {
		// Moves forward one page with animation; past the last page it jumps back to the middle of
		// the looped range without animation.
		int next = mViewPager.getCurrentItem() + 1;
		if (next >= mViewPager.getAdapter().getCount()) {
			setInitCurrentItem(0);
		} else {
			mViewPager.setCurrentItem(next, true);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (mOuterPageChangeListener != null) {
			mOuterPageChangeListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
							   int positionOffsetPixels) {
		if (mOuterPageChangeListener != null) {
			mOuterPageChangeListener.onPageScrolled(position, positionOffset,
					positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (mOuterPageChangeListener != null) {
			mOuterPageChangeListener.onPageSelected(position);
		}
		// The outer listener is told first, then the dots are updated.
		changePoints(position);
	}

	public void setAdapterData(List data, int pagePadding) {
		((LoopPagerAdapter)mViewPager.getAdapter()).setData(data);
		// Starts the pager in the middle of the repeated range so it can be swiped a long way in
		// both directions.
		setInitCurrentItem(pagePadding);
	}

	public void setAdapterData(List data) {
		((LoopPagerAdapter)mViewPager.getAdapter()).setData(data);
		setInitCurrentItem(0);
	}

	/**
	 * 设置当前页的页码与轮播总页码整数倍页码的偏移量
	 * @param offset
	 */
	private void setInitCurrentItem(int offset) {
		// With 4 items the adapter reports 204 pages, so offset 0 gives page 204 / 2 - 1 = 101,
		// which shows data index 1.
		mViewPager.setCurrentItem((mViewPager.getAdapter().getCount() / 2) - 1 + offset, false);
	}

	public void setOnPageChangeListener(
			ViewPager.OnPageChangeListener onPageChangeListener) {
		this.mOuterPageChangeListener = onPageChangeListener;
	}

	public void setOnPageClickListener(OnPageClickListener listener) {
		this.onPageClickListener = listener;
	}

	public void setPagerAdapter(LoopPagerAdapter pagerAdapter) {
		mViewPager.setAdapter(pagerAdapter);
	}

	public void setViewPagerPadding(int padding) {
		// The padding is given in dp, converted to pixels, and applied equally on all four sides.
		int value = UiUtils.dip2px(mContext, padding);
		mViewPager.setPadding(value, value, value, value);
	}

	public ImageNavigationBar(Context context) {
		super(context);
		init(context);
	}

	public ImageNavigationBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ImageNavigationBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public interface OnPageClickListener {
		void onPageClicked(int position, ImageView imageView);
	}

	static class DefaultAdapter extends LoopPagerAdapter<String> {
		/**
		 * Kept only for its click listener; the same bar is also passed to super as the
		 * data-change listener.
		 */
		private ImageNavigationBar naviBar;

		public DefaultAdapter(Context context, ImageNavigationBar naviBar) {
			super(context, naviBar);
			this.naviBar = naviBar;
		}

		@Override
		protected void bindView(View view, String cover) {
			ImageLoaderHelper.displayImage((ImageView)view, cover);
		}

		@Override
		public ImageView createView(ViewGroup container) {
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setOnClickListener(naviBar.mLocalPageClickListener);
			return imageView;
		}
	}
}
