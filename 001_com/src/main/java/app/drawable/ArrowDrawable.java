package app.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import shape.BaseShapeDrawable;

/**
 * Draws a filled, downward-pointing arrow that spans its bounds, with a shaft from the top edge
 * and a head whose tip sits at the bottom center; the path is rebuilt only when the bounds size
 * changes.
 */
public class ArrowDrawable extends BaseShapeDrawable {

    private final Path path;
    private int cachedWidth;
    private int cachedHeight;

    public ArrowDrawable() {
        this.path = new Path();
        this.cachedWidth = 0;
        this.cachedHeight = 0;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();
        if (cachedWidth != w || cachedHeight != h) {
            // Shaft width is w*30/225 in integer math; for w = h = 225 it is 30, offset is about
            // 21.2 and inset about 42.4, so the shaft spans x 97.5 to 127.5 and meets the head
            // near y 167.6.
            int size = (w * 30) / 225;
            path.reset();
            // 0.70710677 is 1/√2, the factor for the head's 45° wing edges.
            float inset = size / 0.70710677f;
            float offset = size * 0.70710677f;
            Path path2 = path;
            // 箭头尖端（底部居中）
            path2.moveTo(w / 2.0f, h);
            path2.lineTo(0.0f, h / 2.0f);
            path2.lineTo(offset, (h / 2.0f) - offset);
            path2.lineTo((w / 2.0f) - (size / 2.0f), (h - inset) - (size / 2.0f));
            path2.lineTo((w / 2.0f) - (size / 2.0f), 0.0f);
            path2.lineTo((w / 2.0f) + (size / 2.0f), 0.0f);
            path2.lineTo((w / 2.0f) + (size / 2.0f), (h - inset) - (size / 2.0f));
            path2.lineTo(w - offset, (h / 2.0f) - offset);
            path2.lineTo(w, h / 2.0f);
            path2.close();
            cachedWidth = w;
            cachedHeight = h;
        }
        // paint comes from BaseShapeDrawable.
        canvas.drawPath(path, paint);
    }
}
