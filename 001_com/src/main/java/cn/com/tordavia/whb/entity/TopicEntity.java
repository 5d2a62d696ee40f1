/*
 * Plain bean for one topic; IDs, title, ad image data and template are all kept as strings, with
 * no parsing or checks.
 */
package cn.com.tordavia.whb.entity;

/**
 * 专题信息
 */
public class TopicEntity {
	/**
	 * 所属栏目ID
	 */
	private String channelId;
	/**
	 * 1需要注册 0不需要
	 */
	private String degister;
	/**
	 * 广告图片比列
	 */
	private String imageRatio;
	/**
	 * 广告图片地址
	 */
	private String imageUrl;
	/**
	 * 模板 1模板一 2模板二 3模板三 4模板四
	 */
	private String template;
	/**
	 * 专题标题
	 */
	private String title;
	/**
	 * 专题ID
	 */
	private String topicId;

	public String getChannelId() {
		return channelId;
	}

	/**
	 * Returns the register flag as text, 1 or 0 per the field comment; null or other values are
	 * neither rejected nor defaulted.
	 */
	public String getDegister() {
		return degister;
	}

	/**
	 * The image ratio stays unparsed, so turning it into a number and handling null falls to the
	 * caller.
	 */
	public String getImageRatio() {
		return imageRatio;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * Template numbers 1 to 4 are kept as strings and returned unchecked.
	 */
	public String getTemplate() {
		return template;
	}

	public String getTitle() {
		return title;
	}

	public String getTopicId() {
		return topicId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setDegister(String degister) {
		this.degister = degister;
	}

	public void setImageRatio(String imageRatio) {
		this.imageRatio = imageRatio;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

}
