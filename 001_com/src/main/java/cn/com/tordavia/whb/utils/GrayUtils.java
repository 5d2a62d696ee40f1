/*
 * Renders a view and its children without colour by giving it a hardware layer whose paint applies
 * a zero-saturation colour matrix when the layer is composited.
 */
package cn.com.tordavia.whb.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * Mourning days: draws a view (and all it holds) in grey, through a hardware layer whose paint
 * takes the colour out.
 */
public final class GrayUtils {
    private GrayUtils() {
    }

    private static Paint grayPaint() {
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 maps every colour to its luminance grey.
        cm.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        return paint;
    }

    /** The whole window. */
    public static void viewToGray(View view) {
        if (view != null) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint());
        }
    }

    /** One part of a screen (a bar, a list row). */
    public static void viewToPartGray(View view) {
        // The effect is identical to viewToGray; only the view the caller passes differs.
        viewToGray(view);
    }
}
