/*
 * Acts as its own indicator view. onPageChanged stores the count and current index and asks for a
 * new layout and redraw; onMeasure sizes the row from the count, and onDraw paints one bar per
 * page. It places itself bottom-centred in a FrameLayout parent through the params set in its
 * constructor.
 */
package cn.bratetia.android.library.banner2.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** Row of small bars, one a page, the current page's bar in white and the others grey. */
public class RectangleIndicator extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int count;
    private int current;

    public RectangleIndicator(Context context) {
        this(context, null);
    }

    public RectangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (8 * density);
        setLayoutParams(lp);
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        this.count = count;
        this.current = currentPosition;
        // A single page or none hides the row, and GONE also takes it out of layout.
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float bar = 10 * density;
        float gap = 4 * density;
        // For example, 3 pages at density 2 give 3 × 20 + 2 × 8 = 76 px wide, and no pages give 0.
        int width = count == 0 ? 0 : (int) (count * bar + (count - 1) * gap);
        // The parent's measure specs are ignored; the row is always 2 dp tall.
        setMeasuredDimension(width, (int) (2 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bar = 10 * density;
        float gap = 4 * density;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            // Each bar starts one bar width plus one gap after the previous one, from the left
            // edge.
            float left = i * (bar + gap);
            canvas.drawRect(left, 0, left + bar, getHeight(), paint);
        }
    }
}
