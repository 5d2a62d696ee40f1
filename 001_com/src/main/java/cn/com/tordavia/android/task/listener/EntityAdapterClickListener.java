/*
 * For adapters whose items are already WrapDataEntity; any other item type throws
 * ClassCastException on click.
 */
package cn.com.tordavia.android.task.listener;

import cn.com.tordavia.android.base.entity.WrapDataEntity;

public abstract class EntityAdapterClickListener extends AbstractListAdapterClickListener
{
	@Override
	protected WrapDataEntity toEntity(Object adapterData)
	{
		return (WrapDataEntity) adapterData;
	}

}
