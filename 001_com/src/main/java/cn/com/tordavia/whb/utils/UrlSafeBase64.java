/*
 * Encodes a string's UTF-8 bytes as Base64 on a single line, with - and _ in place of + and /, and
 * with "=" padding kept.
 */
package cn.com.tordavia.whb.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 with - and _ for + and /, usable as a file name.
 */
public final class UrlSafeBase64 {
    private UrlSafeBase64() {
    }

    public static String encodeToString(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
