/*
 * Keeps the shown month as year and month (1 to 12) and rebuilds the month view's day list through
 * showMonth whenever either is set; every path that changes the month or the selection ends there.
 * Range checks compare days by their yyyyMMdd text, while paging compares months counted as year ×
 * 12 + month. The week bar and month view are built by reflection from the classes given. The
 * month view reports taps back through onDayClicked, which consults the intercept listener before
 * choosing a day.
 */
package cn.bratetia.android.library.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month calendar: a {@link WeekBar} over a {@link MonthView}, both of classes the screen
 * chooses. It shows one month at a time within a range (m), pages with l (back) and k (on),
 * jumps to a day with j, marks the days of a scheme map, and tells its listeners of a tapped or
 * chosen day and of the month shown. Weeks start on Sunday.
 */
public class CalendarView extends LinearLayout {
    /** Told of a chosen day; isClick is true only for a tap. */
    public interface k {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Asked first about a tapped day: true keeps it from being chosen. */
    public interface h {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    /** Told of the month shown. */
    public interface m {
        void onMonthChange(int year, int month);
    }

    private WeekBar weekBar;
    private MonthView monthView;
    private WeekView weekView;
    private k selectListener;
    private h interceptListener;
    private m monthChangeListener;
    private Map<String, Calendar> schemeDate = new HashMap<>();
    private Calendar selected;
    private int year;
    private int month;
    private int minYear = 1971, minMonth = 1, minDay = 1;
    private int maxYear = 2055, maxMonth = 12, maxDay = 31;
    /**
     * Each row is 48 dp, converted to pixels for this screen.
     */
    private final int itemHeight;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        itemHeight = (int) (48 * getResources().getDisplayMetrics().density);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        // java.util.Calendar counts months from 0, so one is added; this class keeps months 1 to
        // 12.
        month = now.get(java.util.Calendar.MONTH) + 1;
        setWeekBar(WeekBar.class);
    }

    public void setWeekBar(Class<? extends WeekBar> cls) {
        WeekBar bar = create(cls);
        if (weekBar != null) {
            removeView(weekBar);
        }
        weekBar = bar;
        // Index 0 keeps the bar above the month view whatever order the two are set in.
        addView(weekBar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The bar is given Sunday; monthDays also starts each row on Sunday.
        weekBar.c(java.util.Calendar.SUNDAY);
    }

    /** Kept for week mode; the view shows months only. */
    public void setWeekView(Class<? extends WeekView> cls) {
        weekView = create(cls);
    }

    public void setMonthView(Class<? extends MonthView> cls) {
        if (monthView != null) {
            removeView(monthView);
        }
        monthView = create(cls);
        // Appended after the bar, so it sits below it.
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The current month is laid out at once, without telling the month listener.
        showMonth(year, month, false);
    }

    public void setOnCalendarSelectListener(k listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(h listener) {
        interceptListener = listener;
    }

    public void setOnMonthChangeListener(m listener) {
        monthChangeListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        // The map is kept, not copied, and a null map becomes empty; keys are Calendar text such
        // as 20240307.
        this.schemeDate = schemeDate == null ? new HashMap<>() : schemeDate;
        if (monthView != null) {
            // A redraw is enough, since BaseView.hasScheme looks the map up while drawing.
            monthView.invalidate();
        }
    }

    public Map<String, Calendar> getSchemeDate() {
        return schemeDate;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return year;
    }

    public int getCurMonth() {
        return month;
    }

    /** Limits the days that can be shown and chosen; the shown month moves inside the range. */
    public void m(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        this.minYear = minYear;
        this.minMonth = minMonth;
        this.minDay = minDay;
        this.maxYear = maxYear;
        this.maxMonth = maxMonth;
        this.maxDay = maxDay;
        // Counting months as year × 12 + month makes comparing across years a single comparison:
        // March 2024 is 24291.
        int shown = year * 12 + month;
        // Only the shown month moves into the range; the selected day is not touched.
        if (shown < minYear * 12 + minMonth) {
            showMonth(minYear, minMonth, true);
        } else if (shown > maxYear * 12 + maxMonth) {
            showMonth(maxYear, maxMonth, true);
        }
    }

    /** Shows the month before, unless it is before the range. */
    public void l(boolean smoothScroll) {
        // prev is the earlier month's count minus one, so division and remainder give 0-based
        // parts: from January 2024, prev is 24287, which gives 2023 and 11 + 1, December.
        int prev = year * 12 + month - 2;
        // prev + 1 is the earlier month's own count, checked against the lower bound; below it,
        // nothing happens.
        if (prev + 1 >= minYear * 12 + minMonth) {
            showMonth(prev / 12, prev % 12 + 1, true);
        }
    }

    /** Shows the month after, unless it is after the range. */
    public void k(boolean smoothScroll) {
        // year × 12 + month is already the later month's count minus one: from December 2024,
        // 24300 gives 2025 and month 1.
        int next = year * 12 + month;
        // next + 1 is the later month's own count, checked against the upper bound.
        if (next + 1 <= maxYear * 12 + maxMonth) {
            showMonth(next / 12, next % 12 + 1, true);
        }
    }

    /** Chooses a day in the range and shows its month; the listener hears isClick false. */
    public void j(int year, int month, int day, boolean smoothScroll) {
        Calendar calendar = day(year, month, day);
        // An out-of-range day is ignored silently here, whereas a tap reports it through
        // onCalendarOutOfRange.
        if (!inRange(calendar)) {
            return;
        }
        selected = calendar;
        showMonth(year, month, true);
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, false);
        }
    }

