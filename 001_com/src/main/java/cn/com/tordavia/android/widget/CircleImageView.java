/*
 * Clips an ImageView's drawing to an outline path, which subclasses replace by overriding outline.
 */
package cn.com.tordavia.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside the largest circle that fits it (user avatars).
 */
public class CircleImageView extends ImageView {
    private final Path clip = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The outline the picture is cut to: by default a circle. */
    protected void outline(Path path, int w, int h) {
        // For example, a 200x100 view gets a circle centred at 100,50 with radius 50.
        path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so a size change is picked up with no extra hook.
        clip.reset();
        outline(clip, getWidth(), getHeight());
        // save and restore confine the clip to the picture, so later drawing on this canvas isn't
        // cut.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
