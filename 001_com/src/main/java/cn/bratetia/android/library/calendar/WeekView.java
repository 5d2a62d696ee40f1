/*
 * Draws one row of days in the same order as MonthView but places them by x alone, and dayAt maps
 * touches by x alone.
 */
package cn.bratetia.android.library.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * One week in a row, drawn by a subclass as {@link MonthView} draws a month: q the scheme mark,
 * r the selected background, s the day text.
 */
public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    protected abstract void q(Canvas canvas, Calendar calendar, int x);

    protected abstract boolean r(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void s(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is always one row high, p, whatever the number of items. The width comes from
        // the parent's spec.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), p);
    }

    @Override
    void drawDay(Canvas canvas, Calendar calendar, int index) {
        // Day index 3 starts at 3 × q. Nothing wraps, so each later index lands further right.
        int x = index * q;
        boolean hasScheme = hasScheme(calendar);
        boolean isSelected = isSelected(calendar);
        if (hasScheme) {
            // r's return only matters for a selected day with a scheme. An unselected scheme day
            // always gets its mark, in the scheme colour set on h.
            if (!isSelected || r(canvas, calendar, x, true)) {
                h.setColor(calendar.getSchemeColor());
                q(canvas, calendar, x);
            }
        } else if (isSelected) {
            r(canvas, calendar, x, false);
        }
        s(canvas, calendar, x, hasScheme, isSelected);
    }

    @Override
    Calendar dayAt(float x, float y) {
        if (items == null || q == 0) {
            return null;
        }
        // y is ignored, so any height within the row counts. x at 4.9 × q gives index 4, and an
        // index past the last item gives null.
        int index = (int) (x / q);
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
