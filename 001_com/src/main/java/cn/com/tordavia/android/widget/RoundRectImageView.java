/*
 * Replaces CircleImageView's circle outline with a rounded rectangle covering the whole view.
 */
package cn.com.tordavia.android.widget;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * An ImageView with rounded corners (8dp).
 */
public class RoundRectImageView extends CircleImageView {
    public RoundRectImageView(Context context) {
        super(context);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void outline(Path path, int w, int h) {
        // Converts 8dp to pixels: at density 3 the radius is 24 pixels. It is read again on each
        // draw.
        float r = 8 * getResources().getDisplayMetrics().density;
        path.addRoundRect(new RectF(0, 0, w, h), r, r, Path.Direction.CW);
    }
}
