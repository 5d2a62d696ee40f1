/*
 * Turns list item click and long-click events into entity callbacks. Each handler fetches the
 * adapter item at the position, converts it with toEntity, and calls onClick or onLongClick only
 * when the raw item is non-null. AppExceptions from the callbacks are logged and swallowed, while
 * other exceptions propagate to the caller.
 */
package cn.com.tordavia.android.task.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import cn.com.tordavia.android.AppException;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.utils.LogUtils;

/**
 * 列表点击监听器
 */
@SuppressWarnings(
{
"rawtypes", "unchecked" })
public abstract class AbstractListAdapterClickListener implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener
{
	protected final static String TAG = AbstractListAdapterClickListener.class.getSimpleName();

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		WrapDataEntity e = null;
		Object o = ((ListAdapter) parent.getAdapter()).getItem(position);

		// toEntity runs before the null check, so implementations must accept a null item.
		e = toEntity(o);

		if (o != null)
		{
			try
			{
				onClick(e);
			}
			catch (AppException ex)
			{
				LogUtils.e(TAG, ex);
			}
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	{
		WrapDataEntity e = null;
		Object o = ((ListAdapter) parent.getAdapter()).getItem(position);

		e = toEntity(o);

		if (o != null)
		{
			try
			{
				onLongClick(e);
			}
			catch (AppException ex)
			{
				LogUtils.e(TAG, ex);
			}
		}
		// Always reports the long click as consumed, whatever onLongClick returns.
		return true;
	}

	protected abstract void onClick(WrapDataEntity entity) throws AppException;

	protected abstract boolean onLongClick(WrapDataEntity entity) throws AppException;

	protected abstract WrapDataEntity toEntity(Object adapterData);
}
