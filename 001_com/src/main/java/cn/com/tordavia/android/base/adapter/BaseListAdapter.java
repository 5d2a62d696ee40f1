/*
 * Keeps an in-memory list of items for an Android list view and calls notifyDataSetChanged after
 * each change it makes. Single items, whole lists and positioned inserts all go into the same
 * list. Subclasses only have to supply getView.
 */
package cn.com.tordavia.android.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter  {
	protected Context context;
	/**
	 * Created once in the constructor and never replaced. getListData returns this same object, so
	 * edits made through it skip the view refresh.
	 */
	protected List<T> listData;
	
	public BaseListAdapter(Context context) {
		this.getClass().getSimpleName();
		this.context = context;
		listData = new ArrayList<T>();
	}
	
	public BaseListAdapter(Context context, List<T> list) {
		this(context);
		if (list != null) {
			listData.addAll(list);
		}
	}
	
	public void addData(T t) {
		if (t != null) {
			listData.add(t);
			notifyDataSetChanged();
		}
	}
	
	public void addListData(List<T> list) {
		addListData(listData.size(), list);
	}
	public void addListData(int index, List<T> list) {
		// An index equal to the size appends at the end. Out-of-range indexes and null or empty
		// lists are ignored without a refresh.
		if (index > -1 && index <= listData.size() && (list != null && !list.isEmpty())) {
			listData.addAll(index, list);
			notifyDataSetChanged();
		}
	}
	
	
	@Override
	public int getCount() {
		return listData.size();
	}

	
	@Override
	public T getItem(int position) {
		// Positions past the end return null instead of throwing. A negative position still goes
		// straight to List.get.
		return position > getCount() - 1 ? null : listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	
	public List<T> getListData() {
		return listData;
	}
	
	/**
	 * 从适配器中移除指定元素
	 * 
	 * @param t
	 */
	public void remove(T t) {
		if (listData.contains(t)) {
			listData.remove(t);
			notifyDataSetChanged();
		}
	}
	
	public void setListData(List<T> array) {
		listData.clear();
		if (array != null && !array.isEmpty()) {
			listData.addAll(array);
		}
		// Refreshes even when the new list is null or empty, so clearing the adapter also updates
		// the view.
		notifyDataSetChanged();
	}

	@Override
	public abstract View getView(int position, View convertView,
			ViewGroup parent);

}
