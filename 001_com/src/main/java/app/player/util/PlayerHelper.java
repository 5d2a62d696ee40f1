/*
 * Static helpers shared by the player views: they resolve the hosting Activity or
 * AppCompatActivity from any Context, and the window work (keep-screen-on, orientation, fullscreen
 * flag, action bar) goes through that resolution. Back handling checks, in order, a fullscreen
 * video in the content root, the tiny window found by id, then an audio player tied to the same
 * context. Two animation routines drive a PPVideoView's position and size with four parallel 300
 * ms animators and finish the handover when the height animator ends. Focus changes reach every
 * PPVideoView under a root after a 100 ms delay on the main thread. Network checks, unit
 * conversion and duration formatting complete the set.
 */
package app.player.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.OSUtils;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.R;
import com.bratetia.player.audio.PPAudioView;
import com.bratetia.player.audio.PPAudioViewGlobal;
import com.bratetia.player.MediaPlayerManager;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewCard;
import com.bratetia.player.view.PPAutoTinyView;
import com.bratetia.player.view.VideoFocusView;

import e6.ViewStateListener;

import callback.PlayReporter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class PlayerHelper {
    /**
     * Public and static, so it is shared by the whole process; it stays null until setCallback
     * runs, and each later call replaces the previous handler.
     */
    public static ToastHandler callback;

    /**
     * Walks up from the view's parent to the first CoordinatorLayout and returns that layout's
     * first direct AppBarLayout child. The search stops at that first CoordinatorLayout, so an
     * AppBarLayout in an outer one is never reached and null comes back instead.
     */
    public static AppBarLayout findAppBarLayout(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof CoordinatorLayout) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) parent;
                int count = coordinatorLayout.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        return (AppBarLayout) child;
                    }
                }
                return null;
            }
            parent = parent.getParent();
        }
        return null;
    }

    public static void setCallback(ToastHandler toastHandler) {
        callback = toastHandler;
    }

    /**
     * Final and created when the class loads, so it cannot be swapped.
     */
    private static final PlayReporter PLAY_REPORTER = new PlayReporter();

    /**
     * The one play-statistics reporter that MediaPlayerManager reports to.
     */
    public static PlayReporter getPlayReporter() {
        return PLAY_REPORTER;
    }

    /**
     * Anything other than ORIENTATION_LANDSCAPE, including an undefined orientation, counts as
     * portrait, so isLandscape is true only for an explicit landscape configuration.
     */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation
            != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLandscape(Context context) {
        return !isPortrait(context);
    }

    /**
     * Puts the activity back in portrait, as a fullscreen view entered in landscape leaves it.
     */
    public static void restoreOrientation(Context context) {
        setOrientation(context, android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Hides the system bars for a fullscreen view that replaces src, and records on it, as
     * PPVideoView.enterFullscreen does, whether they were visible (tag U), so the view shows them
     * again on its way out.
     */
    public static void notifyFullscreenEntered(PPVideoView src, PPVideoView full) {
        full.setTag(R.id.U, enterFullScreen(src.getContext()));
    }

    /**
     * Unwraps ContextWrapper layers through their base contexts until an Activity appears. An
     * application context or null gives null. For example, a ContextThemeWrapper around an
     * Activity resolves to that Activity after one recursion.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Unlike getActivity, this unwraps only the appcompat ContextThemeWrapper type imported here,
     * and any other wrapper ends the search with null. Callers below then fall back to
     * getActivity.
     */
    public static AppCompatActivity getAppCompatActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        }
        if (context instanceof ContextThemeWrapper) {
            return getAppCompatActivity(((ContextThemeWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * True only when an active network exists and reports isConnected; a missing
     * ConnectivityManager or no active network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Scales by scaledDensity, so the user's font size setting is included, and adds 0.5 before
     * the int cast to round. For example, 14 sp at 2.625 gives 36.75 + 0.5 = 37.25, cast to 37.
     * The cast truncates toward zero, so this rounds half up only for positive values.
     */
    public static int spToPx(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Each call builds a fresh listener whose four callbacks do nothing. It suits callers that
     * must pass a ViewStateListener but need no events.
     */
    public static ViewStateListener getEmptyListener() {
        return new ViewStateListener() {
            @Override
            public void onFullscreenChanged(boolean fullscreen) {
            }

            @Override
            public void onFocusChanged(boolean foreground) {
            }

            @Override
            public void onPlayChanged(boolean isPlaying) {
            }

            @Override
            public void onBufferingChanged(boolean buffering) {
            }
        };
    }

    /**
     * Looks for the view with id c0, the id attachTinyView assigns, under the activity's
     * android.R.id.content. The cast expects that id to sit only on a PPAutoTinyView.
     */
    public static PPAutoTinyView findTinyView(Context context) {
        ViewGroup contentView = getActivity(context).findViewById(android.R.id.content);
        View tinyView = contentView.findViewById(R.id.c0);
        if (tinyView != null) {
            return (PPAutoTinyView) tinyView;
        }
        return null;
    }

    /**
     * Recurses up the parent chain and returns the nearest PPAutoTinyView ancestor, or null once
     * the chain runs out.
     */
    public static PPAutoTinyView findTinyViewAncestor(ViewParent parent) {
        if (parent != null) {
            if (parent instanceof PPAutoTinyView) {
                return (PPAutoTinyView) parent;
            }
            return findTinyViewAncestor(parent.getParent());
        }
        return null;
    }

    /**
     * Does nothing when the list is not inside a PPAutoTinyView; detachCard follows the same rule.
     */
    public static void attachCard(PPVideoViewCard videoViewCard, RecyclerView rv) {
        PPAutoTinyView tinyView = findTinyViewAncestor(rv);
        if (tinyView != null) {
            tinyView.attachCard(videoViewCard);
        }
    }

    public static void detachCard(PPVideoViewCard videoViewCard, RecyclerView rv) {
        PPAutoTinyView tinyView = findTinyViewAncestor(rv);
        if (tinyView != null) {
            tinyView.detachCard(videoViewCard);
        }
    }

    /**
     * Returns whatever view the MediaPlayerManager singleton currently holds. It may be null, and
     * the callers below check for that.
     */
    public static IPlayerView getCurrentPlayerView() {
        return MediaPlayerManager.getInstance().getCurrentView();
    }

    /**
     * Normally the activity's android.R.id.content. When OSUtils.isEMUI3_0 or isEMUI3_1 is true
     * and a navigation bar is detected, the whole decor view is returned instead. The fullscreen
     * lookups and the removal in animateVideoToTarget all use this root, so they agree on it.
     */
    public static ViewGroup getContentRoot(Context context) {
        ViewGroup root = getActivity(context).findViewById(android.R.id.content);
        if ((OSUtils.isEMUI3_0() || OSUtils.isEMUI3_1()) &&
            hasNavigationBar(context)
        ) {
            root = (ViewGroup) getActivityWindow(context).getDecorView();
        }
        return root;
    }

    /**
     * Starts at the parent, so a RecyclerView passed in is never returned for itself. The result
     * is the nearest enclosing RecyclerView, or null.
     */
    public static RecyclerView findRecyclerView(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                return (RecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Starts from the framework resource config_showNavigationBar, which stays false when
     * getIdentifier finds no such id. The property qemu.hw.mainkeys, read by reflection on
     * SystemProperties.get, then overrides it: "1" forces false, "0" forces true, and any other
     * value keeps the resource answer. A reflection failure is printed, and the resource answer
     * stands.
     */
    private static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = false;
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }

    /**
     * Compares the real display size with the size reported to the app. If the real size is larger
     * in either dimension, the result is true; for example, real height 2340 against 2210 gives
     * true. Only when both dimensions match does it fall back to checkDeviceHasNavigationBar. The
     * context must resolve to an Activity, because its WindowManager is used.
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasMenuKey;
        WindowManager windowManager = getActivity(context).getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        hasMenuKey = (realWidth - displayWidth) > 0 ||
            (realHeight - displayHeight) > 0;
        if (!hasMenuKey) {
            hasMenuKey = checkDeviceHasNavigationBar(context);
        }
        return hasMenuKey;
    }

    /**
     * True when the active network's type is TYPE_WIFI.
     */
    public static boolean isWifiConnected(Context context) {
        boolean result = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Requires a connection that is not Wi-Fi, so any connected non-Wi-Fi type counts here, not
     * only cellular.
     */
    public static boolean isMobileNetworkConnected(Context context) {
        return isNetworkConnected(context) && !isWifiConnected(context);
    }

    /**
     * Sets the flag on the whole activity window, and it stays until clearKeepScreenOn removes it.
     */
    public static void addKeepScreenOn(Context context) {
        getActivityWindow(context).addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void clearKeepScreenOn(Context context) {
        getActivityWindow(context).clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Uses the same rounding as spToPx but by density: 10 dp at 2.625 gives 26.25 + 0.5 = 26.75,
     * cast to 26.
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Null views are ignored. When an Activity is behind the view's context, the window flag is
     * cleared; otherwise only the view's own keep-screen-on is turned off. enableKeepScreenOn
     * mirrors this choice.
     */
    public static void disableKeepScreenOn(View view) {
        if (view == null) {
            return;
        }
        if (getActivity(view.getContext()) != null) {
            clearKeepScreenOn(view.getContext());
        } else {
            view.setKeepScreenOn(false);
        }
    }

    public static void enableKeepScreenOn(View view) {
        if (view == null) {
            return;
        }
        if (getActivity(view.getContext()) != null) {
            addKeepScreenOn(view.getContext());
        } else {
            view.setKeepScreenOn(true);
        }
    }

    /**
     * Prefers the AppCompatActivity found by unwrapping, otherwise the plain Activity. An
     * IllegalStateException from setRequestedOrientation is printed and swallowed, so the
     * orientation can stay unchanged without the caller being told.
     */
    public static void setOrientation(Context context, int orientation) {
        try {
            if (getAppCompatActivity(context) != null) {
                getAppCompatActivity(context).setRequestedOrientation(orientation);
            } else {
                getActivity(context).setRequestedOrientation(orientation);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same resolution order as setOrientation; the context must resolve to an
     * Activity.
     */
    public static Window getActivityWindow(Context context) {
        if (getAppCompatActivity(context) != null) {
            return getAppCompatActivity(context).getWindow();
        } else {
            return getActivity(context).getWindow();
        }
    }

    /**
     * Returns true only when FLAG_FULLSCREEN was not set yet, so this call really changes the
     * window; a second call returns false. notifyFullscreenEntered stores this result. Any support
     * action bar is hidden without animation before the flag is set.
     */
    public static boolean enterFullScreen(Context context) {
        boolean waitFullscreenChange = (getActivityWindow(context).getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) !=
            WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (getAppCompatActivity(context) != null) {
            ActionBar actionBar = getAppCompatActivity(context).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setShowHideAnimationEnabled(false);
                actionBar.hide();
            }
        }
        getActivityWindow(context).setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return waitFullscreenChange;
    }

    /**
     * Mirrors enterFullScreen: it returns true only when FLAG_FULLSCREEN was set before, so a
     * repeated exit returns false.
     */
    public static boolean exitFullScreen(Context context) {
        boolean waitFullscreenChange = (getActivityWindow(context).getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) ==
            WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (getAppCompatActivity(context) != null) {
            ActionBar actionBar = getAppCompatActivity(context).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setShowHideAnimationEnabled(false);
                actionBar.show();
            }
        }
        getActivityWindow(context).clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return waitFullscreenChange;
    }

    /**
     * The order matters. A fullscreen view with id W in the content root is left first, then a
     * tiny window in tiny mode, and either one consumes the back press with true. Otherwise an
     * audio player bound to this context is reset, yet false is still returned so the back press
     * is not consumed.
     */
    public static boolean handleBackPressed(Context context) {
        View fullscreenView = getContentRoot(context).findViewById(R.id.W);
        if (fullscreenView != null) {
            ((PPVideoView) fullscreenView).exitFullscreen();
            return true;
        }

        PPAutoTinyView view = findTinyView(context);
        if (view != null && view.isTinyMode()) {
            view.exitTinyMode();
            return true;
        }

        IPlayerView playerView = getCurrentPlayerView();
        // The context is compared by reference, so an audio view created with a wrapper around
        // this activity does not match.
        if (playerView != null &&
            playerView.getContext() == context &&
            playerView.getMediaType() == IPlayerView.AUDIO
        ) {
            playerView.reset();
        }
        return false;
    }

    /**
     * Takes milliseconds; values of zero or less, or of 86400000 and above, give "00:00". The hour
     * field appears only when nonzero. For example, 3723000 ms is 3723 s, giving second 3, minute
     * 2, hour 1 and "1:02:03"; 125000 ms gives "02:05". Sub-second remainders are dropped.
     */
    public static String formatDuration(long duration) {
        if (duration <= 0 || duration >= 86400000L) {
            return "00:00";
        }
        long seconds = duration / 1000;
        long second = seconds % 60;
        long minute = (seconds / 60) % 60;
        long hour = seconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        if (hour > 0) {
            return mFormatter.format("%d:%02d:%02d", hour, minute, second).toString();
        } else {
            return mFormatter.format("%02d:%02d", minute, second).toString();
        }
    }

    /**
     * Passes the fragment's context and root view on. Before the fragment has either, nothing
     * happens because of the null checks in attachFocusView.
     */
    public static void attachFocusFragment(Fragment fragment, Activity activity) {
        if (fragment != null) {
            attachFocusView(fragment.getContext(), fragment.getView(), activity);
        }
    }

    public static void interruptFocus() {
        IPlayerView playerView = getCurrentPlayerView();
        if (playerView != null) {
            playerView.interruptFocusChanged();
        }
    }

    /**
     * Builds a new VideoFocusView on every call and binds it to the view; this class keeps no
     * reference to it.
     */
    public static void attachFocusView(Context context, View view, Activity activity) {
        if (context != null && view != null && activity != null) {
            VideoFocusView videoFocusView = new VideoFocusView(context, activity);
            videoFocusView.bind(view);
        }
    }

    /**
     * The empty body makes the listener from getFocusListener ignore every value passed to it.
     */
    private static void ignoreFocusChange(boolean hasFocus) {
    }

    public static PPVideoView.BottomVisibilityListener getFocusListener() {
        return PlayerHelper::ignoreFocusChange;
    }

    /**
     * Registers a list's tiny window (the PPAutoTinyView around the list) under the id that
     * findTinyView looks up, so a back press leaves its tiny mode first.
     */
    public static void attachTinyView(ViewParent listParent, PPAutoTinyView tinyView) {
        // listParent is only null-checked. The id c0 is what findTinyView and handleBackPressed
        // look up; if two views carry it, findViewById returns the first one found.
        if (listParent != null && tinyView != null) {
            tinyView.setId(R.id.c0);
        }
    }

    /**
     * Does nothing when the list is not inside a PPAutoTinyView.
     */
    public static void releaseTinyView(RecyclerView rv) {
        PPAutoTinyView tinyView = findTinyViewAncestor(rv);
        if (tinyView != null) {
            tinyView.release();
        }
    }

    /**
     * Starts four 300 ms decelerating animators together on tinyView. Y and x run from the source
     * video's window position to 0, width from the video's width to the screen width, and height
     * from the video's height to the height of tinyView's parent. tinyView's params first take the
     * video's width and height values.
     */
    public static void animateVideoToTiny(PPVideoView video, PPVideoView tinyView) {
        Context context = video.getContext();
        int width = video.getWidth();
        int height = video.getHeight();
        int targetWidth = getScreenWidth(context);
        // The cast assumes tinyView already has a parent View, and that parent's current height
        // becomes the target height.
        int targetHeight = ((View) tinyView.getParent()).getHeight();
        ViewGroup.LayoutParams videoParams = video.getLayoutParams();
        ViewGroup.LayoutParams tinyViewParams = tinyView.getLayoutParams();
        tinyViewParams.width = videoParams.width;
        tinyViewParams.height = videoParams.height;
        int[] location = new int[2];
        video.getLocationInWindow(location);
        // getLocationInWindow puts x at index 0 and y at index 1, so the tiny view starts where
        // the source sits in the window.
        ValueAnimator yAnimator = ValueAnimator.ofInt(location[1], 0);
        yAnimator.addUpdateListener(animation -> updateY(tinyView, yAnimator));
        yAnimator.setDuration(300);
        yAnimator.setInterpolator(new DecelerateInterpolator());
        yAnimator.start();

        ValueAnimator xAnimator = ValueAnimator.ofInt(location[0], 0);
        xAnimator.addUpdateListener(animation -> updateX(tinyView, xAnimator));
        xAnimator.setDuration(300);
        xAnimator.setInterpolator(new DecelerateInterpolator());
        xAnimator.start();

        ValueAnimator widthAnimator = ValueAnimator.ofInt(width, targetWidth);
        widthAnimator.addUpdateListener(animation -> updateWidth(tinyView, widthAnimator));
        widthAnimator.setDuration(300);
        widthAnimator.setInterpolator(new DecelerateInterpolator());
        widthAnimator.start();

        ValueAnimator heightAnimator = ValueAnimator.ofInt(height, targetHeight);
        heightAnimator.addUpdateListener(animation -> updateHeight(tinyView, heightAnimator));
        // Only the height animator gets an end listener. All four share one duration and
        // interpolator, so its end marks the end of the transition; at that point both params
        // fields become MATCH_PARENT.
        heightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup.LayoutParams tinyViewParams = tinyView.getLayoutParams();
                tinyViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                tinyViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        heightAnimator.setDuration(300);
        heightAnimator.setInterpolator(new DecelerateInterpolator());
        heightAnimator.start();
    }

    /**
     * The cast to Integer holds because every animator here comes from ValueAnimator.ofInt.
     */
    private static void updateY(PPVideoView video, ValueAnimator valueAnimator) {
        int animationValue = (Integer) valueAnimator.getAnimatedValue();
        video.setY(animationValue);
    }

    private static void updateX(PPVideoView video, ValueAnimator valueAnimator) {
        int animationValue = (Integer) valueAnimator.getAnimatedValue();
        video.setX(animationValue);
    }

    /**
     * Writes the new width into the existing params and sets them back, which requests a layout on
     * every frame.
     */
    private static void updateWidth(PPVideoView video, ValueAnimator valueAnimator) {
        int animationValue = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams tinyViewParams = video.getLayoutParams();
        tinyViewParams.width = animationValue;
        video.setLayoutParams(tinyViewParams);
    }

    private static void updateHeight(PPVideoView video, ValueAnimator valueAnimator) {
        int animationValue = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams tinyViewParams = video.getLayoutParams();
        tinyViewParams.height = animationValue;
        video.setLayoutParams(tinyViewParams);
    }

    private static void updateYOnAnim(PPVideoView video, ValueAnimator valueAnimator) {
        int animationValue = (Integer) valueAnimator.getAnimatedValue();
        video.setY(animationValue);
    }

    private static void updateXOnAnim(PPVideoView video, ValueAnimator valueAnimator) {
        int animationValue = (Integer) valueAnimator.getAnimatedValue();
        video.setX(animationValue);
    }

    /**
     * Does the same per-frame width update as updateWidth, applied to the moving video in
     * animateVideoToTarget.
     */
    private static void updateWidthOnAnim(PPVideoView video, ValueAnimator valueAnimator) {
        int animationValue = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams tinyViewParams = video.getLayoutParams();
        tinyViewParams.width = animationValue;
        video.setLayoutParams(tinyViewParams);
    }

    private static void updateHeightOnAnim(PPVideoView video, ValueAnimator valueAnimator) {
        int animationValue = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams tinyViewParams = video.getLayoutParams();
        tinyViewParams.height = animationValue;
        video.setLayoutParams(tinyViewParams);
    }

    /**
     * Works the reverse way to animateVideoToTiny. It moves video from window origin (0, 0) to
     * targetView's window position, and from its own size to the target's, with the same four 300
     * ms animators. When the height animator ends, the state handover and removal below run.
     */
    public static void animateVideoToTarget(PPVideoView video, PPVideoView targetView) {
        int width = video.getWidth();
        int height = video.getHeight();
        int targetWidth = targetView.getWidth();
        int targetHeight = targetView.getHeight();
        int[] location = new int[2];
        // Both target sizes are read before any animator starts, so a target not yet laid out
        // reports 0 and the video animates down to that size.
        targetView.getLocationInWindow(location);
        ValueAnimator yAnimator = ValueAnimator.ofInt(0, location[1]);
        yAnimator.addUpdateListener(animation -> updateYOnAnim(video, yAnimator));
        yAnimator.setDuration(300);
        yAnimator.setInterpolator(new DecelerateInterpolator());
        yAnimator.start();

        ValueAnimator xAnimator = ValueAnimator.ofInt(0, location[0]);
        xAnimator.addUpdateListener(animation -> updateXOnAnim(video, xAnimator));
        xAnimator.setDuration(300);
        xAnimator.setInterpolator(new DecelerateInterpolator());
        xAnimator.start();

        ValueAnimator widthAnimator = ValueAnimator.ofInt(width, targetWidth);
        widthAnimator.addUpdateListener(animation -> updateWidthOnAnim(video, widthAnimator));
        widthAnimator.setDuration(300);
        widthAnimator.setInterpolator(new DecelerateInterpolator());
        widthAnimator.start();

        ValueAnimator heightAnimator = ValueAnimator.ofInt(height, targetHeight);
        heightAnimator.addUpdateListener(animation -> updateHeightOnAnim(video, heightAnimator));
        heightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The state is copied before removeView detaches the moving video. The removal
                // takes effect only if video is a child of the content root.
                video.copyStateTo(targetView);
                ViewGroup contentView = getContentRoot(video.getContext());
                contentView.removeView(video);
                // The target's bottom area is shown when the manager reports it as errored or
                // buffering.
                if (MediaPlayerManager.getInstance().isError(targetView) ||
                    MediaPlayerManager.getInstance().isBuffering(targetView)
                ) {
                    targetView.setBottomVisibility(true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        heightAnimator.setDuration(300);
        heightAnimator.setInterpolator(new DecelerateInterpolator());
        heightAnimator.start();
    }

    /**
     * Resets the current player only when it is a PPAudioView, not a PPAudioViewGlobal, and
     * belongs to an activity other than the one given. Audio in the given activity and global
     * audio are left alone.
     */
    public static void resetAudioForActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        IPlayerView playerView = getCurrentPlayerView();
        if (playerView != null) {
            if (playerView instanceof PPAudioView &&
                !(playerView instanceof PPAudioViewGlobal) &&
                activity != getActivity(playerView.getContext())
            ) {
                playerView.reset();
            }
        }
    }

    /**
     * 销毁正在播放的{@link PPVideoView}视频
     *
     * @param context 上下文
     * @return 是否销毁成功
     */
    public static boolean stopTaggedVideo(Context context) {
        // The video is found through the content root's W tag rather than by id. releasePlayer
        // runs only while it plays, but exitFullscreen and the true result follow for any
        // PPVideoView stored there.
        ViewGroup contentView = getContentRoot(context);
        Object stoppedVideoView = contentView.getTag(R.id.W);
        if (stoppedVideoView instanceof PPVideoView) {
            PPVideoView videoView = (PPVideoView) stoppedVideoView;
            if (videoView.isPlaying()) {
                videoView.releasePlayer();
            }
            videoView.exitFullscreen();
            return true;
        }
        return false;
    }

    /**
     * A view with a parent cannot be added to another ViewGroup, so this detaches the texture from
     * whatever holds it. The cast assumes that parent is a ViewGroup.
     */
    public static void removeFromParent(TextureView textureView) {
        if (textureView == null) {
            return;
        }
        ViewParent potentialParent = textureView.getParent();
        if (potentialParent != null) {
            ViewGroup parent = (ViewGroup) potentialParent;
            parent.removeView(textureView);
        }
    }

    /**
     * Depth-first, and the descent stops at each PPVideoView, so video views nested inside one are
     * not collected.
     */
    private static void collectVideoViews(ViewGroup container,
        ArrayList<PPVideoView> videoViews
    ) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof PPVideoView) {
                videoViews.add((PPVideoView) child);
            } else if (child instanceof ViewGroup) {
                collectVideoViews((ViewGroup) child, videoViews);
            }
        }
    }

    /**
     * aLong is the timer's emitted value and is not used. The first boolean chooses between
     * handleFocusChange and onWindowFocusChanged, and both receive the other boolean.
     */
    private static void dispatchFocusChange(boolean foreground,
        PPVideoView videoView,
        boolean waitFullscreenChange,
        Long aLong
    ) {
        if (foreground) {
            videoView.handleFocusChange(waitFullscreenChange);
        } else {
            videoView.onWindowFocusChanged(waitFullscreenChange);
        }
    }

    /**
     * Collects the views once, then schedules one 100 ms timer per view, each delivered on the
     * Android main thread. A view removed during the delay still gets its call, because the list
     * already holds it.
     */
    public static void dispatchFocusToVideos(ViewGroup window,
        boolean foreground,
        boolean waitFullscreenChange
    ) {
        ArrayList<PPVideoView> videoViews = new ArrayList<>();
        collectVideoViews(window, videoViews);
        for (PPVideoView videoView : videoViews) {
            Single.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> dispatchFocusChange(waitFullscreenChange,
                    videoView,
                    foreground,
                    aLong
                ));
        }
    }

    /**
     * Searches the entire decor view, which also covers views outside android.R.id.content.
     */
    public static void dispatchActivityVideosOn(Activity activity,
        boolean waitFullscreenChange
    ) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        PlayerHelper.dispatchFocusToVideos(decorView, true, waitFullscreenChange);
    }

    /**
     * Nothing happens when the fragment has no view. Both fragment variants pass false as the last
     * flag.
     */
    public static void dispatchFragmentVideosOn(Fragment fragment) {
        ViewGroup rootView = (ViewGroup) fragment.getView();
        if (rootView != null) {
            PlayerHelper.dispatchFocusToVideos(rootView, true, false);
        }
    }

    /**
     * Uses the same decor-wide search as dispatchActivityVideosOn, with the focus flag false.
     */
    public static void dispatchActivityVideosOff(Activity activity,
        boolean waitFullscreenChange
    ) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        PlayerHelper.dispatchFocusToVideos(decorView, false, waitFullscreenChange);
    }

    /**
     * Searches only the fragment's root view, so videos elsewhere in the activity are not touched.
     */
    public static void dispatchFragmentVideosOff(Fragment fragment) {
        ViewGroup rootView = (ViewGroup) fragment.getView();
        if (rootView != null) {
            PlayerHelper.dispatchFocusToVideos(rootView, false, false);
        }
    }
}
