/*
 * Shows the logged-in user's score, taken from AppContext, and loads the configured score page
 * into the inherited web view. A button opening IntergralShopActivity is hidden when no mall URL
 * is configured. rootView and maskView are looked up before initView and the WebView setup. They
 * must exist by the time createWebViewClient runs, because ContentWebClient locks on maskView.
 * When the first page finishes loading, the client hides the mask and fades the content in.
 */
package cn.com.tordavia.whb.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ui.AbstractWebViewActivity;
import cn.com.tordavia.whb.anims.MaskInAnimator;
import com.quavanix.ebook.R;

/**
 * 用户中心 > 个人积分
 */
public class MyIntergralActivity extends AbstractWebViewActivity {
    private TextView socreTv;

    private View rootView;

    private View maskView;

    private TextView menuTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_my_intergarl);
        super.findViewById(R.id.page_default_title_rl).findViewById(R.id.activity_header_back).setOnClickListener(this);
        menuTitle = (TextView) super.findViewById(R.id.text_activity_menuname);
        menuTitle.setText("个人积分");
        socreTv = (TextView) super.findViewById(R.id.activity_my_intergral_socre_tv);

        // These two views must be assigned before createWebViewClient is called, or the client
        // would hold null views.
        rootView = super.findViewById(R.id.myintergral_root);
        maskView = super.findViewById(R.id.loadingMask);

        String socre = String.valueOf(AppContext.getLoginUser().getScore());

        if (!TextUtils.isEmpty(socre)) {
            socreTv.setText(socre);
        }
        // With no mall URL the button is made INVISIBLE, so it keeps its layout space but gets no
        // click listener.
        if (TextUtils.isEmpty(super.appContext.getConfig().getSysPara().getMallUrl())) {
            super.findViewById(R.id.activity_my_intergral_btn).setVisibility(View.INVISIBLE);
        } else {
            super.findViewById(R.id.activity_my_intergral_btn).setOnClickListener(this);
        }
        initView();
        // Overview mode together with a wide viewport scales the page to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        webView.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
        // The page address comes from the system parameters in the app configuration, not from
        // this class.
        String scoreUrl = super.appContext.getConfig().getSysPara().getScoreUrl();
        webView.loadUrl(scoreUrl);


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The do/while(false) wrapper lets each id branch leave with break; ids that match nothing
        // fall through untouched.
        do { int __id = v.getId();
            if (__id == R.id.activity_my_intergral_btn) {
                super.startActivity(IntergralShopActivity.class);
                break;
            } else if (__id == R.id.activity_header_back) {
                this.finish();
                break;
            } else {
                break;
        }
        } while (false);
    }

    /**
     * webview加载完成
     */
    static class ContentWebClient extends WebViewClient {

        /**
         * A static nested client keeps only the two views it needs rather than a reference to the
         * activity.
         */
        private View rootView;
        private View maskView;

        ContentWebClient(View parent, View masker) {
            super();
            this.rootView = parent;
            this.maskView = masker;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageFinished fires for every page that loads. The GONE check makes the mask hide
            // and the 1200 ms fade-in of rootView run only once, on the first finished page.
            synchronized (maskView) {
                if (maskView.getVisibility() != View.GONE) {
                    maskView.setVisibility(View.GONE);
                    MaskInAnimator mia = new MaskInAnimator();
                    mia.setDuration(1200);
                    mia.prepare(rootView);
                    mia.animate();
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded inside this same WebView. Returning true tells WebView the app
            // has handled the navigation itself.
            view.loadUrl(url);
            return true;
        }

    }

    @Override
    protected WebViewClient createWebViewClient() {
        return new ContentWebClient(rootView, maskView);
    }
}
