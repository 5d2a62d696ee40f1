/*
 * Fetches topic content for the channelId held in the params Bundle through
 * TopicApi.getTopicContent and wraps it as a success; a missing channelId reads as 0. No task tag
 * is written.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.TopicApi;

public class GetTopicTask extends BusinessTask {


	private final TopicApi topicApi = new TopicApi();

	public GetTopicTask(BaseActivity context,
			TaskProcessListener mProcessListener) {
		super(context, mProcessListener);

	}

	@Override
	protected TaskResult runTask(Bundle bundle) {
			return TaskHelper.success(topicApi.getTopicContent(context,
					bundle.getInt("channelId")));
	}

}
