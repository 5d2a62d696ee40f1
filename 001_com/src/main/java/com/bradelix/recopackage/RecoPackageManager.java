/*
 * Downloads a set of recognition targets as one zip and installs them. downloadPackage works on a
 * new thread: it takes the keys URL from the cached OAuth model and posts the names. On success it
 * unzips syncInstance.zip under the app root, moves each target's files into place, reloads the
 * tracker for a recognition download and records the names in CacheFiles. Every outcome is posted
 * to the handler as one of four codes. Recognition downloads reach the registered listener, and
 * prefetches reach OnDistinguish.
 */
package com.bradelix.recopackage;

import HSAR.HSARToolkit;

import android.os.Handler;

import com.bradelix.net.HiSceneOauth;
import com.bradelix.out.HSRecoStaticValue.downLoadPackageType;
import com.bradelix.out.OnDistinguish;
import com.bradelix.utils.AppResourcePaths;
import com.bradelix.utils.CacheFiles;
import com.bradelix.utils.HttpCallback;
import com.bradelix.utils.HttpUtil;
import com.bradelix.utils.SystemOut;
import com.bradelix.utils.ZipUtil;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class RecoPackageManager {
	private static RecoPackageManager instance = null;

	/**
	 * Synchronized, so concurrent first calls still create only one instance.
	 */
	public static synchronized RecoPackageManager getInstance() {
		if (instance == null) {
			instance = new RecoPackageManager();
		}
		return instance;
	}

	public OnRecoPackageDownloadListener listener;

	public void setOnRecoPackageDownloadListener(OnRecoPackageDownloadListener l) {
		this.listener = l;
	}

	public RecoPackageManager() {
		super();
	}

	public void downloadPackage(final String images,
			final downLoadPackageType type) {
		new Thread() {
			@Override
			public void run() {
				try {

					final String keyNames = images;
					String imageUrl = HiSceneOauth.getOauthModel().getApis()
							.getKeys();
					JSONObject ss = new JSONObject();
					if (images != null) {
						ss.put("type", "files");
						ss.put("files", images);
					} else if (images == null) {
						// With no names nothing is downloaded: a prefetch counts as success, and
						// any other type counts as failure.
						if (type == downLoadPackageType.preFectchDownLoad) {
							handler.sendEmptyMessage(preFetchSuccessMsg);
							return;
						} else {
							handler.sendEmptyMessage(failMsg);
							return;
						}
					}
					HttpUtil.downloadFile(imageUrl, null, "syncInstance.zip", ss, new HttpCallback() {

						@Override
						public void onSuccess(String content) {
							try {
								ZipUtil.unzip(new File(
										AppResourcePaths.rootPath
												+ "syncInstance.zip"),
										AppResourcePaths.rootPath
												+ "syncInstance");
								// The names are comma-separated, and empty entries are skipped.
								// For "a,b", the files a.jpg, a.jpg.key, b.jpg and b.jpg.key are
								// each copied to their key or image path, then deleted from the
								// extracted folder.
								String[] names = keyNames.split(",");

								for (int i = 0; i < names.length; i++) {
									if (!names[i].equals(""))
									{
										copyFile(AppResourcePaths.rootPath
												+ "syncInstance/" + names[i]
												+ ".jpg.key",  AppResourcePaths.getKeyPath(names[i]));
									copyFile(AppResourcePaths.rootPath
											+ "syncInstance/" + names[i]
											+ ".jpg", AppResourcePaths.getImagePath(names[i]));
									deleteFile(AppResourcePaths.rootPath
											+ "syncInstance/" + names[i]
											+ ".jpg.key");
									deleteFile(AppResourcePaths.rootPath
											+ "syncInstance/" + names[i]
											+ ".jpg");
									}

								}
								if (type == downLoadPackageType.recoDownLoad) {
									// The tracker reloads the targets directory only when the
									// toolkit is already running; otherwise the files are just
									// left on disk.
									if (HSARToolkit.isHSARToolkitRunning) {
										HSARToolkit.instance().mImageTracker
												.loadTargetsFromDir(
														AppResourcePaths
																.getTargetsDir(), 2);
									}
									// The success code is posted before CacheFiles.update runs, so
									// the listener may run before the cache entries change.
									handler.sendEmptyMessage(successMsg);
								} else {
									handler.sendEmptyMessage(preFetchSuccessMsg);
								}
								if (type == downLoadPackageType.recoDownLoad) {
									CacheFiles.update(names, 50);
								} else if (type == downLoadPackageType.preFectchDownLoad) {
									CacheFiles.update(names, 30);
								}

							} catch (Exception e) {
								// An exception while unzipping, reloading or updating the cache
								// reports failure for this download's type.
								if (type == downLoadPackageType.recoDownLoad) {
									handler.sendEmptyMessage(failMsg);
								} else {
									handler.sendEmptyMessage(preFetchFailMsg);
								}
								SystemOut
										.println("isHSARToolkitRunning"
												+ e.toString());
								e.printStackTrace();
							}
						}

						@Override
						public void onFail(String ex) {
							if (type == downLoadPackageType.recoDownLoad) {
								handler.sendEmptyMessage(failMsg);
							} else {
								handler.sendEmptyMessage(preFetchFailMsg);
							}
						}
					});
				} catch (Exception e) {
					// Catches failures before the request is made, such as a missing OAuth model.
					if (type == downLoadPackageType.recoDownLoad) {
						handler.sendEmptyMessage(failMsg);
					} else {
						handler.sendEmptyMessage(preFetchFailMsg);
					}
					SystemOut.println("isHSARToolkitRunning2" + e.toString());
					e.printStackTrace();
				}

			};
		}.start();
	}
	
	/**
	 * Copies in 1 MiB chunks and returns 0 on success or -1 on any exception.
	 */
	private int copyFile(String oldPath, String newPath) {
		try {
			int byteread = 0;
			File oldfile = new File(oldPath);
			File newFile = new File(newPath);
			InputStream inStream = new FileInputStream(oldfile);
			OutputStream fs = new FileOutputStream(newFile);
			byte[] buffer = new byte[1048576];
			while ((byteread = inStream.read(buffer)) > 0) {
				fs.write(buffer, 0, byteread);
			}
			inStream.close();
			fs.close();
			return 0;
		} catch (Exception e) {
			return -1;
		}
	}
	
	public boolean deleteFile(String filePath) {
		boolean flag = false;
		File file = new File(filePath);
		// Returns true only when the path named an existing regular file; directories and missing
		// paths give false.
		if (file.isFile() && file.exists()) {
			file.delete();
			flag = true;
		}

		return flag;
	}

	private final int successMsg = 1;
	private final int failMsg = 2;
	private final int preFetchSuccessMsg = 3;
	private final int preFetchFailMsg = 4;
	/**
	 * Built when the instance is constructed, so messages are handled on that thread's Looper; the
	 * download thread only posts codes here.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case successMsg:
				// Without a listener, the results of recognition downloads go nowhere.
				if (listener != null) {
					listener.onRecoPackageDownloadSuccess();
				}
				break;
			case failMsg:
				if (listener != null) {
					listener.onRecoPackageDownloadFail();
				}
				break;
			case preFetchSuccessMsg:
				OnDistinguish.getInstance().preFectchSuccess();
				break;
			case preFetchFailMsg:
				OnDistinguish.getInstance().preFectchFaild();
				break;
			default:
				break;
			}
		};
	};

	/**
	 * 下载识别包接口
	 * 
	 */
	public interface OnRecoPackageDownloadListener {
		/**
		 * 下载成功
		 */
		public void onRecoPackageDownloadSuccess();

		/**
		 * 下载失败
		 */
		public void onRecoPackageDownloadFail();
	}
}
