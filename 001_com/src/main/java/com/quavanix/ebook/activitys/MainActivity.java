/*
 * Runs the app's main screen: a sliding side menu wraps a content view whose radio group switches
 * between a web page panel and a shelf of five cover views. On create it requests a summary list
 * through QuavaNixModel. The response is cached in ACache and parsed on a worker thread.
 * checkLoaded then merges it with rows stored in FinalDb, and handler message 0 hands the result
 * to the main thread, which fills the shelf and may start today's download. If the request fails,
 * the cached text goes through the same path; clearing the cache, by button or by broadcast,
 * resets the shared list through Msg_ClearSuccess.
 */
package com.quavanix.ebook.activitys;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushSettings;
import com.bradelix.texture.RecoARFragment;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.loopj.android.http.AsyncHttpClient;
import com.quavanix.ebook.R;
import com.quavanix.ebook.ar.CameraActivity;
import com.quavanix.ebook.beans.ForumBean;
import com.quavanix.ebook.beans.HotNewsBean;
import com.quavanix.ebook.beans.NewsBean;
import com.quavanix.ebook.beans.VersionBean;
import com.quavanix.ebook.beans.QuavaNixSummaryBean;
import com.quavanix.ebook.beans.QuavaNixSummaryManagerBean;
import com.quavanix.ebook.controller.ACache;
import com.quavanix.ebook.controller.MyAjaxCallBack;
import com.quavanix.ebook.controller.MyApplication;
import com.quavanix.ebook.controller.PushUtils;
import com.quavanix.ebook.models.QuavaNixModel;
import cn.com.tordavia.whb.utils.DataCleanManager;
import com.quavanix.ebook.utils.PackageManager;
import com.quavanix.ebook.utils.ParseXml;
import com.quavanix.ebook.utils.Tool;
import com.quavanix.ebook.utils.UmengUtil;
import com.quavanix.ebook.utils.Util;
import com.quavanix.ebook.utils.QuavaNixDownloader;
import com.quavanix.ebook.views.ActionSheet;
import com.quavanix.ebook.views.FocusView;
import com.quavanix.ebook.views.QuavaNixCover;

import java.util.List;

import net.tsz.afinal.FinalActivity;
import net.tsz.afinal.FinalDb;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.annotation.view.ViewInject;

import org.apache.http.Header;

