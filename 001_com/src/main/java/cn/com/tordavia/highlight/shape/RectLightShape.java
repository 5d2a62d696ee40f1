/*
 * Erases exactly the highlighted view's rectangle from the dim layer, with no padding around it.
 */
package cn.com.tordavia.highlight.shape;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * The highlighted view's own rectangle.
 */
public class RectLightShape extends BaseLightShape {
    @Override
    public void shape(Canvas canvas, RectF rect) {
        canvas.drawRect(rect, clear);
    }
}
