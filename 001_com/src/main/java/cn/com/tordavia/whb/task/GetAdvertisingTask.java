/*
 * Requests advertising through ContentApi.getAdvertising, tags the Bundle "GetAdvertisingTask" and
 * wraps the reply as a success.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;

import java.util.HashMap;

public class GetAdvertisingTask extends BusinessTask{

	private ContentApi httpApi = new ContentApi();
	private int channelId;

	public GetAdvertisingTask(BaseActivity context,int channelId, TaskProcessListener mProcessListener) {
		super(context, mProcessListener);
		this.channelId = channelId;
	}

	@Override
	protected TaskResult runTask(Bundle params) {
		params.putString("task", "GetAdvertisingTask");
		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		// A channelId of -1 means no channel, so the map is sent empty. Any other id is sent as a
		// string; for example, 12 becomes "12".
		if (channelId != -1){
			paramMap.put("channelId", String.valueOf(channelId));
		}
		return TaskHelper.success(httpApi.getAdvertising(context,paramMap));
	}

}
