/*
 * Stores ints in one private SharedPreferences file through a single shared instance.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/** Small values the app keeps between runs (e.g. where the floating audio view was left). */
public final class PreferenceHelper {
    private static final PreferenceHelper INSTANCE = new PreferenceHelper();

    private PreferenceHelper() {
    }

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // Looked up on each call from the application context, so the helper holds no context of
        // its own.
        return AppContext.getContext().getSharedPreferences("preference_helper", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // apply saves in the background: getInt sees the new value at once, but the write to disk
        // may come later.
        prefs().edit().putInt(key, value).apply();
    }
}
