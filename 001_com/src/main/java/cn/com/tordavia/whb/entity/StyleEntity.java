/*
 * Plain holder that pairs an image URL with an integer mode; each getter returns whatever its
 * setter last stored.
 */
package cn.com.tordavia.whb.entity;

public class StyleEntity {
	private String imgUrl;
	private int mode;

	public String getImgUrl() {
		return imgUrl;
	}

	public int getMode() {
		return mode;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

}
