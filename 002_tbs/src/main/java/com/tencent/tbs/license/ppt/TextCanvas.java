/*
 * Pairs an Android Canvas with the PageCursor of the draw pass. It passes save, restore, scale and
 * clip straight to the canvas, so line code can draw through one object.
 */
package com.tencent.tbs.license.ppt;

import android.graphics.Canvas;

/** The canvas a paragraph draws on, with the cursor whose line key says which range to draw. */
public class TextCanvas {
    public final Canvas canvas;
    public final PageCursor cursor;

    public TextCanvas(Canvas canvas, PageCursor cursor) {
        this.canvas = canvas;
        this.cursor = cursor;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    public void clipRect(float left, float top, float right, float bottom) {
        canvas.clipRect(left, top, right, bottom);
    }
}
