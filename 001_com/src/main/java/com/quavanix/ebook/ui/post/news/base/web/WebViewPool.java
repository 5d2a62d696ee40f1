/*
 * Holds a single process-wide queue of WebViews and tears them all down on demand. getInstance
 * creates the pool lazily, checking for an instance both before and inside a lock on the class.
 * recycleAll, also reached through release, drains the queue and destroys each view whose context
 * is a MutableContextWrapper or an activity.
 */
package com.quavanix.ebook.ui.post.news.base.web;

import android.app.Activity;
import android.content.MutableContextWrapper;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import log.Logger;

public class WebViewPool {
    private static final String TAG = "n";
    private static WebViewPool instance;
    private final Object lock = new Object();
    private final Queue<WebView> webViews = new LinkedBlockingQueue<>();

    private WebViewPool() {
    }

    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
                return instance;
            }
        }
        return instance;
    }

    /**
     * 释放
     */
    private void destroyWebView(WebView webView) {
        // Exceptions from teardown are printed and swallowed, so recycleAll goes on with the
        // remaining views.
        try {
            // For a MutableContextWrapper the base is switched to the application context before
            // teardown; a view with any other context type, neither wrapper nor activity, is left
            // untouched.
            if (webView.getContext() instanceof MutableContextWrapper) {
                MutableContextWrapper mContext = (MutableContextWrapper) webView.getContext();
                mContext.setBaseContext(mContext.getApplicationContext());
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.clearCache(true);
                webView.clearFormData();
                webView.destroy();
                Logger.log(TAG, "destroy  webview:" + webView);
            } else if (webView.getContext() instanceof Activity) {
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.clearCache(true);
                webView.clearFormData();
                webView.destroy();
                Logger.log(TAG, "destroy  webview:" + webView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void recycleAll() {
        if (!webViews.isEmpty()) {
            // Each entry is removed after its turn, so the queue ends up empty even for views that
            // destroyWebView skipped.
            for (Iterator<WebView> it = webViews.iterator(); it.hasNext(); ) {
                WebView webView = it.next();
                if (webView != null) destroyWebView(webView);
                it.remove();
            }
        }
    }


    public void release() {
        recycleAll();
    }

}
