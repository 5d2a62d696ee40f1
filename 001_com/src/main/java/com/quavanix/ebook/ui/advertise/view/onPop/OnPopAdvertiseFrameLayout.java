/*
 * Overlay that hosts the pop-up ad: it inflates its own layout, binds an OnPopAdvertiseWebView and
 * a close ImageView, and forwards load requests to the WebView. Tapping the close view or calling
 * closeView detaches the overlay and destroys the WebView, so an instance cannot load again after
 * it is closed.
 */
package com.quavanix.ebook.ui.advertise.view.onPop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseActivity;
import com.quavanix.ebook.bean.AdInfo;

import util.NetworkUtils;

import java.util.Objects;

/**
 * 弹窗广告 FrameLayout
 */

public class OnPopAdvertiseFrameLayout extends FrameLayout {

    /**
     * Detaches first and then tears down the WebView, because a WebView should be out of the view
     * hierarchy before destroy(). Stopping the load and disabling JavaScript halt page activity
     * before the WebView is destroyed.
     */
    private void closeSelf() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        webView.destroy();
    }

    //==================================Layout start=================================================

    public OnPopAdvertiseWebView webView;
    public ImageView close;

    public void bindView(View view) {
        webView = view.findViewById(R.id.qo);
        close = view.findViewById(R.id.q2);
    }

    /**
     * Inflates into this view before bindView runs, because the id lookups find nothing until the
     * layout is attached. The transparent WebView background lets the activity show through
     * wherever the ad page itself is transparent.
     */
    private void init() {
        inflate(getContext(), R.layout.Q7, this);
        bindView(this);
        webView.setBackgroundColor(Color.TRANSPARENT);
        BaseActivity activity = NetworkUtils.findActivity(getContext());
        // Throws NullPointerException when no BaseActivity is found for the context, so the
        // overlay must be created from such an activity.
        Objects.requireNonNull(activity);
        // ImmersionBar offsets the close view by the status bar height so it stays reachable in a
        // full-screen window.
        ImmersionBar.setTitleBar((Activity) activity, close);
        close.setOnClickListener(v -> closeSelf());
    }

    public OnPopAdvertiseFrameLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public OnPopAdvertiseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnPopAdvertiseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void closeView(){
        closeSelf();
    }

    public void load(AdInfo adInfo) {
        webView.load(adInfo);
    }

    public void showCloseIcon() {
        close.setVisibility(VISIBLE);
    }
}
