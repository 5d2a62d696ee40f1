/*
 * System parameters held as a plain bean extending BaseEntity: scroll timing, feature flags, link
 * addresses, update prompting, share type and theme. Each field has one getter and one setter,
 * with no validation and no defaults beyond Java's. An object with nothing set therefore reads
 * null strings, false flags, shareType 0 and theme 0 (day, per the field comment).
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseEntity;

/**
 * 系统参数
 * 
 */
public class SysPara extends BaseEntity {
	/**
	 * 首页头条滚动时间间隔 单位：秒
	 */
	private String headScrollInterval;
	/**
	 * 美女是否赞赏
	 */
	private boolean praiseFlag;
	/**
	 * 滚动图片锁屏
	 */
	private boolean scollLockFlag;
	/**
	 * 美女是否评论
	 */
	private boolean commentFlag;
	/**
	 * 电子届地址
	 */
	private String epaperUrl;
	/**
	 * 官网播放器JS地址
	 */
	private String playerJsUrl;

	/**
	 * 商城地址
	 */
	private String mallUrl;

	/**
	 * 评分地址
	 */
	private String scoreUrl;

	/**
	 * 关于地址
	 */
	private String aboutUrl;
	/**
	 * 是否自动提示更新 true:提示 false:不提示
	 */
	private boolean autoPromtUpdateFlag;
	/**
	 * 分享方式 0:代码分享 1：短信分享 2:邮箱
	 */
	private int shareType;

	/**
	 * 模式 0:白天 1:黑夜
	 */
	private int theme;

	/**
	 * Each URL getter returns the stored string as is, null until a setter runs; no format check
	 * is made here.
	 */
	public String getAboutUrl() {
		return aboutUrl;
	}

	public String getEpaperUrl() {
		return epaperUrl;
	}

	/**
	 * The scroll interval stays as raw text, in seconds per the field comment; callers must parse
	 * it and handle null or non-numeric input themselves.
	 */
	public String getHeadScrollInterval() {
		return headScrollInterval;
	}

	public String getMallUrl() {
		return mallUrl;
	}

	public String getPlayerJsUrl() {
		return playerJsUrl;
	}

	public String getScoreUrl() {
		return scoreUrl;
	}

	/**
	 * Returns the stored code unchanged; nothing limits it to the documented 0, 1 or 2.
	 */
	public int getShareType() {
		return shareType;
	}

	/**
	 * 0 means day and 1 night per the field comment; other values are stored and returned without
	 * complaint.
	 */
	public int getTheme() {
		return theme;
	}

	/**
	 * Accessor names follow the field spellings, so their JavaBeans property names are
	 * autoPromtUpdateFlag and scollLockFlag as written.
	 */
	public boolean isAutoPromtUpdateFlag() {
		return autoPromtUpdateFlag;
	}

	public boolean isCommentFlag() {
		return commentFlag;
	}

	public boolean isPraiseFlag() {
		return praiseFlag;
	}

	public boolean isScollLockFlag() {
		return scollLockFlag;
	}

	public void setAboutUrl(String aboutUrl) {
		this.aboutUrl = aboutUrl;
	}

	public void setAutoPromtUpdateFlag(boolean autoPromtUpdateFlag) {
		this.autoPromtUpdateFlag = autoPromtUpdateFlag;
	}

	public void setCommentFlag(boolean commentFlag) {
		this.commentFlag = commentFlag;
	}

	public void setEpaperUrl(String epaperUrl) {
		this.epaperUrl = epaperUrl;
	}

	public void setHeadScrollInterval(String headScrollInterval) {
		this.headScrollInterval = headScrollInterval;
	}

	public void setMallUrl(String mallUrl) {
		this.mallUrl = mallUrl;
	}

	public void setPlayerJsUrl(String playerJsUrl) {
		this.playerJsUrl = playerJsUrl;
	}

	public void setPraiseFlag(boolean praiseFlag) {
		this.praiseFlag = praiseFlag;
	}

	public void setScollLockFlag(boolean scollLockFlag) {
		this.scollLockFlag = scollLockFlag;
	}

	public void setScoreUrl(String scoreUrl) {
		this.scoreUrl = scoreUrl;
	}

	public void setShareType(int shareType) {
		this.shareType = shareType;
	}

	public void setTheme(int theme) {
		this.theme = theme;
	}

}
