/*
 * Logs any value at info level under the tag AAAA, and string concatenation prints a null value as
 * null.
 */
package cn.com.tordavia.whb.utils;

import android.util.Log;

public abstract class BaseUtil {
    public static void logA(Object info) {
        Log.i("AAAA", "" + info);
    }
}
