/*
 * Loads a URL in a WebView, with a title bar, a progress bar while pages load and a mask shown
 * after a load error. The right button opens an action sheet whose first entry opens the URL in an
 * outside app and whose second shares it through ShareSDK, with content set per platform. In Html5
 * mode the title and url fields follow the page being viewed, so sharing and the browser option
 * use it; in Ad mode they keep the launch values. The error flag links the error callback, the
 * mask in onPageFinished and a reload in onResume. onPause and onResume also forward to the
 * WebView's methods of the same names by reflection.
 */
package com.quavanix.ebook.activitys;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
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

import com.quavanix.ebook.R;
import com.quavanix.ebook.views.ActionSheet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.tsz.afinal.annotation.view.ViewInject;

public class WebActivity extends BaseActivity implements ActionSheet.OnActionSheetSelected {

	String title, url;

	@ViewInject(id = R.id.webview)
	WebView webview;

	@ViewInject(click = "back", id = R.id.btn_back)
	ImageButton ibBack;

	@ViewInject(click = "goToBrowser", id = R.id.btn_right)
	ImageButton ibRignt;

	@ViewInject(id = R.id.progressbar)
	ProgressBar progressbar;

	@ViewInject(id = R.id.webview_mask)
	View mask;

	@ViewInject(id = R.id.tv_titlebartitle)
	TextView tvTitle;

	/**
	 * Set by onReceivedError and cleared when a new link loads or onResume reloads; onPageFinished
	 * reads it to decide whether the mask stays.
	 */
	boolean error;

	public static final int Html5 = 0;
	public static final int Ad = 1;
	/**
	 * Ad is also used when the launch intent has no "type" extra.
	 */
	private int type = Ad;
	public static final String DownLoadUrl = "http://www.appchina.com/app/com.quavanix.ebook/";

	/**
	 * The order matters: index 0 and 1 are the cases handled in onClick.
	 */
	String[] actions = new String[] { "在浏览器中打开", "分享给好友" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotnews_detail);
		title = getIntent().getStringExtra("Title");
		url = getIntent().getStringExtra("URL");
		type = getIntent().getIntExtra("type", Ad);
		tvTitle.setText(title);
		webview.setWebViewClient(this.webViewClient);

		webview.getSettings().setBuiltInZoomControls(true);
		webview.getSettings().setSupportZoom(true);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setPluginState(WebSettings.PluginState.ON);
		webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webview.getSettings().setUseWideViewPort(true);
		webview.getSettings().setLoadWithOverviewMode(true);

