package com.quavanix.ebook;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavanix.ebook.lib.network.NetStateDispatcher;
import com.quavanix.ebook.lib.network.NetStateReceiver;
import com.quavanix.ebook.lib.network.NetUtils;
import com.quavanix.ebook.ui.main.MainActivity;

import app.AppContext;
import app.lifecycle.ActivityStack;
import listener.NetChangeListener;

/**
 * The application. At launch it hands itself to {@link AppContext} (which every AppContext of the
 * code reads, and which starts the activity stack), loads the router's table, and follows the
 * network state for the screens that ask {@link #isNetConnected()} or listen for changes.
 */
public class App extends Application {
    private static boolean netConnected;
    private static boolean mobileConnected;
    private static final NetStateDispatcher netDispatcher = new NetStateDispatcher();

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        ARouter.init(this);
        netConnected = NetUtils.isNetworkAvailable();
        mobileConnected = NetUtils.isMobileNetwork();
        NetStateReceiver.addListener(netDispatcher);
        NetStateReceiver.register(this);
    }

    public static boolean isNetConnected() {
        return netConnected;
    }

    public static void setNetConnected(boolean connected) {
        netConnected = connected;
    }

    public static boolean is4GConnected() {
        return mobileConnected;
    }

    public static void set4GConnected(boolean connected) {
        mobileConnected = connected;
    }

    public static void addNetChangeListener(NetChangeListener listener) {
        netDispatcher.addCallback(listener);
    }

    public static void removeNetChangeListener(NetChangeListener listener) {
        netDispatcher.removeCallback(listener);
    }

    /** A link or push that comes while the splash is up is handed to the splash. */
    public static boolean needInjectWelcome() {
        return ActivityStack.getSplashActivity() != null;
    }

    /** Without the main screen the app has not started: the splash is opened first. */
    public static boolean needApplyWelcome() {
        return !ActivityStack.hasActivity(MainActivity.class);
    }
}
