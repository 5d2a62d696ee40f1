/*
 * Fetches one page of search results through the content API and returns either the recommended
 * list or the plain list from the reply, depending on a flag fixed at construction.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.BaseApiListEntity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;

public class SeachWhbTask extends BusinessTask {
	private BaseActivity mContext;
	private ContentApi newsApi = new ContentApi();
	private int page;
	private boolean recomand;
	public SeachWhbTask(BaseActivity context, int page, TaskProcessListener processListener, boolean recomand) {
		super(context, processListener);
		this.page = page;
		this.mContext = context;
		this.recomand = recomand;
	}

	@Override
	protected TaskResult runTask(Bundle params) {
		params.putString("task", "SeachWhbTask");
		// The query text passed is empty; only the stored page number differs between instances.
		BaseApiListEntity ret = newsApi.searchWhbDetail(mContext, "", page);
		// Only one of the two lists in the reply is handed on; the other is dropped.
		if (recomand) {
			return TaskHelper.success(ret.getRecommendOrigins());
		} else {
			return TaskHelper.success(ret.getOrigins());
		}
	}
	
}
