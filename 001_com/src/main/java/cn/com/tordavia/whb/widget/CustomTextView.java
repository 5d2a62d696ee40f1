/*
 * Calls its LineCountDrawListener after every draw. Line and ellipsis counts are known only once
 * the text has been laid out and drawn.
 */
package cn.com.tordavia.whb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.com.tordavia.whb.widget.listener.LineCountDrawListener;

/**
 * A TextView that tells a listener, once drawn, how many lines its text took (for "more" hints
 * under digests).
 */
public class CustomTextView extends TextView {
    private LineCountDrawListener drawListener;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawListener(LineCountDrawListener drawListener) {
        this.drawListener = drawListener;
        // invalidate forces a redraw, so a listener set after the first draw is still called.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawListener != null) {
            drawListener.onDrawn(this);
        }
    }
}
