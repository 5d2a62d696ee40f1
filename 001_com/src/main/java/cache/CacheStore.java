/*
 * Wraps one SharedPreferences file per cache name. getCache builds a fresh wrapper on each call,
 * but the same name always maps to the same "cache_" + name file. Writes made through one wrapper
 * therefore show up in another.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/** Named key-value caches kept in the app's preferences (the home feed keeps its nodes and pages here). */
public final class CacheStore {
    private final SharedPreferences preferences;

    private CacheStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static CacheStore getCache(String name) {
        return new CacheStore(AppContext.getContext().getSharedPreferences("cache_" + name, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after this sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
