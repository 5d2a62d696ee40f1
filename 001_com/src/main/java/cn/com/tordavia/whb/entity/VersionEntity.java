/*
 * Version-check response: BaseApiEntity carries the code and message, and this class adds the
 * payload as a VersionDetailEntity.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

import java.io.Serializable;

/**
 * 版本实体
 * 
 */
public class VersionEntity extends BaseApiEntity implements Serializable {

	VersionDetailEntity data;

	public VersionEntity() {
		super();
	}

	public VersionDetailEntity getData() {
		return data;
	}

	public void setData(VersionDetailEntity data) {
		this.data = data;
	}

	/**
	 * Passes code and message to the base class and leaves data null.
	 */
	public VersionEntity(Integer code, String msg) {
		super(code, msg);
	}
}
