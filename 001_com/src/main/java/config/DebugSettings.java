/*
 * Removes two developer switches from the private "app_config" preferences, so later reads of
 * either fall back to their defaults.
 */
package config;

import android.content.Context;

import app.AppContext;

/**
 * The developer switches kept beside the app's settings (AppConfig's "html_debug" and
 * "app_web_view"). reset() puts them back to their defaults, as the flavor switch does before the
 * app restarts under another flavor.
 */
public final class DebugSettings {
    private DebugSettings() {
    }

    public static void reset() {
        // apply() changes the in-memory preferences at once and writes them to disk in the
        // background.
        AppContext.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
                .remove("html_debug")
                .remove("app_web_view")
                .apply();
    }
}
