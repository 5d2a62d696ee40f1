/*
 * Turns connect and disconnect events into updates of App's network flags, request header
 * refreshes, player actions and calls to weakly held NetChangeListener callbacks. onConnected
 * marks the app connected and takes the Wi-Fi or mobile path by type, while onDisconnected
 * rechecks availability before acting. Each path refreshes the request headers first, then does
 * its own side effect, then notifies the callbacks. Because callbacks sit behind WeakReference, a
 * listener that has been collected is skipped when notifying and dropped by removeCallback.
 */
package com.quavanix.ebook.lib.network;

import androidx.fragment.app.DialogFragment;

import com.bratetia.player.MediaPlayerManager;
import com.quavanix.ebook.App;

import app.cache.RxHelper;

import dialog.DialogRegistry;

import http.headers.RequestHeaderManager;

import listener.NetChangeListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 将网络状态变化分发给已注册的回调
 */

public class NetStateDispatcher implements NetStateListener {
    /**
     * Created lazily by addCallback, so it stays null until the first registration; every notify
     * method checks for that.
     */
    private ArrayList<WeakReference<NetChangeListener>> callbacks;

    @Override
    public void onDisconnected() {
        // Availability is read again here, so a disconnect event that arrives while some network
        // is still available changes nothing.
        if (!NetUtils.isNetworkAvailable()) {
            App.setNetConnected(false);
            App.set4GConnected(false);
            onDisconnectedHandled();
        }
    }

    @Override
    public void onConnected(NetUtils.NetType type) {
        App.setNetConnected(true);
        // A NONE type matches neither branch, so the connected flag stays true while the 4G flag
        // and the callbacks are left untouched.
        if (type == NetUtils.NetType.WIFI) {
            App.set4GConnected(false);
            onWifiConnected();
        } else if (type == NetUtils.NetType.MOBILE) {
            App.set4GConnected(true);
            onMobileConnected();
        }
    }

    public void addCallback(NetChangeListener callback) {
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        // Adding the same listener twice stores two entries, so it is notified twice.
        callbacks.add(new WeakReference<>(callback));
    }

    public void onMobileConnected() {
        RequestHeaderManager.getInstance().updateNetwork();
        MediaPlayerManager.getInstance().resumeCurrent();
        notifyMobileConnected();
    }

    public void onDisconnectedHandled() {
        RequestHeaderManager.getInstance().updateNetwork();
        // The player reset runs 100 ms later through RxHelper, while the callbacks below are
        // notified at once.
        RxHelper.delayMillis(100L, NetStateDispatcher::resetPlayer);
        notifyAllDisconnected();
    }

    public void onWifiConnected() {
        RequestHeaderManager.getInstance().updateNetwork();
        // Each fragment from DialogRegistry is cast to DialogFragment and dismissed when Wi-Fi
        // returns.
        for (Object dialogFragment : DialogRegistry.getFragments()) {
            ((DialogFragment) dialogFragment).dismiss();
        }
        notifyWifiConnected();
    }

    public void removeCallback(NetChangeListener callback) {
        if (callbacks == null) return;
        for (Iterator<WeakReference<NetChangeListener>> iterator = callbacks.iterator(); iterator.hasNext(); ) {
            Reference<NetChangeListener> ref = iterator.next();
            // One pass removes every entry that holds this listener and also drops entries whose
            // listener was collected.
            if (ref.get() != null && ref.get() == callback) {
                iterator.remove();
            } else if (ref.get() == null) {
                iterator.remove();
            }
        }
    }

    private static void resetPlayer() {
        MediaPlayerManager.getInstance().handleNetworkLoss();
    }

    private void notifyWifiConnected() {
        if (callbacks != null) {
            for (WeakReference<NetChangeListener> callback : callbacks) {
                // Entries whose listener was already collected are skipped.
                if (callback.get() != null) {
                    callback.get().onWifiConnect();
                }
            }
        }
    }

    private void notifyAllDisconnected() {
        if (callbacks != null) {
            for (WeakReference<NetChangeListener> callback : callbacks) {
                if (callback.get() != null) {
                    callback.get().onNetAllDisconnect();
                }
            }
        }
    }

    private void notifyMobileConnected() {
        if (callbacks != null) {
            for (WeakReference<NetChangeListener> callback : callbacks) {
                if (callback.get() != null) {
                    callback.get().onMobileConnect();
                }
            }
        }
    }

}
