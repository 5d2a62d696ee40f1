/*
 * Subclasses draw with the shared paint. Alpha and colour-filter changes go onto that paint and
 * ask for a redraw. The drawable always reports itself as translucent, whatever its alpha.
 */
package shape;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable that a subclass draws as a shape with one anti-aliased paint (alpha and filter apply to it). */
public abstract class BaseShapeDrawable extends Drawable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
