/*
 * Posts a new comment on a content item and shows any reward message that comes back with it.
 * runTask reads contentId and content from the params Bundle, tags the Bundle "comment", calls
 * ContentApi.addComments and wraps the returned response as a success.
 */
package cn.com.tordavia.whb.task;

import android.content.Context;
import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.api.ContentApi;
import cn.com.tordavia.whb.entity.PostTrakwareEntity;
import cn.com.tordavia.whb.entity.TrackwareBean;

public class AddCommentTask extends BusinessTask {
	private int contentId;
	private String content;
	private ContentApi api=new ContentApi();
	private Context context;
	
	public AddCommentTask(BaseActivity context,
			TaskProcessListener mProcessListener) {
		super(context, mProcessListener);
		this.context=context;
	}
	
	@Override
	protected TaskResult runTask(Bundle params) {
		contentId=params.getInt("contentId");
		content=params.getString("content");
		params.putString("task", "comment");
		PostTrakwareEntity response=api.addComments(context, contentId, content);
		TrackwareBean trackware = response.getTrackware();
		// A toast appears only when trackware is non-null and its score is non-zero. For example,
		// a score of 5 shows the message, while a score of 0 shows nothing.
		if (trackware != null && trackware.getScore() != 0)
			UiUtils.toastShortMessage(trackware.getMessage());
		return TaskHelper.success(response);
	}

}
