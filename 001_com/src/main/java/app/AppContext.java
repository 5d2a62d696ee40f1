package app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import android.os.Bundle;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.cache.CacheUtils;

/**
 * The app's one Application-backed context for the new code (every one-word-package AppContext
 * points here). The Application hands itself over through {@link #init(Application)}; until then
 * the process's Application is taken. It follows the app's activities to know the current one
 * (the last resumed, else the last created that is still alive).
 */
public final class AppContext {
    /** The Application; read as {@code AppContext.app} from Kotlin. */
    public static Application app = currentApplication();
    /** The same, as a Context; read as {@code AppContext.context} from Kotlin. */
    public static Context context = app;

    private AppContext() {
    }

    private static final List<WeakReference<Activity>> activities = new ArrayList<>();
    private static Application tracked;

    /** Called by the Application in onCreate: keeps it and starts following its activities. */
    public static synchronized void init(Application application) {
        use(application);
    }

    private static synchronized void use(Application application) {
        app = application;
        context = application;
        if (tracked == application || application == null) return;
        tracked = application;
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle state) { push(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { push(a); }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(Activity a) { remove(a); }
        });
    }

    private static synchronized void remove(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) activities.remove(i);
        }
    }

    /** Puts the activity on top. */
    private static synchronized void push(Activity activity) {
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    @SuppressLint("PrivateApi")
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Application getApp() {
        // The process's Application once there is one (under Robolectric each test has its own).
        Application current = currentApplication();
        if (current != null && current != tracked) use(current);
        return app;
    }

    public static Context getContext() {
        return getApp();
    }

    public static Context context() {
        return getApp();
    }

    public static Context appContext() {
        return getApp();
    }

    public static Context get() {
        return getApp();
    }

    public static Context getInstance() {
        return getApp();
    }

    public static String packageName() {
        return getApp().getPackageName();
    }

    public static synchronized Activity currentActivity() {
        getApp();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null && !a.isFinishing()) return a;
        }
        return null;
    }

    public static Activity getCurrentActivity() {
        return currentActivity();
    }

    public static Activity getTopActivity() {
        return currentActivity();
    }

    public static Activity getActivity() {
        return currentActivity();
    }

    public static Activity current() {
        return currentActivity();
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            getApp().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPackageInstalled(String packageName) {
        return isAppInstalled(packageName);
    }

    public static boolean isInstalled(String packageName) {
        return isAppInstalled(packageName);
    }

    public static boolean isAnyPackageInstalled(String... packageNames) {
        for (String name : packageNames) {
            if (isAppInstalled(name)) return true;
        }
        return false;
    }

    public static boolean isAnyInstalled(String... packageNames) {
        return isAnyPackageInstalled(packageNames);
    }

    private static PackageInfo packageInfo() {
        try {
            return getApp().getPackageManager().getPackageInfo(packageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /** The system settings page of the given app. */
    public static Intent appDetailsIntent() {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName(), null));
    }

    public static void startIntent(Intent intent) {
        Activity activity = currentActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void openSettings(Context from) {
        Intent intent = appDetailsIntent();
        if (from instanceof Activity) {
            from.startActivity(intent);
        } else {
            startIntent(intent);
        }
    }

    public static void openAppSettings(String packageName) {
        startIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)));
    }

    public static void installApk(File apkFile, String authority) {
        Uri uri = FileProvider.getUriForFile(getApp(), authority, apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startIntent(intent);
    }

    public static void clearCaches() {
        CacheUtils.clearAll(getApp());
    }

    /** Finishes every tracked activity. */
    /** Finishes every activity of the app. */
    public static synchronized void exitApp() {
        for (WeakReference<Activity> ref : new ArrayList<>(activities)) {
            Activity a = ref.get();
            if (a != null) a.finish();
        }
    }
}
