/*
 * Looks up a key's file in the ad DiskCache from CacheDirs; a null or empty key returns null
 * without building that cache.
 */
package app.cache;

import android.text.TextUtils;

import java.io.File;

public abstract class CacheLocator {

    public static File getCacheFile(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        return CacheDirs.getAdCache().getFile(cacheKey);
    }

}
