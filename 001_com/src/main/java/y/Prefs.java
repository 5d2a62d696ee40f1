/*
 * Wraps one SharedPreferences file, opened by name in private mode from the app context. Each of()
 * call makes a new wrapper.
 */
package y;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/** A named preferences file of the app: Prefs.of(name).getBoolean(key, def) / put(key, value). */
public final class Prefs {
    private final SharedPreferences preferences;

    private Prefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static Prefs of(String name) {
        return new Prefs(AppContext.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void put(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so a following
        // getBoolean already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
