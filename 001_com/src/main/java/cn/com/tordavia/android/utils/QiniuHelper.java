/*
 * Uploads a local file to Qiniu cloud storage through one shared UploadManager, built from a fixed
 * Configuration with block size, timeouts and retry count. The token-taking upload overload does
 * the work, and the other overload only fetches the token from AppContext and delegates to it.
 * Upload progress is only logged, and the result reaches the caller through the completion
 * handler.
 */
package cn.com.tordavia.android.utils;

import cn.com.tordavia.android.AppContext;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.Map;

/**
 * 七牛图片、文件上传帮助类
 * 
 * 
 */
public abstract class QiniuHelper {
	private static final String TAG = "QiniuHelper";

	/**
	 * Built once per class load and shared by every upload; files above the 512 KiB put threshold
	 * are sent in 256 KiB chunks.
	 */
	private static final Configuration config = new Configuration.Builder()
			/** 每个块大小 */
			.chunkSize(256 * 1024).putThreshhold(512 * 1024)
			/** 连接 超时时间 */
			.connectTimeout(10)
			/** 上传 超时时间 */
			.responseTimeout(60)
			/** 最大重试次数 */
			.retryMax(5).build();
	
	private static final UploadManager uploadManager = new UploadManager(config);

	/**
	 * 
	 * @param token
	 * @param file
	 * @param completionHandler
	 * 		<li>
	 * 		>1<br/>
	 * ResponseInfo.statusCode; -- The response code.
	 * 		<li>
	 * 		>2<br/>
	 * ResponseInfo.response;   -- The response body.
	 * 		<li>
	 * 		>3<br/>
	 * ResposneInfo.isOK();     -- Whether the response is valid.
	 */
	public static final void upload(String token, File file, UpCompletionHandler completionHandler, Map params) {
		// Returns silently on a missing file, a directory or null params, so completionHandler is
		// never called in those cases.
		if (file == null || !file.exists() || !file.isFile() || params == null)
			return;
		
		// A null key lets the server choose the stored name, and params travel as custom upload
		// variables.
		uploadManager.put(file, null, token, completionHandler, 
				new UploadOptions(params, null, false, new UpProgressHandler() {
			
			@Override
			public void progress(String key, double percent) {
				LogUtils.d(TAG, "qiniu upload progress " +key + ";  percent=" + percent);
			}

		}, null));
	}
	
	public static final void upload(File file, UpCompletionHandler completionHandler, Map params) {
		// Touches the AppContext singleton before the static token read.
		AppContext.getInstance();
		upload(AppContext.getQiNiuToken(), file, completionHandler, params);
	}
	
}
