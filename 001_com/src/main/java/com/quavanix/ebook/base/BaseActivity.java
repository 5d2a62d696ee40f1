/*
 * Provides the shared base for the app's activities: onCreate inflates the subclass layout, sets
 * up the ImmersionBar status bar, then calls the bindView, initData and initSwipeBack hooks in
 * that order. Font scale is pinned to 1 in the resources, in the configuration and on
 * configuration changes, so sp sizes ignore the system font setting. Lifecycle callbacks keep
 * started, resumed and destroyed flags and report to AnalyticsHelper. Every touch first goes to
 * the registered TouchListeners and to AudioGlobalManager. BaseView calls get fixed answers here:
 * prompts become toasts, and the loading and state calls do nothing.
 */
package com.quavanix.ebook.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.quavanix.ebook.lib.audio.global.AudioGlobalManager;
import com.quavanix.ebook.ui.advertise.view.onPop.OnPopAdUtils;

import app.cache.LoginGate;
import app.cache.RxHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import touch.TouchListener;

import loading.LoadingCallback;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

import util.TouchDispatcher;

import toast.ToastUtils;

import app.lifecycle.ActivityStack;

import analytics.AnalyticsHelper;

public abstract class BaseActivity extends SwipeBackActivity implements BaseView {
    /**
     * Fallback for postDelayedIfAlive when there is no window to post on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled by registerOnTouchListener, for instance by BaseFragment for its page callback; add
     * keeps duplicates and remove drops only the first match, so a listener registered twice fires
     * twice until it is removed twice.
     */
    public ArrayList<TouchListener> mOnActivityTouchListeners = new ArrayList<>();
    private boolean destroyed;
    protected ImmersionBar immersionBar;
    private boolean resumed;

    private boolean started;

    /**
     * The check runs when the posted task fires, not when it is posted: a task posted with
     * postDelayedIfAlive(r, 500) on an activity destroyed at 200 ms is skipped at 500 ms.
     */
    private void runOnWindowIfAlive(Runnable r) {
        if (isDestroyed()) {
            return;
        }
        r.run();
    }

    private void runOnHandlerIfAlive(Runnable r) {
        if (isDestroyed()) {
            return;
        }
        r.run();
    }

    /**
     * Pins fontScale to 1 on the parent class's Resources; onCreate calls it right after
     * super.onCreate.
     */
    private void resetFontScale() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initSwipeBack(Bundle savedInstanceState) {
        setSwipeBackEnable(shouldEnableSwipeBack());
        setEdgeLevel(getSwipeEdgeLevel());
    }

    /** Screens that must not close by swiping return false. */
    protected boolean shouldEnableSwipeBack() {
        return swipeBackPriority();
    }

