/*
 * Paints a text watermark on a page canvas. draw does nothing unless the mark is shown and its
 * text is not blank. Otherwise it rotates the canvas about the page centre and either tiles the
 * text or draws it once at the centre. The canvas is restored afterwards.
 */
package com.tencent.tbs.license.ppt;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A text watermark that a reader's page view draws over its pages: the text, its colour, size and
 * rotation in degrees, whether it shows, and whether it is tiled over the whole page or drawn once
 * in the middle.
 */
public class Watermark {
    public final String text;
    public final int color;
    public final int size;
    public final int rotation;
    public final boolean show;
    public final boolean full;

    public Watermark(String text, int color, int size, int rotation, boolean show, boolean full) {
        this.text = text;
        this.color = color;
        this.size = size;
        this.rotation = rotation;
        this.show = show;
        this.full = full;
    }

    /** Draws the watermark over a page of the given size. */
    public void draw(Canvas canvas, int width, int height) {
        if (!show || text == null || text.trim().isEmpty()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        // Spacing is twice the larger of the text width and the size; for example, width 300 and
        // size 40 give 600.
        float step = Math.max(paint.measureText(text), size) * 2;
        canvas.save();
        canvas.rotate(rotation, width / 2f, height / 2f);
        if (full) {
            // Tiling spans three page sizes, from minus one page to two pages, so the rotated grid
            // still covers the corners; for height 800 and step 600 the rows fall at -800, -200,
            // 400 and 1000.
            for (float y = -height; y < height * 2; y += step) {
                for (float x = -width; x < width * 2; x += step) {
                    canvas.drawText(text, x, y, paint);
                }
            }
        } else {
            canvas.drawText(text, width / 2f, height / 2f, paint);
        }
        canvas.restore();
    }
}
