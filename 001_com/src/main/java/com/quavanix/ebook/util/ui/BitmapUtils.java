/*
 * Three static helpers that share no state. The first paints the source through a clamped shader
 * into a new rounded rectangle. The second erases the area outside a rounded path and then strokes
 * a border just inside the edge. The third scales the source to cover a target box and crops the
 * centre. None of them recycles the bitmaps it is given.
 */
package com.quavanix.ebook.util.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Bitmap helpers for the posters and share cards.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** A copy of the bitmap with its corners rounded to radius px. */
    public static Bitmap toRoundedBitmap(Bitmap source, int radius) {
        // ARGB_8888 has an alpha channel, so the corners the round rect leaves undrawn stay
        // transparent.
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return out;
    }

    /**
     * Rounds the bitmap's corners to radius px and draws a border of borderWidth px in color along
     * them, in the bitmap itself when it is mutable (else in a copy); returns the bitmap drawn on.
     */
    public static Bitmap roundBitmapWithBorder(Bitmap bitmap, int color, float radius, float borderWidth) {
        // A mutable bitmap is changed in place, so the caller's own bitmap loses its corners. An
        // immutable one is copied first, because a Canvas cannot draw into it.
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        out.setHasAlpha(true);
        Canvas canvas = new Canvas(out);
        RectF rect = new RectF(0, 0, out.getWidth(), out.getHeight());
        Path outside = new Path();
        // INVERSE_WINDING makes the path cover everything outside the rounded rectangle, so
        // drawing it with CLEAR erases only the four corners.
        outside.setFillType(Path.FillType.INVERSE_WINDING);
        outside.addRoundRect(rect, radius, radius, Path.Direction.CW);
        Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(outside, clear);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(borderWidth);
        border.setColor(color);
        // A stroke is centred on its line, so the rectangle is inset by half the border width to
        // keep the whole border inside the bitmap. The radius shrinks by the same amount to follow
        // the cleared curve: radius 20 with border 4 is drawn at inset 2 with radius 18.
        float half = borderWidth / 2f;
        canvas.drawRoundRect(new RectF(half, half, out.getWidth() - half, out.getHeight() - half),
                Math.max(0, radius - half), Math.max(0, radius - half), border);
        return out;
    }

    /** The bitmap scaled to cover width x height and cropped to it about its centre. */
    public static Bitmap scaleAndCrop(Bitmap source, int width, int height) {
        // The larger of the two ratios makes both sides at least as big as the box. For example, a
        // 200x100 source into a 100x100 box gives max(0.5, 1.0) = 1.0, stays 200x100 and is
        // cropped 100x100 from x 50.
        float scale = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
        int w = Math.max(1, Math.round(source.getWidth() * scale));
        int h = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, w, h, true);
        return Bitmap.createBitmap(scaled, Math.max(0, (w - width) / 2), Math.max(0, (h - height) / 2),
                Math.min(width, w), Math.min(height, h));
    }
}
