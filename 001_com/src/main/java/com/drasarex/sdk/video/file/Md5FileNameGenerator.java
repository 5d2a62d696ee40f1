/*
 * Builds a cache file name from a URL: its MD5 via ProxyCacheUtils, plus the URL's extension if
 * one is found.
 */
package com.drasarex.sdk.video.file;

import android.text.TextUtils;

import com.drasarex.sdk.video.ProxyCacheUtils;

/**
 * MD5 names generator.
 *
 */
public class Md5FileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        String name = ProxyCacheUtils.computeMD5(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // Takes the text after the last dot only if that dot follows the last slash and at most
        // four characters remain; "a/v.mp4" gives "mp4".
        return dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length() ?
                url.substring(dotIndex + 1, url.length()) : "";
    }
}
