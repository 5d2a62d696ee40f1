/*
 * Key names for cached data, one per kind of cached server response.
 */
package com.quavanix.ebook.utils;

public class KeysACache {
    public static final String QuavaNix="QuavaNix";
    public static final String Oldest="Oldest";
    public static final String HotNews="HotNews";
}
