/*
 * Asks UserApi.getUrlWithSign for a result built from the inherited context, tags the Bundle
 * "GetUserWithSign", and wraps the reply as a success. Nothing is read from the Bundle.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.UserApi;

public class GetUserWithSignTask extends BusinessTask{

	private UserApi httpApi = new UserApi();

	public GetUserWithSignTask(BaseActivity context, TaskProcessListener mProcessListener){
		super(context,mProcessListener);
	}

	@Override
	protected TaskResult runTask(Bundle bundle) {
		bundle.putString("task", "GetUserWithSign");
		return TaskHelper.success(httpApi.getUrlWithSign(context));
	}

}
