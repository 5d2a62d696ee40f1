/*
 * Callbacks a progress receiver fires when a download succeeds, fails, or ends either way.
 */
package cn.com.tordavia.android.download;

/**
 * @ClassName: DownloadProgressListener
 * @Description: http下载监听
 */
public interface DownloadProgressListener {

	public void downloadComplete(Object... params);

	public void downloadSuccess(Object... params);

	public void downloadFailed(Object... params);

}
