/*
 * Reads and writes plain settings in the private SharedPreferences file whb_config. These include
 * the sign-in flag and the saved sign-in fields that deleteAutoLogin clears.
 */
package cn.com.tordavia.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older code's saved settings, in one SharedPreferences file.
 */
public final class SpfUtils {
    private static final String NAME = "whb_config";

    private SpfUtils() {
    }

    private static SharedPreferences spf(Context context) {
        // Looked up on each call; the framework keeps one instance per file name, so all callers
        // see the same values.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The saved text, or "" when none is saved. */
    public static String getString(Context context, String key) {
        return spf(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this already sees the new value.
        spf(context).edit().putString(key, value).apply();
    }

    public static void keepPreference(Context context, String key, String value) {
        saveString(context, key, value);
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int def) {
        return spf(context).getInt(key, def);
    }

    public static void saveInt(Context context, String key, int value) {
        spf(context).edit().putInt(key, value).apply();
    }

    public static void updateUserLoginStatu(Context context, boolean login) {
        // "isLogin" is the same key that deleteAutoLogin resets to false; the two must stay in
        // step.
        spf(context).edit().putBoolean("isLogin", login).apply();
    }

    /** Forgets what the loading screen signs in with. */
    public static void deleteAutoLogin(Context context) {
        // All the removals and the flag go into one edit, so they are applied together.
        spf(context).edit().remove("code").remove("pwd").remove("type").remove("avatar")
                .remove("nickName").putBoolean("isLogin", false).apply();
    }
}
