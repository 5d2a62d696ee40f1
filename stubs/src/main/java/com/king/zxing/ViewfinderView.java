// Stands in for ZXingLite (com.github.jenly1314:zxing-lite), whose CameraX dependencies the Maven registry does not serve.
// The scan frame drawn over the camera picture: the outside is dimmed and the frame has corners.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private View topView;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colours and sizes are fixed here and the XML attributes ignored, unlike ZXingLite, whose
        // view reads them from attributes and also draws a moving scan line.
        maskPaint.setColor(0x60000000);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    /** The frame is placed below this view (for example a title over the camera picture). */
    public void setTopView(View topView) {
        this.topView = topView;
        invalidate();
    }

    public Rect getFrame() {
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        int size = (int) (Math.min(w, h) * 0.625f);
        int top = (h - size) / 2;
        if (topView != null && topView.getBottom() > top) top = topView.getBottom();
        int left = (w - size) / 2;
        frame.set(left, top, left + size, top + size);
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);
        float c = size / 10f;
        canvas.drawLine(frame.left, frame.top, frame.left + c, frame.top, cornerPaint);
        canvas.drawLine(frame.left, frame.top, frame.left, frame.top + c, cornerPaint);
        canvas.drawLine(frame.right, frame.top, frame.right - c, frame.top, cornerPaint);
        canvas.drawLine(frame.right, frame.top, frame.right, frame.top + c, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left + c, frame.bottom, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left, frame.bottom - c, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right - c, frame.bottom, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right, frame.bottom - c, cornerPaint);
    }
}
