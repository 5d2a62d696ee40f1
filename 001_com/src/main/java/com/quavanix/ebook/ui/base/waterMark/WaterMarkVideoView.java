/*
 * Watermark view that, while the type "1" slot is showing, sets that slot's text by network type:
 * the video size on a mobile network, the watermark value otherwise. It registers with App for
 * network changes on attach, only if that slot is visible then. Each connect event re-applies the
 * text.
 */
package com.quavanix.ebook.ui.base.waterMark;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavanix.ebook.App;
import com.quavanix.ebook.bean.WaterMark;
import com.quavanix.ebook.lib.network.NetUtils;

import listener.NetChangeListener;

public abstract class WaterMarkVideoView extends BaseWaterMarkView implements NetChangeListener {
    private boolean netListenerAdded;

    public WaterMarkVideoView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Does nothing unless slot 1 is showing and a video size exists; value "HD" with size "120MB"
     * shows "120MB" on mobile and "HD" on Wi-Fi.
     */
    private void updateVideoSize() {
        if (!isType1Visible()) return;
        if (waterMark != null && !TextUtils.isEmpty(waterMark.getVideoSize())) {
            String size;
            if (!NetUtils.isMobileNetwork()) {
                size = waterMark.getValue();
            } else {
                size = waterMark.getVideoSize();
            }
            type1Text.setText(size);
        }
    }

    @Override
    public void setWaterMark(WaterMark waterMark) {
        super.setWaterMark(waterMark);
        // Must follow the base call, which decides whether slot 1 is visible.
        updateVideoSize();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers only when type "1" is showing at attach time; detach removes it when it was
        // added here.
        if (isType1Visible()) {
            App.addNetChangeListener(this);
            netListenerAdded = true;
        }
        updateVideoSize();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag makes detach remove only a listener this view added.
        if (netListenerAdded) {
            App.removeNetChangeListener(this);
            netListenerAdded = false;
        }
    }

    public WaterMarkVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterMarkVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isType1Visible() {
        return type1Layout.getVisibility() == VISIBLE;
    }

    @Override
    public boolean shouldShowSize() {
        // True exactly when updateVideoSize would show the video size: slot 1 visible on a mobile
        // network.
        return isType1Visible() && NetUtils.isMobileNetwork();
    }

    @Override
    public void onNetAllDisconnect() {

    }

    @Override
    public void onMobileConnect() {
        updateVideoSize();
    }

    @Override
    public void onWifiConnect() {
        updateVideoSize();
    }
}
