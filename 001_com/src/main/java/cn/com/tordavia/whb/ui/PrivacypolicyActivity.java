/*
 * Shows a web page in a WebView. The URL comes from the "url" intent extra and the menu title from
 * "title". onCreate sets the layout and title, and bindContentView from the ProgressActivity base
 * configures the WebView and loads the page.
 */
package cn.com.tordavia.whb.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.tordavia.android.ui.ProgressActivity;
import cn.com.tordavia.whb.NightModeUtils;

import com.quavanix.ebook.R;

public class PrivacypolicyActivity extends ProgressActivity {

    @Override
    protected void bindContentView(View view) {

        //创建WebView对象
        WebView webView = view.findViewById(R.id.webview);
        webView.getSettings()
                .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Grey in night mode and white otherwise, so the page area matches the theme before the
        // content draws.
        webView.setBackgroundColor(NightModeUtils.isNightMode(activity)
                ?0xff888888:0xffffffff);

        //重定向URL
        webView.setWebViewClient(new WebViewClient() {
            // Every link is loaded in this same WebView instead of another app. Returning true
            // tells the WebView the load has been handled.
            @Override
            public boolean shouldOverrideUrlLoading(WebView v, String url) {
                v.loadUrl(url);
                return true;
            }
        });
        //加载需要显示的网页
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacypolicy);
        setMenuTitle(getIntent().getStringExtra("title"));
    }
}
