/*
 * Converts dp with the system Resources' density, so it works without a Context.
 */
package com.tencent.mtt.external.reader.resource;

import android.content.res.Resources;

/**
 * Sizes of the document reader's own views, from dp to pixels of the screen.
 */
public final class DimenUtils {
    private DimenUtils() {
    }

    /** 280 dp at density 2.0 gives 560 px (rounded). */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
