/*
 * Plain holder for a task item: a title, a description and two booleans, cotent and finish, each
 * with a getter and setter and no other logic.
 */
package cn.com.tordavia.whb.entity;

public class TaskDataBean {
	private String title;
	private boolean cotent;
	private String describe;
	private boolean finish;
	
	public String getDescribe() {
		return describe;
	}
	public String getTitle() {
		return title;
	}
	public boolean isCotent() {
		return cotent;
	}
	public boolean isFinish() {
		return finish;
	}
	public void setCotent(boolean cotent) {
		this.cotent = cotent;
	}
	public void setDescribe(String describe) {
		this.describe = describe;
	}
	public void setFinish(boolean finish) {
		this.finish = finish;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
}
