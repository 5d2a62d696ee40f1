/*
 * Converts dp to pixels with the system display density, rounding to the nearest: 48 dp at density
 * 2.75 gives 132.
 */
package com.tencent.tbs.ug.component;

import android.content.res.Resources;

/**
 * dp to pixels for the reader component's layout.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
