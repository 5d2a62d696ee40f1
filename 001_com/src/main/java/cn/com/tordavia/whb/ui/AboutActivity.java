/*
 * Shows the about page: onCreate inflates the layout, looks up the views, tints the web view for
 * night mode and then loads the URL passed in the intent, falling back to a plain text view when
 * the intent has no extras.
 */
package cn.com.tordavia.whb.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.whb.NightModeUtils;
import com.quavanix.ebook.R;

public class AboutActivity extends BaseActivity implements View.OnClickListener{

	
	private View activity_header_back;
	private WebView webview;
	private String aboutUrl;
	private TextView tv_about;
	
	/**
	 * Must run after setContentView, since every lookup here searches the inflated layout.
	 */
	private void initView(){
		TextView tv_center = (TextView) findViewById(R.id.tv_center);
		tv_center.setText(getString(R.string.setting_about));
		activity_header_back = findViewById(R.id.activity_header_back);
		activity_header_back.setOnClickListener(this);
		tv_about = (TextView) findViewById(R.id.tv_about);
		webview = (WebView) findViewById(R.id.webview_about);
	}
	
	@Override
	public void onClick(View v) {
		// The loop runs once and exists only so break can end the handling; only the back button
		// reacts, by finishing the activity.
		do { int __id = v.getId();
		if (__id == R.id.activity_header_back) {
			this.finish();
			break;
		} else {
			break;
		}
		} while (false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		initView();
		// Opaque grey in night mode, opaque white otherwise.
		webview.setBackgroundColor(NightModeUtils.isNightMode(this)?0xFF888888:0xFFFFFFFF);
		if(getIntent() != null && getIntent().getExtras() != null){
			aboutUrl = getIntent().getExtras().getString("abouturl");
			webview.setWebViewClient(new WebViewClient(){

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					view.loadUrl(url);// 当打开新链接时，使用当前的 WebView，不会使用系统其他浏览器
					return true;
				}
				
			});
			webview.loadUrl(aboutUrl);
		}else{
			webview.setVisibility(View.GONE);
			tv_about.setVisibility(View.VISIBLE);
		}
	}

}
