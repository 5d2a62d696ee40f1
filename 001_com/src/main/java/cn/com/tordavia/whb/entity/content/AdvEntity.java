/*
 * Serializable advertisement bean holding an id, an image URL and a content URL.
 */
package cn.com.tordavia.whb.entity.content;

import cn.com.tordavia.android.base.entity.BaseEntity;

import java.io.Serializable;

public class AdvEntity extends BaseEntity implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java serialization compatible across builds while the fields
	 * stay compatible; changing it makes older serialized data unreadable.
	 */
	private static final long serialVersionUID = 5004725675191431365L;
	/**
	 * 内容URL
	 */
	private String contentUrl;
	/**
	 * 广告ID
	 */
	private int id;
	/**
	 * 广告图片URL
	 */
	private String imgUrl;

	public String getContentUrl() {
		return contentUrl;
	}

	public int getId() {
		return id;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

}
