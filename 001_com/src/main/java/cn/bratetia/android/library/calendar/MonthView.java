/*
 * Lays out days in rows of seven and draws each one in a fixed order through the subclass's q, r
 * and s, while dayAt turns a touch point back into a day.
 */
package cn.bratetia.android.library.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * One month as a grid of six weeks. A subclass draws each day: q the scheme mark, r the selected
 * background (true lets the scheme mark be drawn too), s the day text.
 */
public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    protected abstract void q(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean r(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void s(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are the day count rounded up to whole weeks: 35 days give 5, 36 give 6 and 42 give
        // 6. With no items yet, six rows are reserved. The height is p per row, and the width is
        // whatever the parent's spec carries, whatever its mode.
        int rows = items == null ? 6 : (items.size() + 6) / 7;
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), p * rows);
    }

    @Override
    void drawDay(Canvas canvas, Calendar calendar, int index) {
        // Day index 9 lands in column 2 and row 1, so x is 2 × q and y is 1 × p.
        int x = (index % 7) * q;
        int y = (index / 7) * p;
        boolean hasScheme = hasScheme(calendar);
        boolean isSelected = isSelected(calendar);
        if (hasScheme) {
            // For a selected day with a scheme, r's return decides whether the mark is drawn over
            // it. An unselected scheme day always gets q, after h takes that day's scheme colour.
            boolean drawScheme = !isSelected || r(canvas, calendar, x, y, true);
            if (drawScheme) {
                h.setColor(calendar.getSchemeColor());
                q(canvas, calendar, x, y);
            }
        } else if (isSelected) {
            r(canvas, calendar, x, y, false);
        }
        // s runs last for every day, so the text sits on top of any mark or background.
        s(canvas, calendar, x, y, hasScheme, isSelected);
    }

    @Override
    Calendar dayAt(float x, float y) {
        if (items == null || q == 0 || p == 0) {
            return null;
        }
        // This reverses drawDay's placement: y at 2.5 × p and x at 3.2 × q give index 2 × 7 + 3 =
        // 17. An index past the last day gives null.
        int index = (int) (y / p) * 7 + (int) (x / q);
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
