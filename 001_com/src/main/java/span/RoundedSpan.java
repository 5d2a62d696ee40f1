/*
 * getSize reserves the fixed width and fills in the paint's own font metrics, so the line height
 * stays that of the text. draw strokes the frame over that space.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws over its placeholder character a rounded frame of the given width (px) and the text's
 * height, in the text's colour: the badge before the title of the article a comment belongs to.
 */
public class RoundedSpan extends ReplacementSpan {
    private final int width;

    public RoundedSpan(int width) {
        this.width = width;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        Paint.Style style = paint.getStyle();
        float strokeWidth = paint.getStrokeWidth();
        // Style and stroke width are saved and put back, because the same paint goes on to draw
        // the rest of the text.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        float radius = (bottom - top) / 2f;
        // The frame is inset by half the 2 px stroke so the stroke isn't cut at the edges. The
        // radius is half the height, which gives round ends: top 0 and bottom 40 give radius 20.
        canvas.drawRoundRect(new RectF(x + 1, top + 1, x + width - 1, bottom - 1), radius, radius, paint);
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
    }
}
