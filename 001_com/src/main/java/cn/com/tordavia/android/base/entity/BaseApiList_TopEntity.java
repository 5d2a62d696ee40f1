/*
 * Fixes the element type to BaseEntity and overrides the top accessors with its own field, so the
 * parent's private top stays null.
 */
package cn.com.tordavia.android.base.entity;

import cn.com.tordavia.whb.entity.NewsEntity;

public class BaseApiList_TopEntity<T extends BaseEntity> extends
		BaseApiListEntity<BaseEntity> {
	private NewsEntity top;

	@Override
	public NewsEntity getTop() {
		return top;
	}

	@Override
	public void setTop(NewsEntity top) {
		this.top = top;
	}

}
