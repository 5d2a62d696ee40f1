/*
 * Holds the four string parameters of a web pop-up ad event, with nested helpers that classify a
 * key_event value.
 */
package com.quavanix.ebook.ui.advertise.view.onPop;

import android.text.TextUtils;

/**
 * <p>类说明：webview 弹窗广告“回调参数”</p>
 */
public class WebOnPopBean {
    String close_type;
    String key_event;
    String media_type;
    String url;

    public String getClose_type() {
        return close_type;
    }

    public String getKey_event() {
        return key_event;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getUrl() {
        return url;
    }

    public void setClose_type(String close_type) {
        this.close_type = close_type;
    }

    public void setKey_event(String key_event) {
        this.key_event = key_event;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Each check compares the raw string exactly. "0" makes isNotShowCloseIcon and isShowEvent
     * true, and "1" makes isHideEvent true. Null, " 0" or any other value makes all three false,
     * because TextUtils.equals does not throw on null.
     */
    public static class Utils {
        //关闭按钮是否不显示
        public static boolean isNotShowCloseIcon(String key_event) {
            return TextUtils.equals(key_event, "0");
        }
        //是否为消失事件
        public static boolean isHideEvent(String key_event) {
            return TextUtils.equals(key_event, "1");
        }
        //是否为显示事件
        public static boolean isShowEvent(String key_event) {
            return TextUtils.equals(key_event, "0");
        }

    }
}
