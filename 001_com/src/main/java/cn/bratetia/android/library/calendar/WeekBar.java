/*
 * Holds the weekday labels in a horizontal LinearLayout. The orientation is fixed in the
 * constructor, so children sit side by side in the order they are added.
 */
package cn.bratetia.android.library.calendar;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The row of weekday names above the days. c is told the first day of the week
 * ({@link java.util.Calendar#SUNDAY} or {@link java.util.Calendar#MONDAY}).
 */
public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    protected void c(int weekStart) {
    }
}
