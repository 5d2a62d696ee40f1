/*
 * Does nothing on each callback, so the receiver can call its listener freely when none was given.
 */
package cn.com.tordavia.android.download;

/**
 * @ClassName: NullDownloadProgressListener
 * @Description: 为空的时候返回的默认空监听
 */
public class NullDownloadProgressListener implements DownloadProgressListener {

	@Override
	public void downloadComplete(Object... params) {

	}

	@Override
	public void downloadSuccess(Object... params) {

	}

	@Override
	public void downloadFailed(Object... params) {

	}

}
