/*
 * Shows the points mall in a WebView. onCreate sets up the header, configures the WebView and
 * loads the mall URL with the login token and a timestamp appended. ContentWebClient keeps every
 * followed link inside the same view.
 */
package cn.com.tordavia.whb.ui.user;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ui.AbstractWebViewActivity;
import cn.com.tordavia.android.utils.LogUtils;

import com.quavanix.ebook.R;

/**
 * 积分商城页面
 */
public class IntergralShopActivity extends AbstractWebViewActivity{
	private TextView menuTitle;

	@Override
	protected WebViewClient createWebViewClient() {

		return new ContentWebClient();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intergarl_shop);
		menuTitle = (TextView) findViewById(R.id.text_activity_menuname);
		menuTitle.setText("积分商城");
		findViewById(R.id.activity_header_back).setOnClickListener(this);
		findViewById(R.id.useful_text).setVisibility(View.GONE);
		// Runs before the webSettings and webView fields are used below.
		initView();
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);
		final String dc = "&_dc=";
		String url = appContext.getConfig().getSysPara().getMallUrl();
		LogUtils.e("####",url);
		// The current time in milliseconds goes into _dc, so each load requests a distinct URL.
		webView.loadUrl(url + "?token=" + AppContext.getLoginToken() + dc
				+ System.currentTimeMillis());
	}
	

	
	static class ContentWebClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the link here and returning true keeps navigation in this WebView instead of
			// handing it to the system.
			view.loadUrl(url);
			return true;
		}

	}

	
}
