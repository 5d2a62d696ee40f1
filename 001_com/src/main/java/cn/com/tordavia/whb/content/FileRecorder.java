/*
 * Stores and loads byte arrays as files in one directory, each file named by the URL-safe Base64
 * encoding of its key, so a key always maps to the same file. set writes, get reads back and exist
 * checks for a regular file. I/O errors are logged and swallowed, never thrown.
 */
package cn.com.tordavia.whb.content;

import cn.com.tordavia.android.utils.LogUtils;
import cn.com.tordavia.whb.utils.UrlSafeBase64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 利用本地目录存取记录数据，文件名为键的 URL 安全 Base64 编码。
 */
public final class FileRecorder {
	private static final String TAG = "FileRecorder";

	/**
	 * 记录文件所在的目录路径
	 */
	public String directory;

	public FileRecorder(String directory) {
		this.directory = directory;
	}

	public boolean exist(String key) {
		File f = new File(this.directory, UrlSafeBase64.encodeToString(key));
		return f.exists() && f.isFile();
	}

	/**
	 * Returns null when the file is missing, unreadable or empty. A missing file has length 0 and
	 * then fails to open, and an empty one reads 0 bytes.
	 */
	public byte[] get(String key) {
		File f = new File(this.directory, UrlSafeBase64.encodeToString(key));
		byte data[] = null;
		FileInputStream fs = null;
		boolean success = true;
		int len = 0;
		try {
			data = new byte[(int) f.length()];
			fs = new FileInputStream(f);
			len = fs.read(data);
		} catch (IOException e) {
			LogUtils.e(TAG, e.getLocalizedMessage());
			success = false;
		}
		if (null != fs) {
			try {
				fs.close();
			} catch (IOException e) {
				LogUtils.e(TAG, e.getLocalizedMessage());
			}
		}
		if (!success || len == 0) {
			return null;
		}
		return data;
	}

	/**
	 * Creates or overwrites the file. A missing directory is not created here, so that failure is
	 * only logged and the caller gets no signal.
	 */
	public void set(String key, byte[] data) {
		File f = new File(this.directory, UrlSafeBase64.encodeToString(key));
		FileOutputStream fs = null;
		try {
			fs = new FileOutputStream(f);
			fs.write(data);
		} catch (IOException e) {
			LogUtils.e(TAG, e.getLocalizedMessage());
		}
		if (null != fs) {
			try {
				fs.close();
			} catch (IOException e) {
				LogUtils.e(TAG, e.getLocalizedMessage());
			}
		}
	}

}
