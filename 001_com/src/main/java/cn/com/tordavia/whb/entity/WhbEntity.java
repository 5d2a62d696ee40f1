/*
 * Bean extending BaseEntity for an item with a name, description, image path, creation date,
 * origin id, share URL and attention state; every accessor only reads or writes its field.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseEntity;

public class WhbEntity extends BaseEntity {

	/**
	 * Field and accessor names keep their underscores, so the derived property names are
	 * create_date and img_path as written.
	 */
	private String create_date;
	
	private String descp;
	private String img_path;
	/**
	 * Attention state is an int rather than a boolean and reads 0 when unset; no range is checked.
	 */
	private int isAttention;
	private String name;
	private int originId;
	private String shareUrl;
	public String getCreate_date() {
		return create_date;
	}
	public String getDescp() {
		return descp;
	}
	public String getImg_path() {
		return img_path;
	}
	public int getIsAttention() {
		return isAttention;
	}
	public String getName() {
		return name;
	}
	public int getOriginId() {
		return originId;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}
	public void setDescp(String descp) {
		this.descp = descp;
	}
	public void setImg_path(String img_path) {
		this.img_path = img_path;
	}
	public void setIsAttention(int isAttention) {
		this.isAttention = isAttention;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOriginId(int originId) {
		this.originId = originId;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

}
