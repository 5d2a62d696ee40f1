/*
 * Turns a text into a fixed-length hex name so any address can serve as a cache file name.
 */
package com.drasarex.sdk.video;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers of the video cache.
 */
public final class ProxyCacheUtils {
    private ProxyCacheUtils() {
    }

    /** The MD5 of the text as 32 lower-case hex digits (cache file names). */
    public static String computeMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // A negative byte prints as its unsigned value, so -1 gives "ff"; two digits for
                // each of the 16 bytes make 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
