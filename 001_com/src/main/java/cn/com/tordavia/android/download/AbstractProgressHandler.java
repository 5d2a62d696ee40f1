package cn.com.tordavia.android.download;

/**
 * 
 * <p/>
 * 抽象下载监听
 */
public abstract class AbstractProgressHandler {
	/**
	 * 设置进度
	 * 
	 * @param progress
	 *            进度
	 * @param msg
	 *            信息
	 */
	public abstract void setProgress(int progress, String msg);
}
