/*
 * Opens the page from the link extra in a WebView, shows the title extra in the header, and keeps
 * a loading GIF up until a page finishes without error. When isClub is 1 the page needs an app
 * login first: a logged-in user with a bound mobile number runs AppLoginTask. Its onSuccess writes
 * the app cookie into the WebView cookie store for the link and then loads the link. Without a
 * login or a mobile number, the user is sent to log in or bind a mobile and this screen closes.
 * Later navigations to the members portal host get the cookie written again.
 */
package cn.com.tordavia.whb.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.entity.UserBean;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.ui.AbstractWebViewActivity;
import cn.com.tordavia.whb.task.AppLoginTask;
import cn.com.tordavia.whb.ui.user.LoginActivity;
import cn.com.tordavia.whb.ui.user.UpdateUserMobileActivity;

import com.bumptech.glide.Glide;
import com.quavanix.ebook.R;

import java.util.Locale;

public class DefaultWebViewActivity extends AbstractWebViewActivity implements TaskProcessListener {


    /**
     * When the extras are absent, link is null and isClub is -1. An empty link leaves the WebView
     * unloaded with the loading image still showing.
     */
    private String link;
    private int isClub;
    private String title;
    private TextView menuTitle;
    private ImageView img;
    /**
     * webviewerror records an error during the current load and is cleared after each finished
     * page.
     */
    private boolean webviewerror,webviewsuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_webview);
        isClub = super.getIntent().getExtras().getInt("isClub", -1);
        title = super.getIntent().getExtras().getString("title", null);
        link = super.getIntent().getExtras().getString("link", null);
        menuTitle = (TextView) findViewById(R.id.tv_menuname);
        img = (ImageView) findViewById(R.id.img);
        Glide.with(activity).asGif().load(R.drawable.loading).into(img);
        menuTitle.setText(title);
        if (!TextUtils.isEmpty(link)) {
            initView();
            // Hardware layers are used from API 19 up.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            // Wide viewport with overview mode lays the page out at its own width and zooms out to
            // fit the screen.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            findViewById(R.id.iv_back).setOnClickListener(this);

            webView.setWebViewClient(new ContentWebClient());
            if (isClub == 1) {
                if (AppContext.getLoginUser() == null) {
                    showToast("请登录");
                    startActivity(new Intent(activity, LoginActivity.class));
                    DefaultWebViewActivity.this.finish();
                } else {
                    if (AppContext.getLoginUser().getMobile() != null && !AppContext.getLoginUser().getMobile().equals("")) {
                        UserBean user = AppContext.getLoginUser();
                        logA(user.getWxId() + ".." + user.getNickname() + ".." + user.getMobile());
                        // The wx id is turned into text with + "" and passed with the nickname and
                        // mobile.
                        AppLoginTask appLoginTask = new AppLoginTask(activity, DefaultWebViewActivity.this, user.getWxId() + "", user.getNickname(), user.getMobile());
                        appLoginTask.exe();
                    } else {
                        showToast("请绑定手机号");
                        Intent intent = new Intent(activity, UpdateUserMobileActivity.class);
                        intent.putExtra("title", R.string.pageMenu_binding_mobile);
                        startActivity(intent);
                        DefaultWebViewActivity.this.finish();
                    }
                }

            } else {
                webView.loadUrl(link);
            }
        }


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        do { int __id = v.getId();
            if (__id == R.id.iv_back) {
                finish();
                break;
        }
        } while (false);
    }

    /**
     * Back closes the screen when there is no WebView, steps back through page history when it
     * can, and otherwise falls through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && webView == null) {
            finish();
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailed(Bundle args) {

    }

    /**
     * AppLoginTask is the only task started here, so any success means the app cookie can be
     * written for the link. The cookie is set before loadUrl so the first request carries it.
     */
    @Override
    public void onSuccess(Object data, Bundle args) {
        synCookies(activity, link, appContext.getCookie());
        webView.loadUrl(link);
    }

    class ContentWebClient extends WebViewClient {

        /**
         * Both branches return false, so the WebView keeps handling the navigation. Portal URLs
         * first get the app cookie written for that URL and are then loaded through view.loadUrl.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isMembersPortalUrl(url)) {
                synCookies(DefaultWebViewActivity.this.activity, url, appContext.getCookie());
                view.loadUrl(url);
                return false;
            } else {
                return false;
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!webviewerror) {
                webviewsuccess = true;
                img.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
            webviewerror = false;
        }

        //6.0 以上才有.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            webviewerror = true;
            webviewsuccess = false;
        }
    }

    /**
     * Matches the portal host or any subdomain of it, ignoring case; a null URL or one without a
     * host gives false. For example, a.members.portal.example matches, but xmembers.portal.example
     * does not because the dot is required. Locale.US keeps the lowercasing independent of the
     * device language.
     */
    private boolean isMembersPortalUrl(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.US);
        return host.equals("members.portal.example") || host.endsWith(".members.portal.example");
    }

    /**
     * Before Lollipop a CookieSyncManager instance must exist before CookieManager is used. The
     * cookie string is then stored for the given URL.
     */
    public static void synCookies(Context context, String url, String cookie) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
    }
}
