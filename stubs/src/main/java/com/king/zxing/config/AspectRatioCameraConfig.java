// Stands in for ZXingLite (com.github.jenly1314:zxing-lite), whose CameraX dependencies the Maven registry does not serve.
package com.king.zxing.config;

import android.content.Context;
import android.util.DisplayMetrics;

/** A camera set-up whose preview matches the screen's aspect ratio. */
public class AspectRatioCameraConfig extends CameraConfig {
    private final float aspectRatio;

    public AspectRatioCameraConfig(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        aspectRatio = dm.heightPixels == 0 ? 1f : Math.max(dm.widthPixels, dm.heightPixels) / (float) Math.min(dm.widthPixels, dm.heightPixels);
    }

    public float getAspectRatio() {
        return aspectRatio;
    }
}
