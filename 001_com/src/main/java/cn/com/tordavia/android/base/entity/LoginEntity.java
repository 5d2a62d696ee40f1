/*
 * A login response that adds user info text, a float score and a success flag to BaseApiEntity.
 * The flag's getter is named getIsSuccess while its setter is setSuccess.
 */
package cn.com.tordavia.android.base.entity;

public class LoginEntity extends BaseApiEntity {
	private String userinfo;
	private float score;
	private boolean isSuccess;
	public boolean getIsSuccess() {
		return isSuccess;
	}
	public float getScore() {
		return score;
	}
	public String getUserinfo() {
		return userinfo;
	}
	public void setScore(float score) {
		this.score = score;
	}
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public void setUserinfo(String userinfo) {
		this.userinfo = userinfo;
	}
	public LoginEntity(Integer code, String message) {
		super(code, message);
	}
	public LoginEntity() {
		super();
	}
	
}
