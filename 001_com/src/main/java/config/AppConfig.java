/*
 * Reads and writes named values in the private "app_config" SharedPreferences, through static
 * methods that fetch the preferences on each call. An instance is needed only for
 * getActivityImageSize. Most writes use apply, which returns before the disk write; setFlavor uses
 * commit and waits for it. The welcome info is parsed once from stored JSON and kept in a static
 * field, and several readers derive values from it. The flavor, text size and font also combine
 * into getState, the key that lists watch for changes.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavanix.ebook.bean.WelcomeInfo;

import app.AppContext;
import util.DensityUtils;

/**
 * The app's settings, kept in one SharedPreferences file: the server's base URL, reading
 * preferences (text size level, font), the welcome info from the server, the device's ids and
 * the user's choices (privacy accepted, ignored upgrade, play speed, contact).
 */
public final class AppConfig {
    private static final String FILE = "app_config";
    /** Where the app's HTTP API is, unless the setting or -Dpaper.baseUrl says otherwise. */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";
    public static final String SYSTEM_FONT = "fonts/SYSTEM_normal.ttf";
    private static final int DEFAULT_TEXT_SIZE = 2;
    private static final int DEFAULT_IMAGE_SIZE_MB = 20;

    /**
     * Created eagerly; it holds no state of its own.
     */
    private static final AppConfig INSTANCE = new AppConfig();
    /**
     * Cache of the stored welcome info, shared by getWelcomeInfo and setWelcomeInfo under the
     * class lock.
     */
    private static WelcomeInfo welcomeInfo;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        // Needs AppContext.getContext() to return a Context before any setting is read or written.
        return AppContext.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        return prefs().getString(key, null);
    }

    private static void putString(String key, String value) {
        // Putting null removes the key, since SharedPreferences treats a null value as a removal.
        prefs().edit().putString(key, value).apply();
    }

    // ---- the server

    public static String getBaseUrl() {
        // A -Dpaper.baseUrl system property wins over the stored value, which in turn wins over
        // the default.
        String url = System.getProperty("paper.baseUrl");
        if (TextUtils.isEmpty(url)) url = prefs().getString("base_url", DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static void setBaseUrl(String url) {
        putString("base_url", url);
    }

    public static int getFlavor() {
        // 3 until a flavor is stored.
        return prefs().getInt("flavor", 3);
    }

    public static void setFlavor(int flavor) {
        // commit writes synchronously, so the new flavor is on disk when this returns.
        prefs().edit().putInt("flavor", flavor).commit();
    }

    public static synchronized WelcomeInfo getWelcomeInfo() {
        if (welcomeInfo == null) {
            String json = getString("welcome_info");
            // When nothing is stored the cache stays null, so the next call reads the preferences
            // again.
            if (!TextUtils.isEmpty(json)) welcomeInfo = new Gson().fromJson(json, WelcomeInfo.class);
        }
        return welcomeInfo;
    }

    public static synchronized void setWelcomeInfo(WelcomeInfo info) {
        welcomeInfo = info;
        // Updates the cache and the stored JSON together; null clears both.
        putString("welcome_info", info == null ? null : new Gson().toJson(info));
    }

    /** The largest picture a user may add, in MB. */
    public int getActivityImageSize() {
        WelcomeInfo info = getWelcomeInfo();
        Integer size = info == null ? null : info.getActivityImageSize();
        // Falls back to 20 MB when there is no welcome info or it holds no size.
        return size == null ? DEFAULT_IMAGE_SIZE_MB : size;
    }

    public static String getPrivacyPath() {
        WelcomeInfo info = getWelcomeInfo();
        return info == null ? null : info.getPrivacyPolicyUrl();
    }

    // ---- reading

    /** Text size level, 0 (smallest) to 5; 2 is normal. */
    public static int getFontSizeLevel() {
        // The level is not checked against 0..5 here; ScaleTextView clamps what it reads.
        return prefs().getInt("text_size", DEFAULT_TEXT_SIZE);
    }

    public static void saveFontSizeLevel(int level) {
        prefs().edit().putInt("text_size", level).apply();
    }

    /**
     * These aliases all read or write the same text_size value.
     */
    public static int getTextSizeLevel() { return getFontSizeLevel(); }
    public static int getTextSize() { return getFontSizeLevel(); }
    public static int getFontSize() { return getFontSizeLevel(); }
    public static void setFontSize(int level) { saveFontSizeLevel(level); }

    /** The article font, an asset path. */
    public static String getFontPath() {
        return prefs().getString("font_path", SYSTEM_FONT);
    }

    public static void setFontPath(String path) {
        putString("font_path", path);
    }

    /**
     * Aliases of getFontPath.
     */
    public static String getFont() { return getFontPath(); }
    public static String getTypefacePath() { return getFontPath(); }

    /** What the lists' look depends on; a list reloads when it changes. */
    public static String getState() {
        // For example "3|2|fonts/SYSTEM_normal.ttf"; changing any of the three values changes the
        // text.
        return getFlavor() + "|" + getFontSizeLevel() + "|" + getFontPath();
    }

    public static float getPlaySpeed() {
        return prefs().getFloat("play_speed", 1f);
    }

    public static void setPlaySpeed(float speed) {
        prefs().edit().putFloat("play_speed", speed).apply();
    }

    public static boolean useAppWebView() {
        // True until another value is stored.
        return prefs().getBoolean("app_web_view", true);
    }

    public static boolean isHtmlDebugEnabled() {
        return prefs().getBoolean("html_debug", false);
    }

    public static boolean isWideScreen() {
        return DensityUtils.isLargeScreen(AppContext.getContext());
    }

    public static String getCustomNodeName() {
        return getString("custom_node_name");
    }

    // ---- the device

    public static String getUuid() {
        return getString("uuid");
    }

    public static void saveUuid(String uuid) {
        putString("uuid", uuid);
    }

    public static String getDeviceId() {
        // The device id is the stored uuid, null until saveUuid is called.
        return getUuid();
    }

    public static String getDeviceToken() {
        return getString("device_token");
    }

    /** "longitude*latitude", as last stored. */
    public static String getLocation() {
        return getString("location");
    }

    // ---- the user's choices

    public static boolean isPrivacyAccepted() {
        return prefs().getBoolean("privacy_accepted", false);
    }

    public static void setPrivacyAccepted(boolean accepted) {
        prefs().edit().putBoolean("privacy_accepted", accepted).apply();
    }

    public static void setPrivacyPolicyAgreed(boolean agreed) {
        // Writes the same stored flag as setPrivacyAccepted.
        setPrivacyAccepted(agreed);
    }

    /** Which launch stage the user has passed (the guide sets it once seen). */
    public static void setLaunchState(int state) {
        prefs().edit().putInt("launch_state", state).apply();
    }

    /** Keeps the version code of the latest launch. */
    public static void recordLaunch(long versionCode) {
        prefs().edit().putLong("launch_version", versionCode).apply();
    }

    public static String getIgnoredVersionName() {
        return getString("ignored_version");
    }

    public static void setIgnoredVersionName(String versionName) {
        putString("ignored_version", versionName);
    }

    public static String getSavedContact() {
        return getString("contact");
    }

    public static void saveContact(String contact) {
        putString("contact", contact);
    }
}
