/*
 * Groups static helpers that work through system services, using AppContext's context and one
 * Handler bound to the main looper. Many public methods are plain aliases of another helper here.
 * The actual behaviour lives in copy, runOnMain, isPermissionDenied, showKeyboard and the filter
 * builders.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.AppContext;

/**
 * Small helpers the screens share: the clipboard, the main thread, permissions and the system
 * settings pages, the keyboard and input limits, and the app's user agent.
 */
public final class ClipboardUtil {
    /**
     * Created once when the class loads, on the main looper, so posts from any thread run on the
     * UI thread in the order they arrive.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ClipboardUtil() {
    }

    // ---- clipboard

    private static ClipboardManager clipboard() {
        return (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void copy(CharSequence text) {
        clipboard().setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copyText(CharSequence text) {
        copy(text);
    }

    public static boolean hasClip() {
        return clipboard().hasPrimaryClip();
    }

    public static void clearClipboard() {
        // Before API 28 there is no clearPrimaryClip, so an empty text clip replaces the content
        // instead. On those versions hasClip still returns true afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            clipboard().clearPrimaryClip();
        } else {
            copy("");
        }
    }

    // ---- main thread

    /** Runs at once on the main thread, else posts there. */
    public static void runOnMain(Runnable runnable) {
        // Comparing loopers tells whether the caller is on the main thread. If it is, the runnable
        // runs synchronously before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run(); else MAIN.post(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnMain(runnable);
    }

    /** Always posts to the main thread (runs after what is going on now). */
    public static void postToMain(Runnable runnable) {
        // Even when called on the main thread, this defers the runnable until the current message
        // has finished, unlike runOnMain.
        MAIN.post(runnable);
    }

    // ---- permissions and settings

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionDenied(Context context, String permission) {
        return !hasPermission(context, permission);
    }

    public static boolean isPermissionRejected(Context context, String permission) {
        return isPermissionDenied(context, permission);
    }

    /** Denied, and the system will no longer ask: only the settings page can grant it. */
    public static boolean isPermanentlyDenied(Context context, String permission) {
        // shouldShowRequestPermissionRationale is false both after a "don't ask again" denial and
        // before the first request. A never-requested permission therefore also reads as
        // permanently denied. A non-Activity context always gives false.
        return isPermissionDenied(context, permission) && context instanceof Activity
                && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
    }

    /** Whether to guide the user to the settings page to allow saving pictures. */
    public static boolean shouldShowGuide(Context context) {
        return isPermanentlyDenied(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Whether the user asked not to be told again why an unfollow failed. */
    public static boolean isTipSuppressed() {
        // Reads a flag from the "tips" preferences file. It stays false until something stores
        // true under that key.
        return AppContext.getContext().getSharedPreferences("tips", Context.MODE_PRIVATE)
                .getBoolean("unfollow_tip_suppressed", false);
    }

    public static void openAppSettings() {
        AppContext.openAppSettings(AppContext.packageName());
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or the
        // system refuses the start.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---- input

    public static void showKeyboard(View view) {
        // The view is focused first because the input method shows the keyboard for the focused
        // view. SHOW_IMPLICIT marks the request as not explicitly asked for by the user, so the
        // system may ignore it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void setupInput(EditText editText) {
        editText.setFocusableInTouchMode(true);
        showKeyboard(editText);
    }

    /** Keeps emoji and other symbols out of names, addresses and signatures. */
    public static InputFilter createInputFilter() {
        // Returns null to accept the typed text unchanged. Once a symbol is met, kept starts with
        // the text before it and then gathers only the later non-symbols. Emoji arrive as
        // surrogate pairs, so both halves drop: typing "a😀b" yields "ab". A lone emoji yields ""
        // and is rejected.
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                boolean symbol = type == Character.SURROGATE || type == Character.OTHER_SYMBOL;
                if (symbol && kept == null) kept = new StringBuilder(source.subSequence(start, i));
                else if (!symbol && kept != null) kept.append(c);
            }
            return kept;
        };
    }

    /** At most max characters; with clear, what is there now is cut to that. */
    public static void limitInputLength(EditText editText, int max, boolean clear) {
        // setFilters replaces the whole filter array, so any filter set on the field before is
        // dropped. The new length filter only checks later edits.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // The existing text is cut here because filters never touch what is already in the field.
        // With max 5, "abcdefg" becomes "abcde".
        if (clear && editText.length() > max) editText.setText(editText.getText().subSequence(0, max));
    }

    // ---- user agent

    /** What the app adds to a web view's user agent. */
    public static String getUserAgentSuffix() {
        return "quavanix/" + AppContext.getVersionName();
    }

    public static String getUserAgent() {
        // The system http.agent property falls back to "Android" when it is unset. The app suffix
        // is appended after one space.
        return System.getProperty("http.agent", "Android") + " " + getUserAgentSuffix();
    }
}
