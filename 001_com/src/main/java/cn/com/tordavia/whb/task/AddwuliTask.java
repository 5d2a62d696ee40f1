/*
 * Sends an addWuli request for one origin id, using the current login token from AppContext, and
 * returns the data part of the reply as a success. The originid and the list position come from
 * the constructor; runTask writes position back into the params Bundle next to the task tag.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;

import java.util.HashMap;

public class AddwuliTask extends BusinessTask{

	private ContentApi httpApi = new ContentApi();
	private int originid;
	private int position;

	public AddwuliTask(BaseActivity context, TaskProcessListener mProcessListener,int originid,int position) {
		super(context, mProcessListener);
		this.originid = originid;
		this.position = position;
	}

	@Override
	protected TaskResult runTask(Bundle params) {
		AppContext appContext = AppContext.getInstance();
		String loginToken = appContext.getLoginToken();
		params.putString("task", "AddwuliTask");
		params.putInt("position", position);
		HashMap<String,Object> paramMap = new HashMap<String,Object>();
		paramMap.put("token", loginToken);
		// originid is boxed to an Integer here, while the token stays a String.
		paramMap.put("originId", originid);
		return TaskHelper.success(httpApi.addWuli(context, paramMap).getData());
	}

}
