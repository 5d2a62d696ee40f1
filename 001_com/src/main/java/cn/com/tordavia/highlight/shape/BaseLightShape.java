/*
 * Base of the cut-out shapes: subclasses draw with a CLEAR-mode paint, which erases the dim
 * layer's pixels under the shape so the view below shows through.
 */
package cn.com.tordavia.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * Cuts the highlighted view's shape out of the overlay's dim layer.
 */
public abstract class BaseLightShape {
    protected final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected BaseLightShape() {
        // Set once here, so every subclass's drawing erases rather than paints; anti-aliasing
        // softens the cut's edge.
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public abstract void shape(Canvas canvas, RectF rect);
}
