/*
 * Holds fixed constants and the lookup for the API's base address. apiBase reads the system
 * property on every call, so a value set at any time applies to the next request.
 */
package cn.com.tordavia.android;

/**
 * The older code's fixed settings. The API's base address is read from the system property
 * "tordavia.api" when set (a local server in runs and tests), else the published one.
 */
public final class AppConfig {
    public static final String PATH_CACHE_DEFAULT = "whb/cache";
    public static final String APP_AES_KEY = "YOUR_AES_KEY_16B";

    private AppConfig() {
    }

    public static String apiBase() {
        return System.getProperty("tordavia.api", "https://api.example/api/");
    }
}
