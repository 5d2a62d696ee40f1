/*
 * Runs download tasks on the IntentService worker thread, driven by the intents that startDownload
 * and stopDownload build. A start intent instantiates the named AbstractDownloadTask subclass,
 * registers it by id and executes it. The task reports back through publishProgress, which queues
 * the latest progress intent per id. A shared timer broadcasts that queue every 200 ms to
 * DownloadProgressReceiver listeners. A stop intent cancels and removes a task, and once no task
 * is running, the timer is cancelled and both maps are cleared. All this state is static, so it is
 * shared across service instances.
 */
package cn.com.tordavia.android.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.tordavia.android.AppManager;
import cn.com.tordavia.android.download.AbstractDownloadTask;
import cn.com.tordavia.android.download.DownloadProgressReceiver;
import cn.com.tordavia.android.download.ProgressUpdater;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.utils.LogUtils;
import cn.com.tordavia.android.utils.SdkUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @ClassName: HttpDownloadService
 * @Description: http下载服务
 */
public class HttpDownloadService extends IntentService implements
		ProgressUpdater {
	public static final String TAG = HttpDownloadService.class.getSimpleName();
	private static Timer sendTimer = null;
	/**
	 * Holds only the newest pending progress intent per task id, so several updates between timer
	 * ticks collapse into one broadcast.
	 */
	private static final Map<String, Intent> waitSendMap = new ConcurrentHashMap<String, Intent>();
	private static final Map<String, BusinessTask> downloadingMap = new ConcurrentHashMap<String, BusinessTask>();

	public HttpDownloadService() {
		super("DownloadCourseService");
	}

	private boolean checkAllTaskStop() {
		for (BusinessTask task : downloadingMap.values()) {
			if (task.isRunning()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Cancels the timer and clears both maps only when no registered task is still running;
	 * otherwise nothing changes.
	 */
	private void release() {
		if (checkAllTaskStop()) {
			if (sendTimer != null) {
				sendTimer.cancel();
				sendTimer = null;
			}
			if (waitSendMap != null) {
				waitSendMap.clear();
			}
			if (downloadingMap != null) {
				downloadingMap.clear();
			}
		}
	}

	/**
	 * ( 外部开始下载接口)
	 */
	public static void startDownload(Context context, String id, String url,
			String taskClsname) {
		// Drops the request when there is no network or any argument is empty. taskClsname must be
		// the fully qualified name of an AbstractDownloadTask subclass with a no-argument
		// constructor.
		if (!SdkUtils.isNetworkAvailable(context) || TextUtils.isEmpty(id)
				|| TextUtils.isEmpty(url) || TextUtils.isEmpty(taskClsname)) {
			return;
		}
		Intent intent = new Intent(context, HttpDownloadService.class);
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		bundle.putString("type", "start");
		bundle.putString("url", url);
		bundle.putString("task", taskClsname);
		intent.putExtras(bundle);
		context.startService(intent);
	}

	/**
	 * (外部停止下载接口)
	 */
	public static void stopDownload(Context context, String id) {
		Intent intent = new Intent(context, HttpDownloadService.class);
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		bundle.putString("type", "stop");
		intent.putExtras(bundle);
		context.startService(intent);
	}

	public void createTimer() {
		if (sendTimer == null) {
			sendTimer = new Timer();
			// The first flush comes after 100 ms, then one every 200 ms.
			sendTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					for (Intent intent : waitSendMap.values()) {
						try {
							sendBroadcast(intent);
						} catch (Exception e) {
							LogUtils.e(TAG, e);
						}
					}
					waitSendMap.clear();
				}
			}, 100, 200);
		}
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String id = intent.getExtras().getString("id");
		String type = intent.getExtras().getString("type");
		LogUtils.e(TAG, "key=" + id + ";   type=" + type);
		if ("start".equalsIgnoreCase(type)) {
			createTimer();
			// A start for an id that is already registered is ignored, so each id has at most one
			// task.
			if (downloadingMap.containsKey(id)) {
				return;
			}
			String url = intent.getExtras().getString("url");
			String taskClsname = intent.getExtras().getString("task");
			try {
				// newInstance needs an accessible no-argument constructor; a bad name or a class
				// that is not an AbstractDownloadTask throws here and is only logged.
				Object obj = Class.forName(taskClsname).newInstance();
				AbstractDownloadTask task = (AbstractDownloadTask) obj;
				Context context = AppManager.getAppManager()
						.getActivityBackCurrent();
				task.init(context, AppManager.getAppManager().currentActivity(),
						this, id);
				downloadingMap.put(id, task);
				Bundle bundle = new Bundle();
				bundle.putString("url", url);
				task.exe(bundle);
			} catch (Exception e) {
				LogUtils.e(TAG, e);
			}
		} else {
			try {
				// Any type other than start is handled as stop. The task is removed even if it has
				// already ended, and release runs in finally whether or not cancel throws.
				BusinessTask task = downloadingMap.remove(id);
				if (task != null && task.isRunning()) {
					task.cancel(true);
				}
			} catch (Exception e) {
				LogUtils.e(TAG, e);
			} finally {
				release();
			}
		}
	}

	@Override
	public void publishProgress(String key, int progress, String msg) {
		Intent intent = new Intent(DownloadProgressReceiver.DOWNLOAD_PROGRESS_RECEIVER);
		intent.putExtra("id", key);
		intent.putExtra("progress", progress);
		intent.putExtra("msg", msg);
		// A final value (100 or more, or negative) unregisters the task, so a later start with the
		// same id runs again; its last intent is still queued for the timer.
		if (progress >= 100 || progress<0) {
			downloadingMap.remove(key);
		}
		waitSendMap.put(key, intent);
	}

}
