/*
 * Resolves one cache root and one files root, then hands out named subdirectories under them,
 * lazily built DiskCache instances over some of those subdirectories, and small JSON read and
 * write helpers that go through Gson and FileUtils. The roots start as the internal cache and
 * files directories. The static block further down replaces each root with its external
 * counterpart when external storage is mounted and that directory exists. Each directory getter
 * keeps its File in a static field but checks existence on every call and recreates the directory,
 * so callers still get a usable path after clearCache has deleted it. Each DiskCache is built at
 * most once, under a lock on the class.
 */
package app.cache;

import android.os.Environment;

import com.google.gson.Gson;
import com.quavanix.ebook.bean.parse.CacheInfo;

import java.io.File;

import user.UserManager;
import app.AppContext;
import app.common.DiskCache;
import util.FileUtils;

public abstract class CacheDirs {

    private static File adCache = null;
    private static File adDir = null;
    private static File tempDir = null;
    private static File privacyDir = null;
    private static File sortDir = null;
    /**
     * Filled on first use by getShareDir and holds the "share" subdirectory, while adDir holds the
     * "json" one returned by getJsonDir.
     */
    private static File jsonDir = null;
    private static File htmlDir = null;

    public static File getAdDir() {
        if (adCache == null) {
            adCache = new File(getCacheDir(), "ad");
        }
        if (!adCache.exists()) {
            adCache.mkdirs();
        }
        return adCache;
    }

    public static File getJsonDir() {
        if (adDir == null) {
            adDir = new File(getCacheDir(), "json");
        }
        if (!adDir.exists()) {
            adDir.mkdirs();
        }
        return adDir;
    }

    public static File getPrivacyDir() {
        if (privacyDir == null) {
            privacyDir = new File(getFilesDir(), "privacy");
        }
        if (!privacyDir.exists()) {
            privacyDir.mkdirs();
        }
        return privacyDir;
    }

    public static File getShareDir() {
        if (jsonDir == null) {
            jsonDir = new File(getCacheDir(), "share");
        }
        if (!jsonDir.exists()) {
            jsonDir.mkdirs();
        }
        return jsonDir;
    }

    /**
     * volatile so that the unlocked null check in getShareCache sees an instance fully built by
     * another thread.
     */
    private static volatile DiskCache shareCache;

    public static DiskCache getShareCache() {
        if (shareCache == null) {
            synchronized (CacheDirs.class) {
                if (shareCache == null) {
                    // Built over the share directory with 30 * 1024 * 1024 = 31,457,280 as the
                    // second argument and Integer.MAX_VALUE as the third.
                    shareCache = DiskCache.factory.create(getShareDir(), 30 * 1024 * 1024, Integer.MAX_VALUE);
                }
            }
        }
        return shareCache;
    }

    public static File getSortDir() {
        if (sortDir == null) {
            sortDir = new File(getFilesDir(), "sort");
        }
        if (!sortDir.exists()) {
            sortDir.mkdirs();
        }
        return sortDir;
    }

    public static File getTempDir() {
        if (tempDir == null) {
            tempDir = new File(getCacheDir(), "temp");
        }
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        return tempDir;
    }

    private static volatile DiskCache tempCache = null;

    public static synchronized DiskCache getTempCache() {
        if (tempCache == null) {
            synchronized (CacheDirs.class) {
                if (tempCache == null) {
                    // The second argument is 100 * 1024 * 1024 = 104,857,600.
                    tempCache = DiskCache.factory.create(getTempDir(), 100 * 1024 * 1024, Integer.MAX_VALUE);
                }
            }
        }
        return tempCache;
    }

    private static volatile DiskCache privacyCache = null;

    public static synchronized DiskCache getPrivacyCache() {
        if (privacyCache == null) {
            synchronized (CacheDirs.class) {
                if (privacyCache == null) {
                    // Same second argument as the temp cache, but with 1 as the third argument
                    // where the other caches pass Integer.MAX_VALUE.
                    privacyCache = DiskCache.factory.create(getPrivacyDir(), 100 * 1024 * 1024, 1);
                }
            }
        }
        return privacyCache;
    }

    private static volatile DiskCache adCacheInstance = null;
    /**
     * Static initialisers run in textual order, so these two run before the static block below,
     * which may overwrite them. Both call methods on what AppContext.getContext() returns, so it
     * must be non-null when CacheDirs first loads.
     */
    private static File cacheDir = AppContext.getContext().getCacheDir();
    private static File filesDir = AppContext.getContext().getFilesDir();

    public static synchronized DiskCache getAdCache() {
        if (adCacheInstance == null) {
            synchronized (CacheDirs.class) {
                if (adCacheInstance == null) {
                    // The second argument is 20 * 1024 * 1024 = 20,971,520.
                    adCacheInstance = DiskCache.factory.create(getAdDir(), 20 * 1024 * 1024, Integer.MAX_VALUE);
                }
            }
        }
        return adCacheInstance;
    }

    private static File htmlDebugDir = null;

    public static File getHtmlDebugDir() {
        if (htmlDebugDir == null) {
            htmlDebugDir = new File(getFilesDir(), "html_debug");
        }
        if (!htmlDebugDir.exists()) {
            htmlDebugDir.mkdirs();
        }
        return htmlDebugDir;
    }

    // Prefer the external storage directories when they are mounted and present
    static {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File dir = AppContext.getContext().getExternalCacheDir();
            // A mounted state is not enough on its own: getExternalCacheDir can return null, and
            // the directory must already exist to replace the internal root.
            if (dir != null && dir.exists()) {
                cacheDir = dir;
            }
            dir = AppContext.getContext().getExternalFilesDir(null);
            if (dir != null && dir.exists()) {
                filesDir = dir;
            }
        }
    }

    private static File getCacheDir() {
        return cacheDir;
    }

    private static File getFilesDir() {
        return filesDir;
    }

    public static File getHtmlDir() {
        if (htmlDir == null) {
            htmlDir = new File(getFilesDir(), "html");
        }
        if (!htmlDir.exists()) {
            htmlDir.mkdirs();
        }
        return htmlDir;
    }

    public static void clearCache() {
        CacheUtils.clearAll(AppContext.getContext());
    }

    /**
     * Reads the whole file as text and parses it into the given class; callers cast the returned
     * Object themselves.
     */
    public static Object readJson(File file, Class type) {
        return new Gson().fromJson(FileUtils.readText(file), type);
    }

    public static String getCacheSize() {
        return CacheUtils.getTotalCacheSize(AppContext.getContext());
    }

    public static File getLoadingFile() {
        return new File(getJsonDir(), "key_loading");
    }

    public static File getUserInfoFile() {
        // The current user id is part of the name, so each user's info lands in a separate file.
        return new File(getJsonDir(), "key_user_info_" + UserManager.getUserId());
    }

    public static File getSectionNodesFile() {
        return new File(getSortDir(), "key_section_nodes");
    }

    public static CacheInfo getSectionNodes() {
        return (CacheInfo) readJson(getSectionNodesMoreFile(), CacheInfo.class);
    }

    public static File getSectionNodesMoreFile() {
        return new File(getSortDir(), "key_section_nodes_more");
    }

    public static CacheInfo getSectionNodesMore() {
        return (CacheInfo) readJson(getSectionNodesFile(), CacheInfo.class);
    }

    /**
     * Serialises with the runtime class of bean, so subclass fields are written too; a null bean
     * throws NullPointerException at getClass().
     */
    public static void writeJson(File file, Object bean) {
        FileUtils.writeText(file, new Gson().toJson(bean, bean.getClass()));
    }
}
