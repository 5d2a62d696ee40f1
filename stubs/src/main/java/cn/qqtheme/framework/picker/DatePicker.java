// Stand-in for AndroidPicker (cn.qqtheme.framework.picker), which Maven Central does not serve:
// only the members the app calls, written from its callers, over the platform's dialogs.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a day (no later than the range's end) in the platform's date dialog; the listener gets
 * year, month and day as text ("2020", "03", "07").
 */
public class DatePicker {
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private int year, month, day;
    private long rangeEnd = Long.MAX_VALUE;
    private OnDatePickListener listener;

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar c = Calendar.getInstance();
        setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Ignored in this stub. In AndroidPicker it chooses whether the month and day wheels reset
     * when the year wheel turns; the platform dialog here has no such setting.
     */
    public void setResetWhileWheel(boolean reset) {
    }

    /** month is 1-12. */
    public void setRangeEnd(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day, 23, 59, 59);
        rangeEnd = c.getTimeInMillis();
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    public DatePickerDialog show() {
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int y, int m, int d) {
                if (listener instanceof OnYearMonthDayPickListener) {
                    ((OnYearMonthDayPickListener) listener).onDatePicked(String.valueOf(y),
                            String.format(Locale.ROOT, "%02d", m + 1), String.format(Locale.ROOT, "%02d", d));
                }
            }
        }, year, month - 1, day);
        if (rangeEnd != Long.MAX_VALUE) {
            dialog.getDatePicker().setMaxDate(rangeEnd);
        }
        dialog.show();
        return dialog;
    }
}
