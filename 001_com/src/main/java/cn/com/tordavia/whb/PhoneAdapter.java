/*
 * Checks the device's phone type against a list of prefixes and turns a caller's wish to block web
 * view images or network into a yes only on those devices.
 */
package cn.com.tordavia.whb;

import cn.com.tordavia.android.AppContext;

/**
 * Device quirks: on the phones listed, web views must not load images or the network by
 * themselves (the page is filled in by the app).
 */
public final class PhoneAdapter {
    private static final String[] BLOCKING_PHONES = {"samsung gt-i9152"};

    private PhoneAdapter() {
    }

    private static boolean listed() {
        String phone = AppContext.getPhoneType();
        for (String p : BLOCKING_PHONES) {
            // Prefix match with case as stored: a type that merely starts with a listed entry
            // counts too.
            if (phone.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    /** want when this phone is listed, else false. */
    public static boolean needBlockWebViewLoadImage(boolean want) {
        return want && listed();
    }

    public static boolean needBlockWebViewUseNetwork(boolean want) {
        // Same rule as for images: false unless both wanted and listed.
        return want && listed();
    }
}
