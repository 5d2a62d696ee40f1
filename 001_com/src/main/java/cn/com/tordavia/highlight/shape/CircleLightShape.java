/*
 * Erases a circle centred on the highlighted view.
 */
package cn.com.tordavia.highlight.shape;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * A circle around the highlighted view.
 */
public class CircleLightShape extends BaseLightShape {
    @Override
    public void shape(Canvas canvas, RectF rect) {
        // The radius is half the longer side: a 200x80 view gets radius 100, so the circle spans
        // the full width but cuts off the corners.
        canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clear);
    }
}
