/*
 * Serializable video bean holding a play URL, a video ID, an image and a reference string, set
 * singly or through the four-argument constructor.
 */
package cn.com.tordavia.whb.entity.content;

import cn.com.tordavia.android.base.entity.BaseEntity;

import java.io.Serializable;

public class VideoEntity extends BaseEntity implements Serializable {
	private String image;
	private String ref;
	/**
	 * 播放路径
	 */
	private String url;
	/**
	 * 内容视频ID
	 */
	private String vid;

	public VideoEntity() {
		super();
	}

	public String getImage() {
		return image;
	}

	public String getRef() {
		return ref;
	}

	public String getUrl() {
		return url;
	}

	public String getVid() {
		return vid;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setRef(String ref) {
		this.ref = ref;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}

	/**
	 * Argument order is ref, image, url, vid, which differs from the field order, so check
	 * positions when calling.
	 */
	public VideoEntity(String ref, String image, String url, String vid) {
		super();
		this.ref = ref;
		this.image = image;
		this.url = url;
		this.vid = vid;
	}
}
