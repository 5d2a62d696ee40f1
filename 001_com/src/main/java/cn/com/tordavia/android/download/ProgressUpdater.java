package cn.com.tordavia.android.download;

/**
 * @ClassName: ProgressUpdater
 * @Description: http下载进度更新
 */
public interface ProgressUpdater {
	/**
	 * key is the download id; progress follows the 0-100 scale the receiver uses.
	 */
	public void publishProgress(String key,int progress,String msg);
}
