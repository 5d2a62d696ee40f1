package cn.com.tordavia.android;

/**
 * A list entry that a CacheAutoupdateAdapter keeps in its cache and refreshes from it.
 */
public interface AutoupdateFromCache {
}
