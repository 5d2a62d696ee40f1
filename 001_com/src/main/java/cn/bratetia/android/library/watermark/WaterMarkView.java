/*
 * Tiles the text in a grid over a canvas rotated about the view's centre. setText triggers the
 * redraw. The paint is set up once in the constructor, so the colour and size never change
 * afterwards.
 */
package cn.bratetia.android.library.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * Full-page overlay that repeats a faint, slanted text (the signed-in user's mark) across the
 * screen. It draws nothing while no text is set, and never takes touches.
 */
public class WaterMarkView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;

    public WaterMarkView(Context context) {
        this(context, null);
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An alpha of 0x19 out of 0xFF draws the grey at roughly a tenth of full opacity.
        paint.setColor(Color.argb(0x19, 0x80, 0x80, 0x80));
        // The size is 14 scaled pixels, so the text follows the user's font-size setting.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        setClickable(false);
        setFocusable(false);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        float textWidth = paint.measureText(text);
        // Columns are 1.8 text widths apart and rows six text sizes apart. A 100 px wide mark at a
        // 40 px text size repeats every 180 px across and every 240 px down.
        float stepX = textWidth * 1.8f;
        float stepY = paint.getTextSize() * 6;
        canvas.save();
        canvas.rotate(-20, getWidth() / 2f, getHeight() / 2f);
        // Tiling from minus half the diagonal up to the full diagonal lets the rotated grid still
        // reach every corner of the view.
        int diagonal = (int) Math.hypot(getWidth(), getHeight());
        for (float y = -diagonal / 2f; y < diagonal; y += stepY) {
            for (float x = -diagonal / 2f; x < diagonal; x += stepX) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }
}
