/*
 * Loads one page of a column's list through ContentApi.findColumnList and returns only its data
 * list, writing channelId into the params Bundle. All inputs come from the constructor.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;

public class LoadColumnListTask extends BusinessTask{

	private ContentApi httpApi = new ContentApi();
	private int channelId;
	private int pageNo;
	private boolean videoChannel;

	/**
	 * The constructor takes pageNo before channelId, but the API call takes channelId, then
	 * videoChannel, then pageNo; keep this mapping intact when adding arguments.
	 */
	public LoadColumnListTask(BaseActivity context, TaskProcessListener mProcessListener, int pageNo,int channelId, boolean videoChannel) {
		super(context, mProcessListener);
		this.channelId = channelId;
		this.pageNo = pageNo;
		this.videoChannel = videoChannel;
	}

	@Override
	protected TaskResult runTask(Bundle params) {
		params.putInt("channelId", channelId);
		return TaskHelper.success(httpApi.findColumnList(context,channelId,videoChannel,pageNo).getDataList());
	}

}
