/*
 * Serializable image descriptor: a URL, a reference string, width and height as strings and a
 * float proportion, settable one at a time or all at once through the five-argument constructor.
 */
package cn.com.tordavia.whb.entity.content;

import cn.com.tordavia.android.base.entity.BaseEntity;

import java.io.Serializable;

/**
 * 图片实体
 * 
 */
public class ImageEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 8557412835355000920L;

	/**
	 * Width and height are stored as text, so any arithmetic on them needs parsing by the caller.
	 */
	private String height;
	private String imageUrl;
	/**
	 * Proportion is held apart from width and height; nothing here computes it from them or keeps
	 * them in step.
	 */
	private float proportion;
	private String ref;
	private String width;

	public ImageEntity() {
		super();
	}

	public String getHeight() {
		return height;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public float getProportion() {
		return proportion;
	}

	public String getRef() {
		return ref;
	}

	public String getWidth() {
		return width;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setProportion(float proportion) {
		this.proportion = proportion;
	}

	public void setRef(String ref) {
		this.ref = ref;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	/**
	 * Argument order is ref, height, width, imageUrl, proportion, with height before width, so
	 * swapping the two silently transposes the size.
	 */
	public ImageEntity(String ref, String height, String width,
			String imageUrl, float proportion) {
		super();
		this.ref = ref;
		this.height = height;
		this.width = width;
		this.imageUrl = imageUrl;
		this.proportion = proportion;
	}
}
