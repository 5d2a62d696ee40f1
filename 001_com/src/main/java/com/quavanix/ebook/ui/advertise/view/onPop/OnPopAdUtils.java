/*
 * Manages a full-window pop-up ad overlay on the activity that hosts a WebView. One method adds
 * and loads an OnPopAdvertiseFrameLayout on the decor view, one reports whether such an overlay is
 * present, and one closes it. All three act only when the context is a BaseActivity whose decor
 * view is a ViewGroup. The lookups scan only the decor view's direct children, which is where the
 * add method places the overlay.
 */
package com.quavanix.ebook.ui.advertise.view.onPop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.base.BaseActivity;
import com.quavanix.ebook.bean.AdInfo;

import app.comment.DialogHelper;

/**
 * 弹窗广告相关帮助类
 */
public class OnPopAdUtils {

    /**
     * 添加弹窗广告布局并加载广告
     *
     * @param webView     广告webView
     * @param webOnPopBean 广告参数
     * @param isShowCloseIcon 是否显示关闭按钮
     */
    public static boolean addOnPopAdLayout(WebView webView, WebOnPopBean webOnPopBean, boolean isShowCloseIcon) {
        // Stays false unless the overlay is actually attached, so callers can tell a skipped
        // pop-up from a shown one.
        boolean isShowAdReal = false;
        Context context = webView.getContext();
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            View decorView = activity.getWindow().getDecorView();

            //弹窗判断逻辑 start
            RecyclerView recyclerView = DialogHelper.findRecyclerView(webView);
            System.out.println("recyclerView check");
            if (recyclerView != null) {
                System.out.println("recyclerView.getScrollState() = " + recyclerView.getScrollState());
            }
            //弹窗判断逻辑 end
            if (recyclerView == null || recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                //recyclerView为空，或者滑动状态为空闲时，弹出
                if (decorView instanceof ViewGroup) {
                    // Reached only when no RecyclerView was found or its scroll state is idle, so
                    // an ad never pops up while the list is being dragged or is settling. The
                    // addView index of -1 appends the overlay as the last child, so it draws over
                    // the activity content.
                    OnPopAdvertiseFrameLayout adF = new OnPopAdvertiseFrameLayout(context);
                    // The close icon is made visible only on request; otherwise it keeps whatever
                    // visibility the inflated layout gives it.
                    if (isShowCloseIcon) {
                        adF.showCloseIcon();
                    }
                    ((ViewGroup) decorView).addView(adF, -1);
                    // Only the click URL is filled in, and the overlay's WebView loads that URL as
                    // the ad page.
                    AdInfo adInfo = new AdInfo();
                    adInfo.setClick(webOnPopBean.getUrl());
                    adF.load(adInfo);
                    isShowAdReal = true;
                }
            }
        }
        return isShowAdReal;
    }

    /**
     * 判断当前页面是否存在弹窗广告布局
     */
    public static boolean hasOnPopAdLayout(Context context){
        // Becomes true as soon as one direct child of the decor view is an overlay; overlays
        // nested deeper are not searched.
        boolean isExists = false;
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            View decorView = activity.getWindow().getDecorView();
            if (decorView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) decorView;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = viewGroup.getChildAt(i);
                    if (childView instanceof OnPopAdvertiseFrameLayout) {
                        //找到广告弹窗了
                        isExists = true;
                        break;
                    }
                }
            }
        }
        return isExists;
    }

    /**
     * 移除 OnPopAdLayout
     */
    public static boolean removeOnPopAdLayout(Context context) {
        // Only the first overlay found is closed. The break also stops the loop before the removed
        // child shifts the indices counted in childCount. If several overlays were added, each
        // call removes one, and false means none was left.
        boolean isRemoved = false;
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            View decorView = activity.getWindow().getDecorView();
            if (decorView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) decorView;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = viewGroup.getChildAt(i);
                    if (childView instanceof OnPopAdvertiseFrameLayout) {
                        //找到广告弹窗了
                        OnPopAdvertiseFrameLayout onPopAdvertiseFrameLayout = (OnPopAdvertiseFrameLayout) childView;
                        onPopAdvertiseFrameLayout.closeView();
                        isRemoved = true;
                        break;
                    }
                }
            }
        }
        return isRemoved;
    }
}
