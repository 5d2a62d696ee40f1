/*
 * Fetches the current user's info through UserApi.findUserInfo with the inherited context and
 * wraps the result as a success. It tags the params Bundle "findUserInfo" and reads no other input
 * from it.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.UserApi;

public class FindUserInfoTask extends BusinessTask {
	private UserApi  httpApi=new UserApi();
	
	public FindUserInfoTask(BaseActivity context,
			TaskProcessListener mProcessListener) {
		super(context, mProcessListener);
	}

	@Override
	protected TaskResult runTask(Bundle params) {
		params.putString("task", "findUserInfo");
		return TaskHelper.success(httpApi.findUserInfo(context));
	}

}