    /**
     * Posts on the decor view when a window exists, otherwise on the main-thread handler; in both
     * cases the runnable runs only if the activity is not destroyed when the delay ends.
     */
    protected final void postDelayedIfAlive(Runnable r, long delay) {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().postDelayed(() -> runOnWindowIfAlive(r), delay);
        } else {
            mainHandler.postDelayed(() -> runOnHandlerIfAlive(r), delay);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each listener is handed to TouchDispatcher.dispatch on every event, before the audio
        // manager and the normal view dispatch, and the event itself is not passed to them; the
        // list must not change during this loop or the ArrayList iterator throws
        // ConcurrentModificationException.
        for (TouchListener onActivityTouchListener : mOnActivityTouchListeners) {
            TouchDispatcher.dispatch(onActivityTouchListener);
        }
        AudioGlobalManager.dispatchTouchEvent(ev, this);
        // The result comes only from the normal dispatch, so the listeners and the audio manager
        // observe touches but cannot consume them.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returning false skips the AnalyticsHelper calls in onResume and onPause.
     */
    public boolean enableAnalyticsHelper() {
        return true;
    }

    public boolean enablePushHelper() {
        return true;
    }

    @Override
    public Resources getResources() {
        // Builds a fresh Resources on each call from the current configuration, forces fontScale 1
        // and sets scaledDensity equal to density, so sp matches dp: with density 2.75, 14sp
        // becomes 38.5 px whatever the system font size.
        Resources resources = createConfigurationContext(super.getResources().getConfiguration()).getResources();
        resources.getConfiguration().fontScale = 1;
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        displayMetrics.scaledDensity = displayMetrics.density * resources.getConfiguration().fontScale;
        return resources;
    }

    @Override // com.quavanix.ebook.base.BaseView
    public boolean viewAdded() {
        return true;
    }

    /**
     * Called from onResume; when shouldTrackOnResume returns true, ActivityStack.markShown
     * receives this class 300 ms later.
     */
    protected void scheduleTrackPageView() {
        if (shouldTrackOnResume()) {
            RxHelper.delayMillis(300L, this::trackPageView);
        }
    }

    private void trackPageView() {
        ActivityStack.markShown(getClass());
    }

    protected boolean shouldTrackOnResume() {
        return false;
    }

    public final boolean hasDestroyed() {
        return this.destroyed;
    }

    public final boolean hasResumed() {
        return this.resumed;
    }

    @Override // com.quavanix.ebook.base.BaseView
    public void hideLoadingDialog() {
    }


    protected abstract int getLayoutId();

    protected void initImmersionBar() {
        immersionBar.init();
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Passes the flag straight to LoginGate.checkLogin; the no-argument overload passes true.
     */
    public final boolean hasLogin(boolean z) {
        return LoginGate.checkLogin(z);
    }

    public final boolean hasStarted() {
        return this.started;
    }

    public final boolean hasLogin() {
        return LoginGate.checkLogin(true);
    }

    public void initImmersionBarExt() {
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    public final void loginRun(Runnable runnable) {
        LoginGate.runAfterLogin(runnable);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Forced before super so the activity's own handling of the change never sees the system
        // font scale.
        newConfig.fontScale = 1;

        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ImmersionBar is obtained before super.onCreate and again after setContentView, so
        // initImmersionBar works on the instance fetched once the layout exists; a zero layout id
        // skips inflation and keeps the first instance.
        if (isImmersionBarEnabled()) {
            immersionBar = ImmersionBar.with(this);
        }
        super.onCreate(savedInstanceState);

        resetFontScale();

        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            if (isImmersionBarEnabled()) {
                immersionBar = ImmersionBar.with(this);
            }
        }
        // bindView gets the decor view even when no layout was set; the immersion bar, initData
        // and initSwipeBack follow, so they can rely on views bound here.
        bindView(getWindow().getDecorView());
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initData(savedInstanceState);
        initSwipeBack(savedInstanceState);
    }

    /**
     * Edge level read by initSwipeBack; MAX unless a subclass overrides it.
     */
    protected SwipeBackLayout.EdgeLevel getSwipeEdgeLevel() {
        return SwipeBackLayout.EdgeLevel.MAX;
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy, so code running from the parent's teardown already sees
        // hasDestroyed as true.
        this.destroyed = true;
        super.onDestroy();
        if (isImmersionBarEnabled() && immersionBar != null) {
            ImmersionBar.destroy(this, null); // ImmersionBar 3.x releases an activity's bar by itself
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If a pop-up ad layout was removed the back press is consumed and the activity stays.
        if (keyCode == KeyEvent.KEYCODE_BACK && OnPopAdUtils.removeOnPopAdLayout(this)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The resumed and started flags are cleared before the parent callbacks here and in
        // onStop, and set before them in onResume and onStart.
        this.resumed = false;
        super.onPause();
        if (enableAnalyticsHelper()) {
            AnalyticsHelper.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        this.resumed = true;
        super.onResume();
        if (enableAnalyticsHelper()) {
            AnalyticsHelper.onResume(this);
        }
        scheduleTrackPageView();
    }

    @Override
    protected void onStart() {
        this.started = true;
        super.onStart();
    }

    @Override
    protected void onStop() {
        this.started = false;
        super.onStop();
    }

    /**
     * BaseFragment pairs this call with unRegisterOnTouchListener in onDestroyView.
     */
    public final void registerOnTouchListener(@NonNull TouchListener touchListener) {
        this.mOnActivityTouchListeners.add(touchListener);
    }

    @Override // com.quavanix.ebook.base.BaseView
    public void showLoadingDialog() {
    }

    @Override // com.quavanix.ebook.base.BaseView
    public void showPromptMsg(String msg) {
        ToastUtils.show(msg);
    }

    public void showPromptMsg(int msgId) {
        ToastUtils.show(msgId);
    }

    public void showPromptMsg(int msgId, Object... formatArgs) {
        // Formats the string resource with the arguments before showing it; a resource "%1$d left"
        // with 3 shows "3 left".
        ToastUtils.show(getString(msgId, formatArgs));
    }

    @Override // com.quavanix.ebook.base.BaseView
    public void switchState(int state) {
    }

    public final void unRegisterOnTouchListener(TouchListener touchListener) {
        this.mOnActivityTouchListeners.remove(touchListener);
    }

    public void bindView(View decorView) {
    }

    @Override
    public void showLoadingDialog(LoadingCallback callback) {
    }

    @Override
    public void switchState(int state, Object obj) {
    }


    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context sends this activity's view inflation through ViewPump's
        // interceptors.
        base = ViewPumpContextWrapper.wrap(base);
        super.attachBaseContext(base);
    }
}
