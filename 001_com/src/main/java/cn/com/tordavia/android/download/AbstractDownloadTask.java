/*
 * Base for download tasks that the download service builds by class name. init must run before the
 * task executes, because it supplies the context, the error handler, the progress sink and the
 * task id. Each progress report is then forwarded to that sink under the id.
 */
package cn.com.tordavia.android.download;

import android.app.Activity;
import android.content.Context;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.DefaultTaskExceptionHandler;

/**
 * @ClassName: AbstractDownloadTask
 * @Description: http下载类
 */
public abstract class AbstractDownloadTask extends BusinessTask {

	protected ProgressUpdater progressUpdater;
	protected String taskId;

	public AbstractDownloadTask() {
		super(null);
	}

	@Override
	protected void reportProgress(Object... progresses) {
		super.reportProgress(progresses);
		if (progresses != null) {
			// The first value must be an Integer percent and an optional second one a String
			// message; for example, reportProgress(40, "x") publishes (taskId, 40, "x").
			int progress = (Integer) progresses[0];
			String msg = progresses.length > 1 ? (String) progresses[1] : null;
			progressUpdater.publishProgress(taskId, progress, msg);
		}
	}

	public void init(Context context, BaseActivity activity,
			ProgressUpdater progressUpdater, String taskId) {
		this.context = context;
		// The cast requires the given context to be an Activity.
		this.exceptionHandler = new DefaultTaskExceptionHandler((Activity) context);
		this.progressUpdater = progressUpdater;
		this.taskId = taskId;
	}

}
