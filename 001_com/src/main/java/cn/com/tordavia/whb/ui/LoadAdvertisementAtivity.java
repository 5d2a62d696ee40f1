/*
 * Shows a splash screen that fades in, then displays a web page and moves on to MainActivity.
 * intView fades the welcome layout in over FIRST_WAIT ms. When the fade ends, loadAdvertisement
 * loads the URL into the WebView, skip schedules openMainActivity after SECOND_WAIT ms, and the
 * skip text appears. Tapping skip opens MainActivity at once and cancels the pending run, and the
 * back key cancels it too.
 */
package cn.com.tordavia.whb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseActivity;

import com.quavanix.ebook.R;

/**
 * 广告页面
 */
public class LoadAdvertisementAtivity extends BaseActivity implements View.OnClickListener {

    private static final int FIRST_WAIT = 1000;
    private static final int SECOND_WAIT = 3000;
    private WebView webview;
    private Handler mHandler = new Handler();
    /**
     * The same instance is posted by skip and removed by onClick and onKeyDown, which is what lets
     * removeCallbacks cancel it.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            openMainActivity();
        }
    };
    private LinearLayout layout;
    private TextView tv_skip;
    private LinearLayout relativeLayout;

    /**
     * The field is static, so a value written from one launch's "url" extra stays for later
     * instances in the same process.
     */
    private static String url = "http://www.news.example/";

    private void intView() {
        layout = (LinearLayout) findViewById(R.id.welcome);
        webview = (WebView) findViewById(R.id.webview);
        relativeLayout = (LinearLayout) findViewById(R.id.relativelayout);
        tv_skip = (TextView) findViewById(R.id.tv_skip);

        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        AlphaAnimation aa = new AlphaAnimation(0, 1);
        aa.setDuration(FIRST_WAIT);
        layout.startAnimation(aa);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loadAdvertisement();
                tv_skip.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void skip() {
        mHandler.postDelayed(mRunnable, SECOND_WAIT);
    }

    protected void openMainActivity() {
        Intent intent = new Intent(LoadAdvertisementAtivity.this, MainActivity.class);
        startActivity(intent);
        // finish takes the splash off the back stack, so pressing back from MainActivity does not
        // return here.
        finish();
    }

    protected void loadAdvertisement() {
        webview.loadUrl(url);
        skip();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_skip){
            openMainActivity();
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loadadvertisement);
        // The intent and its extras are null-checked; a missing "url" key
        // replaces the URL with null.
        if (getIntent() !=null && getIntent().getExtras() != null){
            url = getIntent().getExtras().getString("url");
        }

        intView();
        tv_skip.setOnClickListener(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mHandler.removeCallbacks(mRunnable);
        }
        return super.onKeyDown(keyCode, event);
    }
}
