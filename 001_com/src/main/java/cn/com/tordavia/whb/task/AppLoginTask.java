/*
 * Logs in through UserApi.appLogin with the userId, name and mobil values fixed at construction.
 * It reads nothing from the params Bundle and only writes the task tag "appLogin" into it. The
 * inherited context field is passed to the API call.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.UserApi;

/**
 * 类描述：APP登录的异步任务
 * 
 */

public class AppLoginTask extends BusinessTask {
	private UserApi httpApi = new UserApi();
	private String userId,name,mobil;
	public AppLoginTask(BaseActivity context, TaskProcessListener mProcessListener,String userId,String name,String mobil) {
		super(context, mProcessListener);
		this.userId=userId;
		this.name = name;
		this.mobil = mobil;
	}

	@Override
	protected TaskResult runTask(Bundle params) {
		params.putString("task", "appLogin");
		return TaskHelper.success(httpApi.appLogin(context,userId,name,mobil));
	}

}
