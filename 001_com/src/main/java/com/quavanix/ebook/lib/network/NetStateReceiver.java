/*
 * Listens for the system connectivity broadcast and tells registered NetStateListeners whether the
 * network is up, and of which type. register attaches the shared instance to the application
 * context. onReceive stores the current type and availability in static fields and notifies
 * listeners only when the type differs from the last one seen. The state and the listener list are
 * static, so every instance shares them.
 */
package com.quavanix.ebook.lib.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import java.util.ArrayList;

/**
 * 网络状态变更广播监听
 */
public class NetStateReceiver extends BroadcastReceiver {

    /**
     * Set by getInstance on first use and overwritten by whichever instance receives a broadcast.
     */
    private static volatile BroadcastReceiver instance;
    /**
     * Starts at NONE, so a first broadcast that also reports NONE notifies nobody.
     */
    private static NetUtils.NetType currentNetType = NetUtils.NetType.NONE;
    private static boolean isConnected;
    private static ArrayList<NetStateListener> listeners = new ArrayList<>();

    private static BroadcastReceiver getInstance() {
        if (instance == null) {
            synchronized (NetStateReceiver.class) {
                if (instance == null) {
                    instance = new NetStateReceiver();
                }
            }
        }
        return instance;
    }

    /**
     * 网络状态变化时回调
     */
    private void notifyListeners() {
        if (listeners.isEmpty()) return;
        int size = listeners.size();
        // The size is read once before the loop, so listeners added during this pass are not
        // reached until the next change.
        for (int i = 0; i < size; i++) {
            final NetStateListener l = listeners.get(i);
            if (l == null) continue;
            if (isConnected) {
                l.onConnected(currentNetType);
            } else {
                l.onDisconnected();
            }
        }
    }

    /**
     * 注册网络变更广播
     */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered on the application context rather than on the caller's
        // context.
        context.getApplicationContext().registerReceiver(getInstance(), filter);
    }

    /**
     * 添加监听器
     */
    public static void addListener(NetStateListener l) {
        if (listeners == null) listeners = new ArrayList<>();
        listeners.add(l);
    }

    /**
     * 移除监听器
     */
    public static void removeListener(NetStateListener l) {
        if (listeners != null) listeners.remove(l);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        instance = this;
        NetUtils.NetType type = NetUtils.getNetType(context);
        isConnected = NetUtils.isNetworkAvailable();
        if (isConnected) {
            Log.e(this.getClass().getName(), "<--- network connected --->");
        } else {
            Log.e(this.getClass().getName(), "<--- network disconnected --->");
        }
        // Only a change of type notifies. For example, Wi-Fi to mobile notifies, but availability
        // changing while the type stays the same does not.
        if (currentNetType == type) return;
        currentNetType = type;
        notifyListeners();
    }

}
