/*
 * Static helpers over the platform ConnectivityManager that classify the active network as Wi-Fi,
 * mobile or none and report whether it is available. getNetType takes the caller's context, while
 * the other helpers use the one from AppContext.
 */
package com.quavanix.ebook.lib.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.AppContext;

public abstract class NetUtils {

    /** 网络类型 */
    public enum NetType {
        WIFI, MOBILE, NONE
    }

    /**
     * 获取网络类型，网络不可用时返回NONE
     *
     */
    public static NetType getNetType(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        // A missing connectivity service and a missing active network both give NONE.
        if (info == null) return NetType.NONE;
        int nType = info.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            return NetType.MOBILE;
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        // Any other transport type, such as Ethernet, also maps to NONE.
        return NetType.NONE;
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Unlike getNetType, this also checks isAvailable, so a network can report a type and
            // still count as unavailable.
            return networkInfo != null && networkInfo.isAvailable();
        }
        return false;
    }

    /**
     * 移动数据网络是否可用，网络不可用返回false
     */
    public static boolean isMobileNetwork() {
        return getNetType(AppContext.getContext()) == NetType.MOBILE;
    }

    /**
     * Wifi网络是否可用，网络不可用返回false
     */
    public static boolean isWifiNetwork() {
        return getNetType(AppContext.getContext()) == NetType.WIFI;
    }

}
