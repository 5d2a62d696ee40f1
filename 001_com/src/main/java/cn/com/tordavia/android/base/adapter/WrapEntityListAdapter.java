/*
 * Wraps each BaseEntity it is given in a WrapDataEntity that carries a sequence number and a flag
 * from a binder. The wrappers are stored in the inherited list. getView reuses or inflates a row
 * from layoutIds by view type, passes it to the matching EntityViewBinder and the onBindView hook,
 * then tags the row with its wrapper. One view-type value chooses both the layout and the binder,
 * so layoutIds and viewBinders share the index returned by getWrapDataViewType.
 */
package cn.com.tordavia.android.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.BaseEntity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.android.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WrapEntityListAdapter extends BaseListAdapter {
	private static final String TAG = WrapEntityListAdapter.class.getSimpleName();
	/**
	 * Looked up by view-type index, so binders must be added in the same order as layoutIds.
	 */
	protected List<EntityViewBinder> viewBinders = new ArrayList<EntityViewBinder>(1);
	protected int[] layoutIds;
	private LayoutInflater layoutInflater;

	public WrapEntityListAdapter(BaseActivity activity, int[] layoutIds) {
		super(activity);
		this.layoutIds = layoutIds;
	}

	private void bindView(int positon, View view, WrapDataEntity item) {
		if (view == null || item == null) {
			return;
		}

		if(canBindEntity(item)){
			EntityViewBinder binder = getViewBinder(item, positon);
			if (binder != null) {
				// Passes an empty string, the whole backing list and the row position to the
				// binder.
				binder.setViewValue(view, item, "", listData, positon);
			}
			onBindView(view, item);
		}
	}
	
	private WrapDataEntity<?> createWrapData(BaseEntity data, int sn) {
		WrapDataEntity entity = new WrapDataEntity<BaseEntity>(data);
		entity.setSn(sn);
		return entity;
	}

	private List<WrapDataEntity> createWrapDataList(List listData,
			int startNumber) {
		if (listData == null) {
			return null;
		}
		List<WrapDataEntity> list = new ArrayList<WrapDataEntity>(listData.size());
		// Items that are already wrappers are reused and renumbered in place; others get a new
		// wrapper. For example, setListData with three items numbers them 1, 2, 3.
		for (int i = 0; i < listData.size(); i++) {
			BaseEntity baseEntity = (BaseEntity) listData.get(i);
			WrapDataEntity wrapData = null;
			if (baseEntity instanceof WrapDataEntity) {
				wrapData = (WrapDataEntity) baseEntity;
				wrapData.setSn(i + startNumber);
			} else {
				wrapData = createWrapData(baseEntity, i + startNumber);
			}

			EntityViewBinder binder = getViewBinder(wrapData, i);
			if (binder != null) {
				// Whenever a binder is registered, context must be a BaseActivity for this cast.
				wrapData.setFlag(binder.getWrapEntityFlag((BaseActivity) context,
						baseEntity));
			}
 
			list.add(wrapData);
		}
		return list;
	}
	
	protected EntityViewBinder getViewBinder(WrapDataEntity entity, int position) {
		if(!viewBinders.isEmpty()) {
			// getWrapDataViewType must return an index below the number of binders added.
			return viewBinders.get(getWrapDataViewType(entity));
		}
		
		return null;
	}
	
	@Override
	public void addData(Object t) {
		// The new wrapper's number is count plus one; for example, with 3 rows it gets 4. No
		// binder flag is set on this path.
		super.addData(createWrapData((BaseEntity) t, getCount() + 1));
	}
	
	@Override
	public void addListData(List list) {
		// The base method calls addListData(size, list), which dispatches to the override below,
		// so appended items are wrapped there.
		super.addListData(list);
	}
	
	@Override
	public int getItemViewType(int position) {
		// With only one layout, every row is type 0 and the lookup is skipped.
		if(getViewTypeCount() == 1) {
			return 0;
		}
		return getWrapDataViewType((WrapDataEntity) getItem(position));
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LogUtils.d(TAG, "getView=" + position + ";  convertView=" + convertView);
		WrapDataEntity entity = (WrapDataEntity) getItem(position);
		View view = obtainView(entity, position, convertView, parent);
		bindView(position, view, entity);
		// The tag is set after binding, so it holds the wrapper for this position.
		view.setTag(entity);
		return view;
	}
	
	@Override
	public int getViewTypeCount() {
		return layoutIds.length;
	}

	@Override
	public void setListData(List array) {
		if (array != null) {
			// Numbering of a fresh list starts at 1.
			super.setListData(createWrapDataList(array, 1));
		} 
		else {
			super.setListData(null);
		}
	}
	
	public void setViewBinder(EntityViewBinder binder) {
		viewBinders.add(binder);
	}
	
	public void setViewBinders(List<EntityViewBinder> binders) {
		viewBinders.addAll(binders);
	}
	
	@Override
	public void addListData(int index, List list) {
		// Numbers continue from count plus one whatever the index. For example, inserting two
		// items at index 0 of five rows gives them 6 and 7. A null list becomes null and is
		// ignored by the base.
		super.addListData(index, createWrapDataList(list, getCount() + 1));
	}
	
	protected View obtainView(WrapDataEntity entity, int positon,
			View convertView, ViewGroup parent) {
		return convertView == null ? inflateView(entity, positon, parent)
				: convertView;
	}

	public WrapEntityListAdapter(Context context, int layoutId) {
		super(context);
		this.layoutIds = new int[]{layoutId};
	}

	protected final View inflateView(WrapDataEntity entity, int position,
			ViewGroup parent) {
		if(layoutInflater == null){
			layoutInflater = LayoutInflater.from(context);
		}
		
		// Inflates against parent for layout params but does not attach the view to it.
		View v = layoutInflater.inflate(layoutIds[getItemViewType(position)], parent,
				false);
	    onViewInflated(entity, layoutInflater, v);
		
		return v;
	}

	protected void onViewInflated(WrapDataEntity entity, LayoutInflater layoutInflater, View v) {
	}
	
	protected boolean canBindEntity(WrapDataEntity entity){
		return true;
	}
	
	protected void onBindView(View view, WrapDataEntity entity){
		
	}
	
	/**
	 * By default every entity is type 0. Overrides must stay below layoutIds.length.
	 */
	protected int getWrapDataViewType(WrapDataEntity entity){
		return 0;
	}
}
