/*
 * Sets up the app once at process start. onCreate runs the library inits, fixes the refresh
 * layouts' header and footer, and records the network state. It joins NetStateReceiver to a shared
 * dispatcher that passes changes on to the registered listeners, and installs the players' toast
 * callback and autoplay policy. The static flags and listener methods are what screens use
 * afterwards.
 */
package com.quavanix.ebook;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradelix.net.HiSceneOauth;
import com.bratetia.player.AutoPlayPolicy;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.MediaPlayerManager;
import com.quavanix.ebook.lib.audio.global.AudioGlobalManager;
import com.quavanix.ebook.lib.network.NetStateDispatcher;
import com.quavanix.ebook.lib.network.NetStateReceiver;
import com.quavanix.ebook.lib.network.NetUtils;
import com.quavanix.ebook.smartrefresh.footer.PaperClassicsFooter;
import com.quavanix.ebook.smartrefresh.header.PaperPreHeader;
import com.quavanix.ebook.ui.dialog.video.Warning4GFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.AppContext;
import app.player.util.PlayerHelper;
import app.lifecycle.ActivityStack;
import com.quavanix.ebook.ui.main.MainActivity;
import listener.NetChangeListener;
import toast.ToastUtils;

/**
 * The application. At launch it hands itself to {@link AppContext} (which every AppContext of the
 * code reads), loads the router's table, and notes the network state for the screens that ask
 * {@link #isNetConnected()}.
 */
public class App extends Application {
    /**
     * Static, so every screen reads the same values; they change only through the setters below.
     */
    private static boolean netConnected;
    private static boolean mobileConnected;
    /**
     * One dispatcher for the whole app, created with the class and fed by NetStateReceiver.
     */
    private static final NetStateDispatcher netStateDispatcher = new NetStateDispatcher();

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept first: any later step that reads AppContext finds it already set.
        AppContext.init(this);
        // Registered early so ActivityStack records every activity that needNjectWelcome and
        // needApplyWelcome look for.
        ActivityStack.register(this);
        ARouter.init(this);
        HiSceneOauth.getInstance().init(this);
        AudioGlobalManager.init(this);
        // The app's own pull header and load-more footer in each refresh layout (the feed's cards
        // look for the PaperClassicsFooter among the layout's children).
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new PaperPreHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new PaperClassicsFooter(context));
        // Read once before the receiver is registered, so screens that ask before the first
        // broadcast still get a real value.
        netConnected = NetUtils.isNetworkAvailable();
        mobileConnected = NetUtils.isMobileNetwork();
        NetStateReceiver.register(this);
        // Network changes go from the receiver to this dispatcher and from there to each listener
        // added through addNetChangeListener.
        NetStateReceiver.addListener(netStateDispatcher);
        // The players' own messages (the mobile-data tip, no network) show as toasts.
        PlayerHelper.setCallback(ToastUtils::show);
        // The players start only through a policy: off mobile data they play; on it the 4G warning asks
        // once, for the audio players and for a video player in dialog mode (else the tip above).
        MediaPlayerManager.getInstance().setAutoPlayPolicy(new AutoPlayPolicy() {
            @Override
            public boolean interceptWarn(IPlayerView playerView) {
                return Warning4GFragment.show4GWarning(playerView);
            }

            @Override
            public boolean isAutoPlayClosed() {
                // Autoplay is never switched off as a setting here; only the network check below
                // limits it.
                return false;
            }

            @Override
            public boolean canAutoPlay() {
                // Checks the network live each time rather than reading the mobileConnected flag.
                return !NetUtils.isMobileNetwork();
            }
        });
    }

    /** A push or link that arrives while the splash shows is handed to it. */
    public static boolean needInjectWelcome() {
        return ActivityStack.getSplashActivity() != null;
    }

    /** Without the main screen the app isn't running yet: a push or link starts at the welcome. */
    public static boolean needApplyWelcome() {
        return !ActivityStack.hasActivity(MainActivity.class);
    }

    /**
     * Returns the stored flag, not a fresh check of the network.
     */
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

    /** Views and screens that follow the network register here; the dispatcher holds them weakly. */
    public static void addNetChangeListener(NetChangeListener listener) {
        netStateDispatcher.addCallback(listener);
    }

    /**
     * Undoes addNetChangeListener for the same listener object.
     */
    public static void removeNetChangeListener(NetChangeListener listener) {
        netStateDispatcher.removeCallback(listener);
    }
}
