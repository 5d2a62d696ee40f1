/*
 * A serializable user profile: login name, password, nickname, an int sex code, mobile, contact
 * fields named qq, weixin and weibo, a content token, the current avatar, wxId, two score counts
 * and a login type.
 */
package cn.com.tordavia.android.base.entity;

import java.io.Serializable;

public class UserBean  extends BaseEntity implements Serializable {
	/**
	 * A fixed id lets older serialized copies still load after compatible changes to the class.
	 */
	private static final long serialVersionUID = -123345667L;
	private String username;
	private String pwd;
	private String nickname;
	private int sex;
	private String mobile;
	private String qq;
	private String weixin;
	private String weibo;
	private String contentToken;
	private String curAvatar;
	private int wxId;
	private int score;
	private int scoreAble;
	/**
	 * The only boxed field, so it can be null when unset, while the int fields default to 0.
	 */
	private Integer loginType;
	
	public String getContentToken() {
		return contentToken;
	}
	public String getCurAvatar() {
		return curAvatar;
	}
	public Integer getLoginType() {
		return loginType;
	}
	public String getMobile() {
		return mobile;
	}
	public String getNickname() {
		return nickname;
	}
	public String getPwd() {
		return pwd;
	}
	public String getQq() {
		return qq;
	}
	public int getScore() {
		return score;
	}
	public int getScoreAble() {
		return scoreAble;
	}
	public int getSex() {
		return sex;
	}
	public String getUsername() {
		return username;
	}
	public String getWeibo() {
		return weibo;
	}
	public String getWeixin() {
		return weixin;
	}
	public int getWxId() {
		return wxId;
	}
	public void setContentToken(String contentToken) {
		this.contentToken = contentToken;
	}
	public void setCurAvatar(String curAvatar) {
		this.curAvatar = curAvatar;
	}
	public void setLoginType(Integer loginType) {
		this.loginType = loginType;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public void setScoreAble(int scoreAble) {
		this.scoreAble = scoreAble;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setWeibo(String weibo) {
		this.weibo = weibo;
	}
	public void setWeixin(String weixin) {
		this.weixin = weixin;
	}
	public void setWxId(int wxId) {
		this.wxId = wxId;
	}
	
}
