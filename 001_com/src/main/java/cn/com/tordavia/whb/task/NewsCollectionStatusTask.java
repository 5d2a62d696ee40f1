/*
 * Flips whether a content item is one of the user's favourites: runTask reads the current flag and
 * content id from the bundle, calls the user API to remove or add it, and wraps the returned code
 * as a success. Outside the collection page both callbacks close the activity's loading progress,
 * and success also posts an event with the flipped flag; on the collection page only a failure is
 * handled, by a short toast.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;
import android.widget.Toast;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.UserApi;
import cn.com.tordavia.whb.event.NewsCollectionStatusEvent;

import org.greenrobot.eventbus.EventBus;

public class NewsCollectionStatusTask extends BusinessTask{
	
	
	private BaseActivity context;
	/**
	 * Set by the constructor; the one-argument form passes false.
	 */
	private boolean collectionPage = false;

	private UserApi userApi = new UserApi();

	public NewsCollectionStatusTask(BaseActivity context) {
		this(context, false);
	}

	public NewsCollectionStatusTask(BaseActivity context, boolean collectionPage) {
		super(context);
		this.context = context;
		this.collectionPage = collectionPage;
	}

	@Override
	protected TaskResult runTask(Bundle param) {
		boolean isFaverateFlag = param.getBoolean("isFaverateFlag");
		String contentId = param.getString("contentId");
		int code = 0;
		param.putString("task", "NewsCollectionStatusTask");
		// True means the item is already a favourite, so it is removed; false adds it.
		if(isFaverateFlag){
			code = userApi.removeFaverate(context, contentId);
		}else{
			code = userApi.addFaverate(context, contentId);
		}
		return TaskHelper.success(code);
	}
	
	@Override
	protected void onTaskFailed(TaskResult result) {
		super.onTaskFailed(result);
		if(!collectionPage){
			context.closeLoadingProgress();
		}else{
			Toast.makeText(context, "删除收藏失败", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onTaskSucceeded(TaskResult result) {
		super.onTaskSucceeded(result);
		if(!collectionPage){
			context.closeLoadingProgress();
			boolean isFaverateFlag = result.getBundle().getBoolean("isFaverateFlag");
			String contentId = result.getBundle().getString("contentId");
			EventBus.getDefault().post(new NewsCollectionStatusEvent(!isFaverateFlag, contentId));
		}
	}
	
}
