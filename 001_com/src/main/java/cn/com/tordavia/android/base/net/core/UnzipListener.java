package cn.com.tordavia.android.base.net.core;

import java.io.File;
import java.util.zip.ZipFile;

/**
 * Callbacks for unpacking a ZipFile: onStart first, then onUnziping once per entry, then either
 * onSuccess or onFailure.
 */
public interface UnzipListener {

	/**
	 * 解压开始调用
	 * 
	 * @param zipFile
	 *            待解压的文件
	 */
	public void onStart(ZipFile zipFile);

	/**
	 * 解压中 总文件数和当前进度 进度=(current/total*100)
	 * 
	 * @param currentFileName
	 *            当前解压文件名
	 * @param totalFiles
	 *            总文件数
	 * @param currentFile
	 *            当前文件
	 */
	public void onUnziping(String currentFileName, int totalFiles,
			int currentFile);

	/**
	 * 解压成功
	 * 
	 * @param dstFile
	 *            解压后的文件
	 */
	public void onSuccess(File dstFile);

	/**
	 * 解压失败
	 * 
	 * @param e
	 *            抛出的异常
	 */
	public void onFailure(Exception e);
}
