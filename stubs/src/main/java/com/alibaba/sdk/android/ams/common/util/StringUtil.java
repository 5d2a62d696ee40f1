// Stands in for Alibaba's AMS common utils (com.alibaba.sdk.android.ams.common.util.StringUtil),
// part of the Alibaba Cloud Push SDK, which no public registry serves.
package com.alibaba.sdk.android.ams.common.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