		webview.loadUrl(url);
		webview.setWebChromeClient(this.wvcc);
	}

	public void back(View view) {
		finish();
	}

	// 弹出选择菜单：在浏览器中打开或分享
	public void goToBrowser(View view) {
		ActionSheet sheet = new ActionSheet();
		sheet.showSheet(WebActivity.this, "", actions, WebActivity.this, null);
	}

	WebChromeClient wvcc = new WebChromeClient() {
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			// Only the field changes, so share text uses the page title while the title bar keeps
			// the launch title.
			if (type == Html5) {
				WebActivity.this.title = title;
			}
		}
	};

	WebViewClient webViewClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true after loadUrl keeps link navigation in this WebView, and the error
			// flag resets for the new load.
			if (type == Html5) {
				WebActivity.this.url = url;
			}
			view.loadUrl(url);
			error = false;
			return true;

		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			progressbar.setVisibility(View.VISIBLE);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			progressbar.setVisibility(View.GONE);
			// The mask is decided here because onReceivedError, which sets error, fires before the
			// page finishes.
			if (error) {
				mask.setVisibility(View.VISIBLE);
			} else {
				mask.setVisibility(View.GONE);
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			Toast.makeText(WebActivity.this, "加载失败，请检查网络",
					Toast.LENGTH_LONG).show();
			error = true;
			mask.setVisibility(View.VISIBLE);
		}

	};

 

	@Override
	public void onBackPressed() {
		// Back steps through the WebView's history first and leaves the activity only when there
		// is none.
		if (webview.canGoBack()) {
			webview.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		callHiddenWebViewMethod("onPause");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A failed load is retried on return; in Html5 mode url is the last page navigated to.
		if (error) {
			error = false;
			webview.loadUrl(url);
		}
		callHiddenWebViewMethod("onResume");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);

	}

	private void showShare() {
		// ShareSDK is set up again on each share, before the dialog is built.
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setNotification(R.drawable.ic_launcher,
				getString(R.string.app_name));
		// title标题，微信、QQ和QQ空间等平台使用
		oks.setTitle(title);
		// titleUrl QQ和QQ空间跳转链接
		oks.setTitleUrl(url);
		// text是分享文本，所有平台都需要这个字段
		oks.setText(title+" "+url + "《文汇报》纸感电子报全新体验！下载地址：" + DownLoadUrl);
		// url在微信、Facebook等平台中使用
		oks.setUrl(url);
		// site是分享此内容的网站名称，仅在QQ空间使用
		oks.setSite(getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址，仅在QQ空间使用
		oks.setSiteUrl(url);
		oks.setDialogMode();
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
		// 启动分享GUI
		oks.show(this);

	}

	public class ShareContentCustomizeDemo implements
			ShareContentCustomizeCallback {

		@Override
		public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
			// Per platform, Sina Weibo gets a web-page share with the launcher icon and full text,
			// Tencent Weibo gets only the text, QZone gets title and links, and both WeChat
			// targets get a web page with the icon. Other platforms keep what showShare set.
			if (SinaWeibo.NAME.equals(platform.getName())) {
				paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
				paramsToShare.setUrl(url);
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.ic_launcher);
				paramsToShare.setImageData(bitmap);
				paramsToShare.setText(title+" "+url + "《文汇报》纸感电子报全新体验！下载地址：" + DownLoadUrl);
			} else if (TencentWeibo.NAME.equals(platform.getName())) {
				paramsToShare.setText(title+" "+url + "《文汇报》纸感电子报全新体验！下载地址：" + DownLoadUrl);
			} else if (QZone.NAME.equals(platform.getName())) {

				paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
				paramsToShare.setTitle(title);
				paramsToShare.setText(title);
				paramsToShare.setTitleUrl(url);
				paramsToShare.setSiteUrl(url);
			} else if (Wechat.NAME.equals(platform.getName())) {

				paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
				paramsToShare.setTitle(title);
				paramsToShare.setText(title);
				paramsToShare.setUrl(url);
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.ic_launcher);
				paramsToShare.setImageData(bitmap);
			} else if (WechatMoments.NAME.equals(platform.getName())) {

				paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
				paramsToShare.setTitle(title);
				paramsToShare.setText(title);
				paramsToShare.setUrl(url);
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.ic_launcher);
				paramsToShare.setImageData(bitmap);
			}
		}
	}

	// 调用webview中的隐藏函数
	private void callHiddenWebViewMethod(String name) {
		if (this.webview != null) {
			try {

				// getMethod finds only a public method with no parameters; each failure is logged,
				// not thrown, so a missing method does not stop pause or resume.
				Method method = WebView.class.getMethod(name);
				method.invoke(this.webview);

			} catch (NoSuchMethodException e) {

				Log.i("No such method: " + name, e.toString());

			} catch (IllegalAccessException e) {

				Log.i("Illegal Access: " + name, e.toString());

			} catch (InvocationTargetException e) {

				Log.d("Invocation Target Exception: " + name, e.toString());

			}
		}
	}

	@Override
	public void onClick(int whichButton) {
		switch (whichButton) {
		case 0:
			// ACTION_VIEW gives the current url to whatever outside app handles it.
			Intent viewIntent = new Intent("android.intent.action.VIEW",
					Uri.parse(url));
			startActivity(viewIntent);
			break;
		case 1:
			showShare();
			break;
		}
	}

}
