package cn.com.tordavia.android.base.net.core;

/**
 * <p/>
 * 上传回调
 */
public interface HttpUploadListener {

	/**
	 * 开始上传文件
	 */
	public void onStart();

	/**
	 * 上传中(上传进度)
	 * 
	 * @param max
	 *            总大小(byte)
	 * @param upload
	 *            上传速率
	 */
	public void onUpLoading(long max, long upload);

	/**
	 * 上传成功
	 * 
	 * @param responseStr
	 *            上传后返回的结果
	 */
	public void onSuccess(String responseStr );

	/**
	 * 上传失败
	 * 
	 * @param e
	 *            抛出的异常
	 */
	public void onFailure(Exception e);
}
