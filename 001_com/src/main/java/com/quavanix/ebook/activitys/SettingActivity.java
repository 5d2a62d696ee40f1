/*
 * Settings screen covering cache size and clearing, the push toggle, the update check, and links
 * to share settings and feedback. Measuring and clearing the cache run on new threads and report
 * back through handler message codes, so the views are updated on the main thread. The cache size
 * string is written by the worker thread and read in the handler. A finished clear closes the
 * dialog, sends a broadcast and measures the cache again.
 */
package com.quavanix.ebook.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.quavanix.ebook.R;
import com.quavanix.ebook.beans.ForumBean;
import com.quavanix.ebook.beans.NewsBean;
import com.quavanix.ebook.beans.VersionBean;
import com.quavanix.ebook.beans.QuavaNixSummaryBean;
import com.quavanix.ebook.controller.MyAjaxCallBack;
import com.quavanix.ebook.controller.MyApplication;
import com.quavanix.ebook.controller.PushUtils;
import cn.com.tordavia.whb.utils.DataCleanManager;
import com.quavanix.ebook.utils.FileSizeUtil;
import com.quavanix.ebook.utils.FileUtil;
import com.quavanix.ebook.utils.PackageManager;
import com.quavanix.ebook.utils.ParseXml;
import com.quavanix.ebook.utils.UmengUtil;

import net.tsz.afinal.FinalDb;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.annotation.view.ViewInject;

import org.apache.http.Header;
import org.jraf.android.backport.switchwidget.Switch;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
 
	/**
	 * what codes used between the worker threads and the handler; each case in handleMessage
	 * matches one of them.
	 */
	public static final int Msg_ClearSuccess =1;
	public static final int Msg_CacheSize =2;
	
	/**
	 * Written by the showCacheSize thread just before it posts Msg_CacheSize, and read by the
	 * handler.
	 */
	String cacheSizeStr;
	
	@ViewInject(click = "clearCache", id = R.id.clear_cache)
	View viewClearCache;
	@ViewInject(click = "shareSettings", id = R.id.share_settings)
	View viewShareSettings;
	@ViewInject(click = "feedback", id = R.id.feedback)
	View viewFeedBack;
	@ViewInject(click = "checkUpdate", id = R.id.check_update)
	View viewCheckUpdate;
	@ViewInject(click = "back", id = R.id.btn_back)
	View back;
	@ViewInject(id = R.id.tv_cache_size)
	TextView tvCacheSize;
	@ViewInject(id = R.id.switch1)
	Switch switchBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		showCacheSize();
		// The initial state is set before the listener is attached, so opening the screen does not
		// call setBind.
		switchBtn.setChecked(PushUtils.hasBind(this));
		switchBtn.setOnCheckedChangeListener(onCheckedChangeListener);
	}

	public void back(View v) {
		close();
	}

	CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
			PushUtils.setBind(getApplicationContext(), arg1);
		}
	};

	/**
	 * The handler is created during construction on the main thread, so handleMessage runs there
	 * and may update views.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case Msg_ClearSuccess:
				dismissDialog();
				Intent intent = new Intent();
				// Broadcasts this action so other components can react after the cache is cleared.
				intent.setAction("com.quavanix.ebook.ActionClearCache");
				sendBroadcast(intent);
				// Measures the cache again so the size label reflects the cleared state.
				showCacheSize();
				break;
			case Msg_CacheSize:
				tvCacheSize.setText(cacheSizeStr);
				break;
			}
		};
	};

	public void clearCache(View v) {
		showDialog("正在清除缓存");
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Runs on a worker thread so database deletes and file removal do not block the
				// UI; it reports back only through the handler.
				FinalDb fdb = MyApplication.getFinalDb(SettingActivity.this);
				fdb.deleteByWhere(QuavaNixSummaryBean.class, "");
				fdb.deleteByWhere(ForumBean.class, "");
				fdb.deleteByWhere(NewsBean.class, "");
				imageLoader.clearDiscCache();
				// Cleans the app's data together with the external bitmap directory, passed as an
				// extra path.
				DataCleanManager.cleanApplicationData(SettingActivity.this,
						new String[] { FileUtil.getInstance().EXTRNAL_BITMAP_PATH.getPath() });
				handler.sendEmptyMessage(Msg_ClearSuccess);
			}
		}).start();
	}

	public void checkUpdate(View v) {
		UmengUtil.onEvent(this, "Check_Upadate");
		final PackageManager packageManager = new PackageManager(this);
		String url = "http://update.example/new/index.php?option=com_m_wallpaper_community_app_version&task=upgrade&sysid=6";
		new FinalHttp();
		AsyncHttpClient client = new AsyncHttpClient();
		showDialog("正在努力加载");
		client.get(url, new MyAjaxCallBack() {
			@Override
			public void onSuccess(String str) {
				dismissDialog();
				try {
					VersionBean versionBean = ParseXml.getVersionBean(str);
					// The dialog is shown unless the server version is non-empty and equal to the
					// installed versionName. For example, server "2.1" against installed "2.0"
					// shows it.
					if (!TextUtils.isEmpty(versionBean.getVersion())
							&& versionBean.getVersion().equals(
									packageManager.getVersionName())) {
						Toast.makeText(SettingActivity.this, "已经是最新版本",
								Toast.LENGTH_LONG).show();
					} else {
						showDialogUpdate(versionBean);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				dismissDialog();
				Toast.makeText(SettingActivity.this, "网络不好，请重试",
						Toast.LENGTH_LONG).show();
			}
		});
	}

	public void shareSettings(View v) {
		Intent intent = new Intent(this, ShareSettings.class);
		startActivity(intent);
		overridePendingTransition(R.anim.base_slide_bottom_in,
				R.anim.base_slide_remain);
	}

	public void feedback(View v) {
		Intent intent = new Intent();
		intent.setClass(this, FeedBackActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.base_slide_bottom_in,
				R.anim.base_slide_remain);
	}

	public void showDialogUpdate(final VersionBean versionBean) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(versionBean.getVersionName());
		builder.setMessage(splitString(versionBean.getFeatures()));
		builder.setPositiveButton("立即更新",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Opens the download URL with a generic VIEW intent, leaving the handling
						// app to the system.
						String url = versionBean.getDownloadurl();
						Intent intent = new Intent("android.intent.action.VIEW");
						intent.setData(Uri.parse(url));
						startActivity(intent);
						dialog.dismiss();
					}
				});
		builder.setNegativeButton("以后再说",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.show();
	}

	public String splitString(String u) {
		// Replacing "||" first makes a double bar give one line break. For example, "a||b|c"
		// becomes "a\nb\nc".
		return u.replace("||", "\n").replace("|", "\n");
	}

	public void close() {
		finish();
		overridePendingTransition(0, R.anim.base_slide_bottom_out);
	}

	public void showCacheSize() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Size is formatted from the cache folder's absolute path on a worker thread, then
				// posted for display.
				cacheSizeStr = FileSizeUtil.getAutoFileOrFilesSize(FileUtil
						.getInstance().getCacheFolder().getAbsolutePath());
				handler.sendEmptyMessage(Msg_CacheSize);
			}
		}).start();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		close();
	}

}
