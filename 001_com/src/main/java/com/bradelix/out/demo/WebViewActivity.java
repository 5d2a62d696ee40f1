/*
 * Shows a full-screen web page or HTML snippet passed in through Intent extras, with a title bar,
 * a progress bar and a back button. onCreate runs the steps in a fixed order: contentView hides
 * the title and resolves the layout, findViewsById fills the view fields, initValue configures the
 * WebView and loads the content, and initListener wires the back button. Every layout and view id
 * is looked up by name at runtime, so the names used here must exist in the host package.
 */
package com.bradelix.out.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradelix.utils.HtmlUtil;

/**
 * 网页展示
 * 
 */
public class WebViewActivity extends Activity implements OnClickListener {
	ProgressBar progressBar;
	WebView webView;
	int backId;
	private TextView titleBar;

	public int contentView() {
		// Must run before setContentView, because Android rejects window features requested after
		// content is added; onCreate keeps that order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		int id=com.bradelix.utils.ResourceIdByName.getResourseIdByName(
						getPackageName(), "layout", "hiscene_activity_webview");
		return id;
	}

	public void findViewsById() {
		
		progressBar = (ProgressBar) findViewById(com.bradelix.utils.ResourceIdByName
				.getResourseIdByName(getPackageName(), "id", "progressBar"));
		webView = (WebView) findViewById(com.bradelix.utils.ResourceIdByName
				.getResourseIdByName(getPackageName(), "id", "webview"));
		titleBar = (TextView) findViewById(com.bradelix.utils.ResourceIdByName
				.getResourseIdByName(getPackageName(), "id", "bar_txt"));
		// Only the id is kept: initListener finds the view again with it, and onClick compares
		// clicked views against it.
		backId = com.bradelix.utils.ResourceIdByName
				.getResourseIdByName(getPackageName(), "id", "back");
	}

	public void initListener() {
		findViewById(backId).setOnClickListener(this);
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void initValue() {

		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
						android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		;
		Intent intent = getIntent();

		webView.getSettings().setUseWideViewPort(true);
		webView.setInitialScale(100);
		// A missing, null or empty title all fall back to the same default label.
		if (intent.hasExtra("title")) {
			String title = intent.getStringExtra("title");
			try {
				if (title != null && !"".equals(title)) {
					titleBar.setText(title);
				} else {
					titleBar.setText("浏览器");
				}
			} catch (Exception e) {
			}
		} else {
			titleBar.setText("浏览器");
		}

		// Only the first extra present is used, with url before link and link before data; with
		// none of them the WebView stays blank.
		if (intent.hasExtra("url")) {
			String url = intent.getStringExtra("url");
			webView.loadUrl(url);
		} else if (intent.hasExtra("link")) {
			String url = intent.getStringExtra("link");
			webView.loadUrl(url);
		} else if (intent.hasExtra("data")) {
			// This extra holds content rather than an address, so it is wrapped by HtmlUtil.toHtml
			// and loaded with no base URL.
			String url = intent.getStringExtra("data");
			webView.loadDataWithBaseURL(null, HtmlUtil.toHtml(url), "text/html", "utf-8",
					null);
		}

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				int totalHeight = webView.getContentHeight();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the clicked URL here and returning true keeps every navigation inside
				// this WebView.
				view.loadUrl(url);
				return true;
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// The bar is shown for every value below 100, so it reappears on each new page
				// load.
				if (newProgress == 100) {
					progressBar.setVisibility(View.GONE);// 加载完网页进度条消失
				} else {
					progressBar.setVisibility(View.VISIBLE);// 开始加载网页时显示进度条
					progressBar.setProgress(newProgress);// 设置进度值
				}
				progressBar.postInvalidate();
			}
		});
		webView.getSettings().setJavaScriptEnabled(true);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == backId) {
			onBackPressed();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// findViewsById must come before initValue and initListener, which read the fields it
		// sets.
		setContentView(contentView());
		findViewsById();
		initValue();
		initListener();
	}
}
