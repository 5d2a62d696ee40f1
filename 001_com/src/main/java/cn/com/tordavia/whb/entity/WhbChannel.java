/*
 * Channel bean with an integer id, a name and a child-channel field.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseEntity;

/**
* 栏目
*/
public class WhbChannel extends BaseEntity {
	/**
	 * Typed only as Object, so readers must check and cast whatever was stored; this class places
	 * no shape on it.
	 */
	private Object childrenChannels;
	private int id;
	private String name;
	
	public Object getChildrenChannels() {
		return childrenChannels;
	}
	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public void setChildrenChannels(Object childrenChannels) {
		this.childrenChannels = childrenChannels;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
}
