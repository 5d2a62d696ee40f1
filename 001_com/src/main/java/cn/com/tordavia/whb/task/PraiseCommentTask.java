/*
 * Sends a like for one comment through the content API on the task's run and reports the API's
 * reply as a success.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;

public class PraiseCommentTask extends BusinessTask {
	private ContentApi api = new ContentApi();

	public PraiseCommentTask(BaseActivity context, TaskProcessListener processListener) {
		super(context, processListener);
	}

	@Override
	protected TaskResult runTask(Bundle param) {
		// Bundle.getInt yields 0 when the key is missing, so the call then goes out with id 0.
		int commentId = param.getInt("commentId");
		param.putString("task", "praiseComments");
		return TaskHelper.success(api.praiseComments(context, commentId));
	}
}
