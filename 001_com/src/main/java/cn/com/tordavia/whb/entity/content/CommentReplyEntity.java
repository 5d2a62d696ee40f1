/*
 * Response bean for a comment action: BaseApiEntity supplies code and message, and this class adds
 * the resulting comment with share and praise counts.
 */
package cn.com.tordavia.whb.entity.content;

import cn.com.tordavia.android.base.entity.BaseApiEntity;
import cn.com.tordavia.whb.entity.CommentEntity;

/**
 * 点赞返回
 * 
 *
 */
public class CommentReplyEntity extends BaseApiEntity {
	private CommentEntity comment;

	/**
	 * 分享人数
	 */
	private int shareViews;
	/**
	 * 点赞人数
	 */
	private int ups;

	public CommentReplyEntity() {
		super();
	}

	public CommentEntity getComment() {
		return comment;
	}

	public int getShareViews() {
		return shareViews;
	}

	public int getUps() {
		return ups;
	}

	public void setComment(CommentEntity comment) {
		this.comment = comment;
	}

	public void setShareViews(int shareViews) {
		this.shareViews = shareViews;
	}

	public void setUps(int ups) {
		this.ups = ups;
	}

	/**
	 * Sets code and message only; comment stays null and both counts stay 0.
	 */
	public CommentReplyEntity(Integer code, String msg) {
		super(code, msg);
	}
}
