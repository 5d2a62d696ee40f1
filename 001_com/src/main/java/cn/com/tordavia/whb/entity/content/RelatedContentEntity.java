/*
 * Serializable link to a related item: a title plus either a content ID or a content URL.
 */
package cn.com.tordavia.whb.entity.content;

import cn.com.tordavia.android.base.entity.BaseEntity;

import java.io.Serializable;

public class RelatedContentEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -8838915190015550499L;
	/**
	 * 内容ID
	 */
	private int contentId;
	/**
	 * 内容URL 若contentId为空 则此URL不为空
	 */
	private String contentUrl;

	/**
	 * 标题
	 */
	private String title;

	/**
	 * Per the field comment, the URL is given when there is no content ID; as an int, an absent ID
	 * reads 0, so callers choose between the two themselves.
	 */
	public int getContentId() {
		return contentId;
	}

	public String getContentUrl() {
		return contentUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setContentId(int contentId) {
		this.contentId = contentId;
	}

	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
