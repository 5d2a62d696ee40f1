/*
 * Reports a share of a content item through the content API.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;

public class ShareContentTask extends BusinessTask{

	private ContentApi httpApi = new ContentApi();
	
	public ShareContentTask(BaseActivity context){
		super(context);
	}
	@SuppressWarnings("deprecation")
	@Override
	protected TaskResult runTask(Bundle params) {
		// A missing id falls back to 0; the API's return value is ignored and the task always
		// reports success with a null payload.
		int contentId = params.getInt("contentId", 0);
		httpApi.shareContent(context, contentId);
		
		return TaskHelper.success(null);
	}
}
