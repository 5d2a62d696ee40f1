/*
 * Holds up to four border sides, each with its own paint and padding.
 */
package com.tencent.tbs.license.ppt;

import android.graphics.Paint;
import android.graphics.PointF;

/** A paragraph's borders; a side is null when it has none. */
public class LineDecorations {
    public Side left;
    public Side right;
    public Side top;
    public Side bottom;

    public static class Side {
        public float padding;
        /**
         * The stroke width of this paint is the border's width, which getWidth reads back.
         */
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public float getWidth() {
            return paint.getStrokeWidth();
        }

        public void draw(TextCanvas canvas, PointF from, PointF to) {
            // Draws on the Android canvas that the TextCanvas wraps, from one point to the other.
            canvas.canvas.drawLine(from.x, from.y, to.x, to.y, paint);
        }
    }
}
