/*
 * Likes a news item through the content API and, when the reply carries a reward record with a
 * non-zero score, shows that record's message as a short toast before returning the whole reply as
 * a success.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.api.ContentApi;
import cn.com.tordavia.whb.entity.ResultEntity;
import cn.com.tordavia.whb.entity.TrackwareBean;

public class PraiseNewsTask extends BusinessTask {
	private ContentApi api = new ContentApi();

	public PraiseNewsTask(BaseActivity context, TaskProcessListener processListener) {
		super(context, processListener);
	}

	@Override
	protected TaskResult runTask(Bundle param) {
		param.putString("task", "praiseNews");
		int contentId = param.getInt("contentId");
		ResultEntity ret = api.praiseNews(context, contentId);
		TrackwareBean trackware = ret.getTrackware();
		// A null record or a score of 0 skips the toast; the reply is returned either way.
		if(trackware != null && trackware.getScore() != 0){
			UiUtils.toastShortMessage(trackware.getMessage());
		}
		return TaskHelper.success(ret);
	}
}
