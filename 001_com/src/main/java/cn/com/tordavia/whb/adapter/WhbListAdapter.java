/*
 * Renders WhbEntity rows for a list view. Each row inflates adapter_whbbase_item, wraps the entity
 * in WrapDataEntity and passes the view to the EntityViewBinder given at construction, which fills
 * it.
 */
package cn.com.tordavia.whb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.tordavia.android.base.adapter.BaseListAdapter;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.whb.entity.WhbEntity;

import com.quavanix.ebook.R;

public class WhbListAdapter extends BaseListAdapter<WhbEntity> {
	private EntityViewBinder binder;
	
	public WhbListAdapter(Context context,EntityViewBinder binder) {
		super(context);
		this.binder = binder;
	}

	/**
	 * Skips binding when the view, the wrapped item or the binder is null; the binder always gets
	 * an empty string as its third argument.
	 */
	private void bindView(int position, View v, WrapDataEntity item) {
		if(v==null) return;
		if(item==null)return;
		if(this.binder!=null)
			this.binder.setViewValue(v, item,"");
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WhbEntity entity = getItem(position);
    	
		// A new view is inflated on every call and convertView is overwritten, so rows are never
		// reused.
		convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_whbbase_item, parent,false);
        WrapDataEntity<WhbEntity> dataEnt = new WrapDataEntity<WhbEntity>(entity);
        bindView(position,convertView, dataEnt);
        return convertView;
	}

}
