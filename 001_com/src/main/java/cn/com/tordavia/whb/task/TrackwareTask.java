/*
 * Posts a timing record (type, content id, start and end times) through the content API and
 * returns the reply as a success; when the start time is 0 it also toasts the reply's reward
 * message if the score is non-zero.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;
import android.util.Log;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.api.ContentApi;
import cn.com.tordavia.whb.entity.PostTrakwareEntity;
import cn.com.tordavia.whb.entity.TrackwareBean;

public class TrackwareTask extends BusinessTask {
	private ContentApi api = new ContentApi();

	public TrackwareTask(BaseActivity context, TaskProcessListener processListener) {
		super(context, processListener);
	}

	@Override
	protected TaskResult runTask(Bundle param) {
		param.putString("task", "TrackwareTask");
		int type = param.getInt("type");
		int contentId = param.getInt("contentId");
		// Bundle.getLong returns 0 for an absent key, so a bundle without startTime takes the
		// toast branch below.
		long startTime = param.getLong("startTime");
		long endTime = param.getLong("endTime");
		PostTrakwareEntity ret = api.trackware(context, type, contentId, startTime, endTime);
		// Debug logging of both times under a fixed tag.
		Log.i("AAAA", "startTime="+startTime);
		Log.i("AAAA", "endTime="+endTime);
		if(startTime == 0){
			TrackwareBean trackware = ret.getTrackware();
			if(trackware != null && trackware.getScore() != 0){
				UiUtils.toastShortMessage(trackware.getMessage());
			}
		}
		return TaskHelper.success(ret);
	}
}
