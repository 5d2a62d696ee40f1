// Stands in for CircleProgressBar (com.dinuscxj:circleprogressbar), which the Maven registry does not serve.
// A ring that fills clockwise with the progress, with the formatter's text in the middle.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircleProgressBar extends ProgressBar {
    public interface ProgressFormatter {
        CharSequence format(int progress, int max);
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ProgressFormatter formatter = (progress, max) -> (int) (100f * progress / Math.max(1, max)) + "%";

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        // Stroke width, text size and the colours set in onDraw are fixed here, while the library
        // reads them from the view's own XML attributes, which this stub does not look at.
        float d = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * d);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * d);
        textPaint.setColor(Color.DKGRAY);
    }

    /** The text in the middle; null shows none. */
    public void setProgressFormatter(ProgressFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + half, getPaddingTop() + half, getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        ringPaint.setColor(0x33000000);
        canvas.drawArc(rect, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFF2196F3);
        canvas.drawArc(rect, -90, 360f * getProgress() / Math.max(1, getMax()), false, ringPaint);
        if (formatter != null) {
            CharSequence text = formatter.format(getProgress(), getMax());
            if (text != null && text.length() > 0) {
                canvas.drawText(text.toString(), rect.centerX(), rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }
    }
}
