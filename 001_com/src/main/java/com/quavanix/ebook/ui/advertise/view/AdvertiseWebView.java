/*
 * Hosts ad pages in a WebView with JavaScript, DOM storage and cookies turned on, and sends links
 * to the WebView, an in-app activity or the system depending on their scheme. Page script reports
 * rectangles through the bridge registered as "shrd", and touchRange stores them.
 * dispatchTouchEvent checks each ACTION_DOWN against those rectangles. The result decides both
 * canScrollHorizontally and whether parent views may intercept the gesture. Load callbacks fire
 * once: onPageFinished calls each one and then drops the list.
 */
package com.quavanix.ebook.ui.advertise.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.ClipboardUtil;
import app.util.UserUtils;

import com.google.gson.Gson;
import com.quavanix.ebook.bean.AdInfo;
import com.quavanix.ebook.ui.advertise.bean.TouchInfo;
import com.quavanix.ebook.ui.advertise.bean.TouchRange;
import com.quavanix.ebook.ui.advertise.view.onPop.OnPopAdUtils;
import com.quavanix.ebook.ui.pelrorix.PelrorixActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.task.WebJsBridge;

public class AdvertiseWebView extends WebView {
    protected AdInfo mAdInfo;
    private ArrayList<LoadCallback> mLoadCallbacks;
    /**
     * True while the current gesture began inside a page-reported rectangle; it is set on
     * ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL.
     */
    private boolean mTouchByH5;
    /**
     * Taken from the page's last touch-range report; it only matters when combined with mTouchByH5
     * in onInterceptTouchEvent.
     */
    private boolean mForbidVertical;
    /**
     * Rectangles in view coordinates from touchRange; null until reported or after a report fails
     * to parse.
     */
    private ArrayList<TouchInfo> mTouchInfos;
    private WebJsBridge mH5JavascriptInterface;
    /**
     * Matches a pipe followed by a run of non-pipe characters; for "|a|b" it finds "|a" and "|b".
     */
    private static final String REGEX = "(\\|)[^|]+";
    private JumpListener mJumpListener;


    public AdvertiseWebView(Context context) {
        super(context);
        initSettings();
    }

    public AdvertiseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public AdvertiseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }
    private final WebViewClient mWebViewClient = new WebViewClient() {
        // Set by any resource error during a load, so one failing subresource marks the whole page
        // load as failed; reset once callbacks have run.
        boolean hasError;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Empty URLs are consumed and never loaded.
            if (TextUtils.isEmpty(url)) return true;
            // Returning false lets the WebView load web URLs itself.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            } else if (url.startsWith("app.newsreader.example:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), getContext(), PelrorixActivity.class);
                getContext().startActivity(intent);
                return true;
            } else {
                // Other schemes go to the system only when UserUtils.isEnabled accepts the ad's
                // support-app value; the WebView never loads them. The catch covers the case where
                // no activity can handle the scheme.
                if (UserUtils.isEnabled(mAdInfo.getSupportApp())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Nulling the list after notifying makes each registration one-shot, and callbacks
            // added later wait for the next finished page.
            if (mLoadCallbacks != null) {
                for (LoadCallback loadCallback : mLoadCallbacks) {
                    if (hasError) {
                        loadCallback.onLoadFailed();
                    } else {
                        loadCallback.onLoadFinished();
                    }
                }
                hasError = false;
                mLoadCallbacks = null;
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            hasError = true;
        }
    };

    public void addLoadCallback(LoadCallback loadCallback) {
        if (mLoadCallbacks == null) mLoadCallbacks = new ArrayList<>();
        mLoadCallbacks.add(loadCallback);
    }

    public void addJumpListener(JumpListener jumpListener) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Tells ancestors not to intercept when a gesture starts on a page region while vertical
        // touch is forbidden, or when a pop ad layout exists; returning false never takes events
        // from child views.
        requestDisallowInterceptTouchEvent(mForbidVertical && mTouchByH5 || OnPopAdUtils.hasOnPopAdLayout(getContext()));
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // A lifted finger counts as a click, and WebView still handles the event normally
                // afterwards.
                performClick();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchByH5 = false;
                break;
            case MotionEvent.ACTION_DOWN:
                // Evaluated once per gesture before WebView sees the down event, so the intercept
                // and scroll checks use the current gesture's answer.
                mTouchByH5 = hitTouchInfo(ev);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reports horizontal scrollability in either direction only while a gesture started on a
        // page region or a pop ad layout exists, so parents that query their children leave the
        // swipe to the page.
        return mTouchByH5 || OnPopAdUtils.hasOnPopAdLayout(getContext());
    }

    private boolean hitTouchInfo(MotionEvent ev) {
        if (mTouchInfos != null) {
            float x = ev.getX();
            float y = ev.getY();
            for (TouchInfo touchInfo : mTouchInfos) {
                // Bounds are strict: with left 0 and right 100, x=50 hits but x=100 misses.
                if (x > touchInfo.getLeftX() && x < touchInfo.getRightX() && y > touchInfo.getTopY() && y < touchInfo.getBottomY()) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setSavePassword(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setSupportZoom(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Appends ClipboardUtil's suffix to the default user agent, separated by one space.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + ClipboardUtil.getUserAgentSuffix());
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        webSettings.setSupportMultipleWindows(true);
        setLongClickable(true);
        setScrollbarFadingEnabled(true);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setDrawingCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        setWebViewClient(mWebViewClient);
        // Downloads are handed to a browsable activity as a view intent; failures to start one are
        // caught and printed.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setData(Uri.parse(url));
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Anonymous bridge subclass whose annotated methods page script can call.
        mH5JavascriptInterface = new WebJsBridge(this) {
            @JavascriptInterface
            public void adClicked(String trackLinks) {
                // Only segments after a pipe are collected, with the pipe stripped: "x|a|b" yields
                // "a" and "b" but not "x".
                Matcher matcher = Pattern.compile(REGEX).matcher(trackLinks);
                ArrayList<String> trackLinkList = new ArrayList<>();
                while (matcher.find()) {
                    String s = matcher.group();
                    trackLinkList.add(s.substring(1));
                }
            }

            @JavascriptInterface
            public void touchRange(String data) {
                // Any parse failure clears the rectangles so no region claims touches, while
                // mForbidVertical keeps its previous value.
                try {
                    Gson gson = new Gson();
                    TouchRange touchRange = gson.fromJson(data, TouchRange.class);
                    mTouchInfos = touchRange.getTouchInfos();
                    mForbidVertical = touchRange.isForbidAppVerticalTouch();
                } catch (Exception e) {
                    mTouchInfos = null;
                }
            }
        };
        // Exposes the bridge to page script under the name "shrd".
        addJavascriptInterface(mH5JavascriptInterface, "shrd");
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Every constructor runs initSettings, so the bridge is never null when unSubscribe is
        // called here.
        mH5JavascriptInterface.unSubscribe();
    }

    /**
     * For each registered callback exactly one method runs when the next page finishes, chosen by
     * whether any resource error occurred.
     */
    public interface LoadCallback {
        void onLoadFinished();

        void onLoadFailed();
    }

    public interface JumpListener {
    }


}