    /**
     * BaseView calls this on a tap; the checks run in order: range, then intercept, then
     * selection.
     */
    void onDayClicked(Calendar calendar) {
        if (!inRange(calendar)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        // An intercepted day is neither chosen nor shown; the intercept listener hears the tap
        // instead.
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selected = calendar;
        // Tapping a neighbouring month's day in the grid moves the view to that month.
        showMonth(calendar.getYear(), calendar.getMonth(), true);
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    private boolean inRange(Calendar calendar) {
        // The check works on yyyyMMdd text, whose order matches date order for four-digit years;
        // with the default range, 20240307 lies between 19710101 and 20551231.
        String day = calendar.toString();
        return day.compareTo(day(minYear, minMonth, minDay).toString()) >= 0
                && day.compareTo(day(maxYear, maxMonth, maxDay).toString()) <= 0;
    }

    private void showMonth(int year, int month, boolean notify) {
        // changed is taken before the fields are overwritten; the view is rebuilt even for the
        // same month, so a new selection is redrawn.
        boolean changed = year != this.year || month != this.month;
        this.year = year;
        this.month = month;
        if (monthView != null) {
            monthView.setup(this, monthDays(year, month), itemHeight);
        }
        // The listener hears only real month changes, and only from callers that pass notify as
        // true.
        if (notify && changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    /** The days of a month's grid: whole weeks from Sunday, with the neighbouring months' days. */
    static List<Calendar> monthDays(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // clear resets every field, so no time of day or leftover value shifts the date; set takes
        // a 0-based month.
        c.clear();
        c.set(year, month - 1, 1);
        // DAY_OF_WEEK counts from SUNDAY = 1, so this steps back to the Sunday on or before the
        // 1st: 1 March 2024 is a Friday (6), so the grid starts 5 days earlier, on 25 February.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        List<Calendar> days = new ArrayList<>();
        // Whole weeks are added while the next week still starts inside the month, so the last row
        // holds the month's last day; March 2024 gives 6 rows (42 days), ending on 6 April.
        do {
            for (int i = 0; i < 7; i++) {
                days.add(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                        c.get(java.util.Calendar.DAY_OF_MONTH)));
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        } while (c.get(java.util.Calendar.MONTH) + 1 == month && c.get(java.util.Calendar.YEAR) == year);
        return days;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private <T extends View> T create(Class<T> cls) {
        try {
            // Every view class passed in needs a public constructor that takes only a Context.
            return cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            // Reflection failures, including an exception thrown inside that constructor, surface
            // as IllegalArgumentException naming the class.
            throw new IllegalArgumentException("No (Context) constructor in " + cls.getName(), e);
        }
    }
}
