package com.drasarex.sdk.video.file;

/**
 * Generator for cache files names.
 *
 */
public interface FileNameGenerator {

    /**
     * Returns a cache file name for the url; the MD5 implementation gives equal names for equal
     * urls.
     */
    String generate(String url);

}