public class MainActivity extends BaseActivity implements
		QuavaNixCover.DelModeChangeListener,ActionSheet.OnActionSheetSelected {
	/**
	 * Address of the page in the web panel. shouldOverrideUrlLoading overwrites it on each
	 * navigation, and onResume, the action sheet and sharing all read it.
	 */
	String url = "http://client.newspaper.example/new/index.php?option=com_m_news";
	/**
	 * Last page title reported by the WebChromeClient. It starts empty, so sharing before any
	 * title arrives sends an empty title.
	 */
	String title ="";
	/**
	 * Handler code for the shelf reset after a cache clear; the initial load uses code 0 instead.
	 */
	public static final int Msg_ClearSuccess = 1;

	QuavaNixModel model = new QuavaNixModel();
	SlidingMenu slidingMenu;
	View content;
	View menuLeft;
	/**
	 * Static, so it outlives this activity instance. checkLoaded replaces it on a worker thread,
	 * and the main thread reads it after message 0 or Msg_ClearSuccess.
	 */
	public static List<QuavaNixSummaryBean> listQuavaNixSummaryBeans;
	/**
	 * Parsed summary manager. initBookSheller treats null as "nothing loaded yet" and leaves the
	 * shelf hidden.
	 */
	QuavaNixSummaryManagerBean quavaNixSummaryManagerBean;

	// 书架
	@ViewInject(id = R.id.radiobutton_left)//快报或者论坛
	RadioButton radioLeft;
	@ViewInject(id = R.id.radiobutton_right)//电子版
	RadioButton radioRight;
	@ViewInject(id = R.id.lin_ebook)
	View ebook;
	@ViewInject(id = R.id.fl_fast)
	View fast;
	@ViewInject(id = R.id.bookshell)
	View booksheller;
	@ViewInject(id = R.id.radiogroup)
	RadioGroup radioGroup;
	@ViewInject(id = R.id.progressbar1)
	ProgressBar progressBar;
	@ViewInject(id = R.id.iv_1)
	QuavaNixCover iv1;
	@ViewInject(id = R.id.iv_2)
	QuavaNixCover iv2;
	@ViewInject(id = R.id.iv_3)
	QuavaNixCover iv3;
	@ViewInject(id = R.id.iv_4)
	QuavaNixCover iv4;
	@ViewInject(id = R.id.iv_5)
	QuavaNixCover iv5;
	@ViewInject(id = R.id.iv_logo)

	ImageView ivLogo;
	@ViewInject(id = R.id.focusview)
	FocusView focusView;
	@ViewInject(id = R.id.iv_more, click = "more")
	ImageView ivMore;
	@ViewInject(id = R.id.btn_back, click = "showMenu")
	ImageButton ibLeft;
	@ViewInject(id = R.id.btn_right, click = "right")
	ImageButton ibRight;
	
	// 论坛
	@ViewInject(id = R.id.progressbar)
	ProgressBar progressbarWeb;
	@ViewInject(id = R.id.webview)
	WebView webview;
	@ViewInject(id = R.id.webview_mask)
	View mask;
	
	// 侧边导航栏
	@ViewInject(click = "searchNews", id = R.id.search_news)
	// 搜索
	View viewSearchNews;
	@ViewInject(click = "collect", id = R.id.collect)
	// 收藏
	View viewCollect;
	@ViewInject(click = "copyRight", id = R.id.copyright)
	// 版权声明
	View viewCopyRight;
	@ViewInject(click = "help", id = R.id.help)
	// 帮助
	View viewHelp;
	@ViewInject(click = "about", id = R.id.about)
	// 关于
	View viewAbout;
	@ViewInject(click = "support", id = R.id.support)
	// 精彩时刻
	View viewSupport;
	
	@ViewInject(click = "settings", id = R.id.settings)
	View viewSettings;
	public List<HotNewsBean> listHotNewsBean;

	/**
	 * This is a field initialised while the activity is constructed, so the handler attaches to
	 * the main looper. Worker threads post here rather than touching views directly.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 0:
				// 入口
				initBookSheller();
				// Only the first summary is checked. If its date is today, the downloader is
				// prepared when not yet prepared, started when prepared but not loaded, and left
				// alone once loaded.
				QuavaNixSummaryBean quavanixSummaryBean = listQuavaNixSummaryBeans.get(0);
				if (Tool.isToday(quavanixSummaryBean.getDate())) {
					QuavaNixDownloader downloader = QuavaNixDownloader.getInstance(MainActivity.this, quavanixSummaryBean);
					if (!downloader.isPrepared()) {
						downloader.preDownLoad();
					} else if (!downloader.isLoaded()) {
						downloader.startDownLoad();
					}
				}
				break;
			// Reached when the clearCache worker finishes or when the clear-cache broadcast
			// arrives.
			case MainActivity.Msg_ClearSuccess:
				//清除缓存
				if (listQuavaNixSummaryBeans != null
						&& listQuavaNixSummaryBeans.size() > 0) {
					// Each bean's forum list is emptied and its loaded flag, current position and
					// _id are reset, so the rebuilt shelf shows every issue as not downloaded.
					for (QuavaNixSummaryBean quavaNixSummaryBean : listQuavaNixSummaryBeans) {
						//这个bean需要被清空，否则拿不到数据。
						quavaNixSummaryBean.quavanixDetailBean.getForumList()
								.clear();
						quavaNixSummaryBean.setLoaded(false);
						quavaNixSummaryBean.setCurrent(0);
						quavaNixSummaryBean.set_id(0);
					}
					QuavaNixDownloader.clearAll();
					initBookSheller();
				}
				// Runs even when the list is null or empty, so the dialog opened by clearCache
				// always closes.
				dismissDialog();
				break;

			default:
				break;
			}
		};
	};
	/**
	 * Set by onReceivedError and cleared by each in-page navigation; onPageFinished reads it to
	 * keep the mask shown, and onResume reads it to retry.
	 */
	boolean error;
	/**
	 * The left button shows the web panel and the right-hand action button and hides the logo. The
	 * right button shows the ebook shelf and logo and hides the action button.
	 */
	RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RadioGroup arg0, int arg1) {
			switch (arg1) {
			case R.id.radiobutton_left:
				ebook.setVisibility(View.GONE);
				fast.setVisibility(View.VISIBLE);
				ibRight.setVisibility(View.VISIBLE);
				ivLogo.setVisibility(View.GONE);
				break;
			case R.id.radiobutton_right:
				ebook.setVisibility(View.VISIBLE);
				fast.setVisibility(View.GONE);
				ibRight.setVisibility(View.GONE);
				ivLogo.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}
	};

	WebViewClient webViewClient = new WebViewClient() {
		// Keeps every link inside this WebView and records it as the current url. Returning true
		// stops the system from handling the link elsewhere, and resetting error gives the new
		// page a clean start.
		public boolean shouldOverrideUrlLoading(android.webkit.WebView view,
				String url) {
			MainActivity.this.url=url;
			view.loadUrl(url);
			error = false;
			return true;
		}

		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			progressbarWeb.setVisibility(View.VISIBLE);
		}

		// A failed load calls onReceivedError before this method, so the mask stays up for
		// failures and is hidden for successful pages.
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			progressbarWeb.setVisibility(View.GONE);
			if (error) {
				mask.setVisibility(View.VISIBLE);
			}else{
				mask.setVisibility(View.GONE);
			}
			
		}

		// Besides the toast, sets error so that onPageFinished keeps the mask and onResume reloads
		// url.
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			
			Toast.makeText(MainActivity.this, "加载失败，请检查网络", Toast.LENGTH_LONG).show();
			error = true;
			mask.setVisibility(View.VISIBLE);
			
		};
	};

	WebChromeClient wvcc = new WebChromeClient() {
		// Keeps the title for the share text and share parameters.
		public void onReceivedTitle(WebView view, String title){ 
			super.onReceivedTitle(view, title);
			MainActivity.this.title = title;
		}
		
	};

	MyAjaxCallBack callBackQuavaNixSummaryList = new MyAjaxCallBack() {
		@Override
		public void onSuccess(final String t) {
			//缓存到本地
			new Thread(new Runnable() {
				@Override
				public void run() {
					ACache acache = ACache.get(MainActivity.this);
					acache.put("QuavaNix", t);
					try {
						quavaNixSummaryManagerBean = ParseXml.getQuavaNixSummaryManagerBean(t);
						checkLoaded();
						handler.sendEmptyMessage(0);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}).start();
		};
		// Hides the spinner, then tries the text from the last successful response.
		@Override
		public void onFailure(int statusCode, Header[] headers,
				byte[] responseBody, Throwable error) {
			Toast.makeText(MainActivity.this, "加载失败，请检查网络", Toast.LENGTH_LONG).show();
			progressBar.setVisibility(View.GONE);
			getQuavaNixCache();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// checkFirst and receivePush may start activities before any view is injected; the
		// startActivity override guards this with its iv1 null check.
		checkFirst();
		startBaiduPush();
		receivePush(getIntent());

		// Both layouts are inflated by hand because the SlidingMenu, not the layout, becomes the
		// content view. initInjectedView then binds the @ViewInject fields found under each root.
		content = LayoutInflater.from(MainActivity.this).inflate(
				R.layout.main, null);
		menuLeft = LayoutInflater.from(MainActivity.this).inflate(
				R.layout.menu_left, null);
		FinalActivity.initInjectedView(this, content);
		FinalActivity.initInjectedView(this, menuLeft);
		
		slidingMenu = new SlidingMenu(this);
        slidingMenu.setMode(SlidingMenu.LEFT);
        slidingMenu.setContent(content);
        slidingMenu.setMenu(menuLeft);
        slidingMenu.setTouchModeAbove(2);
        slidingMenu.setShadowWidth(7);
        // The menu leaves 137dp of the content visible when open, converted to pixels for this
        // screen.
        slidingMenu.setBehindOffset(Tool.dip2px(this, 137));
        slidingMenu.setFadeDegree(0.35f);
        slidingMenu.setShadowDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,new int[]{0x30EAE5DF,0x6FEAE5DF,0xAFEAE5DF}));
        // Happens after injection, so all the fields used below are already bound.
        setContentView(slidingMenu);
        
        
        focusView.init(720, 330, false, MainActivity.this);
        
        focusView.bringToFront();

		// 入口
		booksheller.setVisibility(View.GONE);
		// Asynchronous; the result arrives in callBackQuavaNixSummaryList.
		model.getQuavaNixSummaryList(12, callBackQuavaNixSummaryList);

		radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
		initWebView();
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(receiver, filter);
	}

	private void initWebView() {
		// The client is attached before loadUrl, so the first page's start, finish and error
		// callbacks reach it.
		webview.setWebViewClient(webViewClient);
		WebSettings webSettings = webview.getSettings();
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setUseWideViewPort(true);
		// 设置webview加载的页面的模式
		webSettings.setLoadWithOverviewMode(true);
		// 调用loadUrl方法为WebView加入链接
		webview.loadUrl(url);
		webview.setWebChromeClient(wvcc);
	}

	/**
	 * When nothing non-empty is cached, nothing happens, and the shelf stays hidden after a failed
	 * request.
	 */
	private void getQuavaNixCache() {
		String books = ACache.get(this).getAsString("QuavaNix");
		if (!TextUtils.isEmpty(books)) {
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					try {
						quavaNixSummaryManagerBean = ParseXml.getQuavaNixSummaryManagerBean(books);
						checkLoaded();
						handler.sendEmptyMessage(0);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}).start();
		}
	}

	/**
	 * The "first" flag defaults to true and is written false before the help screen opens, so the
	 * help screen appears only once while the settings are kept.
	 */
	private void checkFirst() {
		boolean first = settings.getBoolean("first", true);
		if (first) {
			settings.edit().putBoolean("first", false).commit();
			Intent intent = new Intent(this, FirstHelp.class);
			startActivity(intent);
			overridePendingTransition(R.anim.base_slide_bottom_in,
					R.anim.base_slide_remain);
		}
	}

	// 入口
	private void initBookSheller() {
		// The progress bar is always hidden, but the covers are filled only when there are five or
		// more summaries. Summaries beyond the fifth are not shown on this shelf.
		progressBar.setVisibility(View.GONE);

		if (quavaNixSummaryManagerBean != null
				&& listQuavaNixSummaryBeans.size() >= 5) {
			iv1.init(listQuavaNixSummaryBeans.get(0), MainActivity.this);
			iv2.init(listQuavaNixSummaryBeans.get(1), MainActivity.this);
			iv3.init(listQuavaNixSummaryBeans.get(2), MainActivity.this);
			iv4.init(listQuavaNixSummaryBeans.get(3), MainActivity.this);
			iv5.init(listQuavaNixSummaryBeans.get(4), MainActivity.this);
			booksheller.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Looks up each parsed summary by ID in FinalDb. A stored bean found this way replaces the
	 * parsed one, so its saved loaded flag and position carry over. For example, with five parsed
	 * items and stored rows for items 0 and 2, only those two entries are swapped.
	 */
	private void checkLoaded() {
		listQuavaNixSummaryBeans = quavaNixSummaryManagerBean
				.getListQuavaNixSummaryBean();
		for (int i = 0; i < listQuavaNixSummaryBeans.size(); i++) {
			QuavaNixSummaryBean mQuavanixSummaryBean = Util
					.getQuavaNixSummaryBean(listQuavaNixSummaryBeans.get(i).getID(),
							MyApplication.getFinalDb(MainActivity.this));
			if (mQuavanixSummaryBean != null) {
				listQuavaNixSummaryBeans.set(i, mQuavanixSummaryBean);
			}
		}
		
	}

	// ////////////////////////////按钮事件/////////////////////////////////////

	public void showMenu(View view) {
		// Slides the left menu open.
		slidingMenu.showMenu();
	}

	/**
	 * 更多汇报
	 */
	public void more(View view) {
		// Opens the screen for more issues.
		Intent intent = new Intent(this, MoreQuavaNix.class);
		startActivity(intent);
	}

	/**
	 * 长按后弹出删除图标
	 */
	public void startDelMode() {
		// Called from onStartDelMode when a cover reports a long press; all five covers switch
		// together.
		iv1.startDeleteMode();
		iv2.startDeleteMode();
		iv3.startDeleteMode();
		iv4.startDeleteMode();
		iv5.startDeleteMode();
	}

	/**
	 * 停止删除模式
	 */
	public void endDelMode() {
		iv1.endDeleteMode();
		iv2.endDeleteMode();
		iv3.endDeleteMode();
		iv4.endDeleteMode();
		iv5.endDeleteMode();
	}

	/**
	 * 清除缓存
	 */
	public void clearCache(View view) {
		// The dialog opens before the work starts. The table and disk clearing runs on a worker,
		// and the Msg_ClearSuccess handler closes the dialog and rebuilds the shelf.
		showDialog("正在清除缓存");
		new Thread(new Runnable() {

			@Override
			public void run() {
				FinalDb fdb = MyApplication.getFinalDb(MainActivity.this);
				// deleteByWhere is run on the summary, forum and news tables, then the image disc
				// cache and the app data are cleared.
				fdb.deleteByWhere(QuavaNixSummaryBean.class, "");
				fdb.deleteByWhere(ForumBean.class, "");
				fdb.deleteByWhere(NewsBean.class, "");
				imageLoader.clearDiscCache();// 清空图片缓存
				// 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
				DataCleanManager.cleanApplicationData(MainActivity.this);
				// Posted to the handler because the dialog and shelf views must be updated on the
				// main thread.
				handler.sendEmptyMessage(MainActivity.Msg_ClearSuccess);
			}
		}).start();

	}

	/**
	 * 搜索
	 */
	public void searchNews(View view) {
		// Like the other menu entries, it opens its screen with the same slide-up-from-bottom
		// animation.
		Intent intent = new Intent(this, SearchNewsActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.base_slide_bottom_in,
				R.anim.base_slide_remain);
	}

	/**
	 * 收藏
	 */
	public void collect(View view) {
		Intent intent = new Intent(this, CollectListActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.base_slide_bottom_in,
				R.anim.base_slide_remain);
	}

	/**
	 * 版权声明
	 */
	public void copyRight(View view) {
		Intent intent = new Intent(this, CopyRight.class);
		startActivity(intent);
		overridePendingTransition(R.anim.base_slide_bottom_in,
				R.anim.base_slide_remain);
	}

	/**
	 * 检查更新
	 */
	public void checkUpdate(View view) {
		// Logs an event, then fetches version data. Only an exact string match with the installed
		// version name counts as current, so "2.0" against "2.0.0" still offers the update. An
		// empty version also offers it.
		UmengUtil.onEvent(this, "Check_Upadate");
		final PackageManager packageManager = new PackageManager(this);
		String url = "http://client.newspaper.example/new/index.php?option=com_m_wallpaper_community_app_version&task=upgrade&sysid=6";
		new FinalHttp();
		AsyncHttpClient httpClient = new AsyncHttpClient();
		showDialog("正在努力加载");
		httpClient.get(url,new MyAjaxCallBack() {
			@Override
			public void onSuccess(String t) {
				// The dialog closes before parsing, so a parse exception does not leave it on
				// screen.
				dismissDialog();
				try {
					final VersionBean versionBean = ParseXml.getVersionBean(t);
					if (!TextUtils.isEmpty(versionBean.getVersion())
							&& versionBean.getVersion().equals(packageManager.getVersionName())) {// 已经是最新版本
						Toast.makeText(MainActivity.this, "已经是最新版本",
								Toast.LENGTH_LONG).show();
					} else {// 获取最新版本的信息并提示用户进行升级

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
				Toast.makeText(MainActivity.this, "网络不好，请重试",
						Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * 帮助
	 */
	public void help(View view) {
		Intent intent = new Intent(this, Help.class);
		startActivity(intent);
		overridePendingTransition(R.anim.base_slide_bottom_in,
				R.anim.base_slide_remain);
	}

	/**
	 * 关于
	 */
	public void about(View view) {
		Intent intent = new Intent(this, About.class);
		startActivity(intent);
		overridePendingTransition(R.anim.base_slide_bottom_in,
				R.anim.base_slide_remain);
	}

	/**
	 * 精彩时刻
	 */
	public void support(View view) {
		Intent intent = new Intent(this, Support.class);
		startActivity(intent);
		overridePendingTransition(R.anim.base_slide_bottom_in,
				R.anim.base_slide_remain);
	}
	
	

	/**
	 * 设置
	 */
	public void settings(View view) {
		Intent intent = new Intent(this, SettingActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.base_slide_bottom_in,
				R.anim.base_slide_remain);
	}

	/**
	 * ar扫一扫
	 */
	public void ar(View view)
	{
		RecoARFragment.setRecoAutoMode(false);
		Intent intent = new Intent(this, CameraActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.base_slide_bottom_in,
				R.anim.base_slide_remain);
	}
	/**
	 * The title is the version name and the message is the feature text with bars turned into line
	 * breaks. The positive button opens the download URL with ACTION_VIEW.
	 */
	public void showDialogUpdate(final VersionBean versionBean) {
		AlertDialog.Builder builder = new  AlertDialog.Builder(this);
		builder.setTitle(versionBean.getVersionName());
		builder.setMessage(splitString(versionBean.getFeatures()));
		builder.setPositiveButton("立即更新",new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				String url = versionBean.getDownloadurl();
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				startActivity(intent);
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("以后再说",new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	public String splitString(String str) {
		// "||" is replaced first so a double bar gives one break: "a||b|c" becomes "a\nb|c" and
		// then "a\nb\nc".
		String re = str.replace("||", "\n").replace("|", "\n");

		return re;
	}
	
	
	
	@Override
	public void onStartDelMode() {
		startDelMode();
	}
	@Override
	public void onEndDelMode() {
		endDelMode();
	}
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		if(iv1!=null){
			endDelMode();
			dismissDialog();//在阅读和删除界面有可能会造成dialog的泄露
		}
		
		
	}
	
	@Override
	public void finish() {
		// Stops all downloads before the activity closes.
		QuavaNixDownloader.stopAll();
		super.finish();
	}
	/**
	 * 按两次退出
	 */
	long lastTime;
	@Override
	public void onBackPressed() {
		// On the web panel, back first walks the page history and counts toward exit only when
		// there is no history. Two presses within 2000 ms exit: a second press at +1500 ms exits,
		// while one at +2500 ms shows the toast again and resets lastTime.
		if(radioLeft.isChecked()){
			if(webview.canGoBack()){
				webview.goBack();
			}else{
				 long current = System.currentTimeMillis();
				 if(current-lastTime<2000){
					 super.onBackPressed();
				 }else{
					 lastTime = current;
					   Toast.makeText(this, "再按一次退出", 2000).show();  
				 }
			  
			}
		}else{
			 long current = System.currentTimeMillis();
			 if(current-lastTime<2000){
				 super.onBackPressed();
			 }else{
				 lastTime = current;
				   Toast.makeText(this, "再按一次退出", 2000).show();  
			 }
		  
		}
		
	}
	
	
	@Override
	protected void onNewIntent(Intent intent) {
		// Handles a notification click delivered to an existing instance, which does not go
		// through onCreate.
		receivePush(intent);
		super.onNewIntent(intent);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the current url once on return if the last load failed.
		if(error){
			error=false;
			webview.loadUrl(url);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the registration made in onCreate.
		unregisterReceiver(receiver);
	}
	
	public void right(View view)
	{
		// The chosen index comes back through onClick.
		ActionSheet sheet = new ActionSheet();
		sheet.showSheet(MainActivity.this, "", actions, MainActivity.this, null);
	
	}
	
	/**
	 * The order matches onClick: index 0 opens url in a browser, index 1 shares it.
	 */
	String[] actions ={"在浏览器中打开","分享给好友"};
	@Override
	public void onClick(int whichButton) {
		switch (whichButton) {
		case 0:
			Intent viewIntent = 
		            new Intent("android.intent.action.VIEW", Uri.parse(url));
		        startActivity(viewIntent);
			break;
		case 1:
			showShare();
			break;

		default:
			break;
		}
	}
	
	
	/**
	 * The broadcast goes down the same reset path as clearCache. The receiver deletes nothing
	 * itself and only posts Msg_ClearSuccess.
	 */
	IntentFilter filter= new IntentFilter("com.quavanix.ebook.ActionClearCache");
	BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context arg0, Intent arg1) {
			handler.sendEmptyMessage(Msg_ClearSuccess);
		}
	};
	
	
	

	// ==============百度推送==============
	private void startBaiduPush() {
		// 打开Log
		PushSettings.enableDebugMode(this, true);
		// The api_key is read from the app's metadata through PushUtils.
		PushManager.startWork(getApplicationContext(),
				0,
				PushUtils.getMetaValue(this, "api_key"));
	}

	// 处理通知点击 回调
	private void receivePush(Intent intent) {
		// Intents with no action are ignored. For a notification click, type "1" opens WebActivity
		// with the message as title and the given url; other types do nothing.
		if (intent != null && intent.getAction()!=null) {
			if (intent.getAction().equals("com.baidu.android.pushservice.action.notification.CLICK")) {
				intent.getStringExtra("id");
				String url = intent.getStringExtra("url");
				String type = intent.getStringExtra("type");
				String msgString = intent.getStringExtra("message");
				if ("1".equals(type)) {
					Intent intent_detail = new Intent(this, WebActivity.class);
					intent_detail.putExtra("Title", msgString);
					intent_detail.putExtra("URL", url);
					startActivity(intent_detail);
				}else if("2".equals(type)){
					
				}
			}
		}
		
	}
	
	
    
    /**
	 * 集成分享
	 */
	private void showShare() {
		// The SDK is initialised on every share. The shared content uses the url and title as they
		// are at call time, and the callback below adjusts them for some platforms.
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		//关闭sso授权
		oks.disableSSOWhenAuthorize(); 

		// 分享时Notification的图标和文字
		oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
		// title标题
		oks.setTitle(title);
		// titleUrl是标题的网络链接
		oks.setTitleUrl(url);
		// text是分享文本
		oks.setText(title + " " + url + "《晨光日报》纸感电子报全新体验！下载地址：" + "http://apps.example/app/newspaper-ebook/");
		oks.setUrl(url);
		// site是分享此内容的网站名称
		oks.setSite(getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl(url);
		
		//修改部分平台的分享内容
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
		
		// Shows the platform picker as a dialog.
		oks.setDialogMode();
		//启动分享GUI
		oks.show(this);
	}
	
	
	 /**
     * 给部分平台定制不同的分享内容
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback
    {
    	
        /**
         * Per platform: Sina Weibo gets a webpage share with the launcher icon and the full
         * promotional text, Tencent Weibo gets only that text, and QZone gets title, text and both
         * urls. WeChat and Moments get a webpage share with the icon. Other platforms keep the
         * defaults set in showShare.
         */
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
			if(SinaWeibo.NAME.equals(platform.getName())){
				  paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
				  paramsToShare.setUrl(url);
				  Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
				  paramsToShare.setImageData(bitmap);
				  paramsToShare.setText(title+" " + url +"《晨光日报》纸感电子报全新体验！下载地址：" +"http://apps.example/app/newspaper-ebook/");
              }else if(TencentWeibo.NAME.equals(platform.getName())){
              	paramsToShare.setText(title+" " + url +"《晨光日报》纸感电子报全新体验！下载地址：" +"http://apps.example/app/newspaper-ebook/");
              	
              }else if(QZone.NAME.equals(platform.getName())){
            	paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
            	paramsToShare.setTitle(title);
            	paramsToShare.setText(title);
            	paramsToShare.setTitleUrl(url); 
            	paramsToShare.setSiteUrl(url); 
              	
              	
			}else if(Wechat.NAME.equals(platform.getName())){
				paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
				paramsToShare.setTitle(title);
            	paramsToShare.setText(title);
				paramsToShare.setUrl(url);
				  Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
				paramsToShare.setImageData(bitmap);

              }else if(WechatMoments.NAME.equals(platform.getName())){
				paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
				paramsToShare.setTitle(title);
            	paramsToShare.setText(title);
				paramsToShare.setUrl(url);
				  Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
				paramsToShare.setImageData(bitmap);
              }
          }  
        
    }

}
