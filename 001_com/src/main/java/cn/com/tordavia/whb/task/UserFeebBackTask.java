/*
 * Submits user feedback, with an image path, through the user API; all values are captured by the
 * constructor, so the bundle passed to runTask is not read.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.UserApi;

public class UserFeebBackTask extends BusinessTask{

	private UserApi httpApi = new UserApi();
	
	/**
	 * Every field is set once in the constructor and passed unchanged, in this order, to the API
	 * call.
	 */
	private String token;
	private String content;
	private String contact;
	private String systemType;
	private String systemVersion;
	private String clientType;
	private String typeId;
	private String imgPath;

	public UserFeebBackTask(BaseActivity context, TaskProcessListener processListener, String token, String content,
			String contact, String systemType, String systemVersion, String clientType, String typeId, String imgPath) {
		super(context, processListener);
		
		this.token = token;
		this.content = content;
		this.contact = contact;
		this.systemType = systemType;
		this.systemVersion = systemVersion;
		this.clientType = clientType;
		this.typeId = typeId;
		this.imgPath = imgPath;
	}

	@Override
	protected TaskResult runTask(Bundle params) {
		int result = httpApi.userFeedBook(context, token, content, contact, systemType, systemVersion, clientType, typeId, imgPath);
		// Only a result of 0 counts as success, wrapped with that 0; any other code, positive or
		// negative, makes the task fail without a payload.
		if (result == 0) {
			return TaskHelper.success(result);
		}
		return TaskHelper.failed();
	}
}
