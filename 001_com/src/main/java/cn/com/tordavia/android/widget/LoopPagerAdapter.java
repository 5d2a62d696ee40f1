/*
 * Pager adapter that repeats a data list so a ViewPager can be swiped a long way in either
 * direction. Each page position maps to a data item by position modulo the data size. Views are
 * created once per position and cached, and setData rebinds them in place before telling the
 * listener to refresh.
 */
package cn.com.tordavia.android.widget;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环滚动的PagerAdapter
 * @param <T>
 */
public abstract class LoopPagerAdapter<T> extends PagerAdapter {
	protected Context context;

	protected List<T> dataList = new ArrayList<>();

	/**
	 * Keyed by page position; destroyItem only detaches a view, which stays cached for reuse.
	 */
	protected SparseArray<View> viewCache = new SparseArray<>();

	private DataSetChangeListener listener;

	protected LoopPagerAdapter(Context context, DataSetChangeListener listener) {
		this.context = context;
		this.listener = listener;
	}

	protected abstract View createView(ViewGroup container);

	protected abstract void bindView(View view, T data);

	/**
	 * 获取数据总数
	 * @return
	 */
	protected int getDataSize() {
		return dataList.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(viewCache.get(position));
	}

	@Override
	public final int getCount() {
		// 多于一条数据时放大页数以实现循环滚动
		if (dataList.size() > 1) {
			// With more than one item the count is 51 times the data size, e.g. 4 items give 204
			// pages; 0 or 1 item uses the plain size.
			return dataList.size() * 50 + dataList.size();
		}
		return dataList.size();
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		View view = viewCache.get(position);
		if (view == null) {
			view = createView(container);
			// The tag carries the data index, e.g. page 101 with 4 items gets tag 1, which click
			// handlers read.
			view.setTag(position % getDataSize());
			viewCache.put(position, view);
			bindView(view, dataList.get(position % getDataSize()));
		}
		container.addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	protected final void setData(List<T> datas) {
		// Null or empty input is ignored, leaving the old data and views in place.
		if (datas == null || datas.isEmpty()) {
			return;
		}
		dataList.clear();
		dataList.addAll(datas);
		// Rebinds every cached view to its new data item, so pages already built show the new
		// list.
		for (int i = 0; i < viewCache.size(); i++) {
			View view = viewCache.valueAt(i);
			int index = viewCache.keyAt(i) % getDataSize();
			view.setTag(index);
			bindView(view, dataList.get(index));
		}
		notifyDataSetChanged();

		if (listener != null) {
			listener.dataSetChanged();
		}
	}
	
}
