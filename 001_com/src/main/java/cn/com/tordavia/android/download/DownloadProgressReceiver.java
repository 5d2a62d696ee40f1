/*
 * Turns download progress broadcasts into UI updates and outcome callbacks for one activity. Each
 * broadcast carries a percent and a message. The receiver passes them to the progress handler and
 * classifies the percent as success, failure or still running. A missing listener is replaced by a
 * no-op one, so callbacks need no null checks.
 */
package cn.com.tordavia.android.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.utils.LogUtils;

/**
 * @ClassName: DownloadProgressReceiver
 * @Description: http下载广播接收器
 */
public class DownloadProgressReceiver extends BroadcastReceiver {
	private static final String TAG = DownloadProgressReceiver.class
			.getSimpleName();
	public final static String DOWNLOAD_PROGRESS_RECEIVER = "DOWNLOAD_PROGRESS_RECEIVER";
	private BaseActivity activity;
	private AbstractProgressHandler progressHandler = null;
	private DownloadProgressListener downloadProcessListener;

	public DownloadProgressReceiver(BaseActivity activity,
			DownloadProgressListener downloadProcessListener,
			final AbstractProgressHandler progressHandler) {
		super();
		this.activity = activity;
		this.progressHandler = progressHandler;
		if (downloadProcessListener != null) {
			this.downloadProcessListener = downloadProcessListener;
		} else {
			this.downloadProcessListener = new NullDownloadProgressListener();
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// Ignores broadcasts once the activity is gone or finishing, so no callback reaches a
			// closed screen.
			if (activity == null || activity.isFinishing()) {
				return;
			}
			if (activity.getIntent() != null
					&& activity.getIntent().getExtras() != null) {
				activity.getIntent().getExtras().getString("id");
			}
			Bundle bundle = intent.getExtras();
			// Bundle.getInt gives 0 when the key is missing, which the checks below count as a
			// failure.
			Integer progress = bundle.getInt("progress");
			String msg = bundle.getString("msg");

			if (progressHandler != null && progress != null) {
				// At or above 100 the percent is clamped to 100 and counts as success; below 1,
				// including 0, it counts as failure. For example, 150 shows 100, fires
				// downloadSuccess and then downloadComplete.
				if (progress.intValue() >= 100) {
					progress = 100;
					downloadProcessListener.downloadSuccess();
				} else if (progress.intValue() < 1) {
					downloadProcessListener.downloadFailed();
				}
				progressHandler.setProgress(progress, msg);
			}
			// Runs only when the download has ended, in success or failure, even
			// when there is no progressHandler.
			if (progress.intValue() >= 100 || progress.intValue() < 1) {
				downloadProcessListener.downloadComplete();
			}
		} catch (Exception e) {
			// Any exception, such as from an intent without extras, is logged and swallowed.
			LogUtils.e(TAG, e);
		}
	}
}
