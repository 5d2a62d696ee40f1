package com.gyf.immersionbar;

import android.view.WindowManager;

/**
 * Stands in for an obfuscated helper of the ImmersionBar build the app shipped with: it sets how
 * a window lays out around a display cutout (notch).
 */
public final class h_2 {
    private h_2() {
    }

    /**
     * @param mode WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_* (1 short edges,
     *             2 never)
     */
    public static void a(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode;
    }
}
