/*
 * Submits a vote for the item ids given in the bundle through the content API and returns the
 * reply's result code.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;

public class VoteTask extends BusinessTask {
	private ContentApi httpApi = new ContentApi();
	
	public VoteTask(BaseActivity context, TaskProcessListener processListener) {
		super(context, processListener);
	}

	@Override
	protected TaskResult runTask(Bundle param) {
		String itemIds = param.getString("itemIds");
		// The code is wrapped as a success whatever its value, so callers must inspect it
		// themselves.
		int response = httpApi.vote(context, itemIds).getResult();
		return TaskHelper.success(response);
	}
	
}
