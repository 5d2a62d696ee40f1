/*
 * Vote bean extending BaseEntity, with an integer id, a title and a list of VoteTopicEntity
 * sub-topics.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseEntity;

import java.util.List;

public class VoteEntity extends BaseEntity{

	private int id;
	private String title;
	private List<VoteTopicEntity> subTopics;

	public void setId(int id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSubTopics(List<VoteTopicEntity> subTopics) {
		this.subTopics = subTopics;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Returns the stored list reference itself, or null if never set, so changes made through it
	 * show in this object.
	 */
	public List<VoteTopicEntity> getSubTopics() {
		return subTopics;
	}
}
