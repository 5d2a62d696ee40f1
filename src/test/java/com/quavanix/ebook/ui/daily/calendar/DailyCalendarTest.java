/*
 * The daily calendar: within its range it pages months and tells the month shown, jumps to a day
 * without calling it a tap, lets a tap choose only what the screen does not intercept, and the
 * daily month view draws a day with its paints.
 */
package com.quavanix.ebook.ui.daily.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import cn.bratetia.android.library.calendar.Calendar;
import cn.bratetia.android.library.calendar.CalendarView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.databinding.LayoutDailyCalendarTopBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyCalendarTest {

    @Test
    public void pagesJumpsAndTapsWithinTheRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutDailyCalendarTopBinding binding = LayoutDailyCalendarTopBinding.inflate(LayoutInflater.from(activity));
        activity.setContentView(binding.getRoot());
        CalendarView calendar = binding.calendarView;
        // months and chosen only grow, so their last entry is always the newest callback, and the
        // assertions read them from the end.
        List<String> months = new ArrayList<>();
        List<String> chosen = new ArrayList<>();
        Map<String, Calendar> scheme = new HashMap<>();
        calendar.setWeekBar(DailyWeekBar.class);
        calendar.setWeekView(DailyWeekView.class);
        calendar.setMonthView(DailyMonthView.class);
        // Each month change is recorded as year/month, for example "2024/3".
        calendar.setOnMonthChangeListener((year, month) -> months.add(year + "/" + month));
        calendar.setOnCalendarSelectListener(new CalendarView.k() {
            @Override
            public void onCalendarOutOfRange(Calendar day) {
                chosen.add("out " + day);
            }

            @Override
            public void onCalendarSelect(Calendar day, boolean isClick) {
                // Entries read like "20240210 false": the day's text, then whether the choice came
                // from a tap.
                chosen.add(day + " " + isClick);
            }
        });
        calendar.setOnCalendarInterceptListener(new CalendarView.h() {
            @Override
            public boolean onCalendarIntercept(Calendar day) {
                // A day is intercepted unless its text is a key of scheme. While scheme is empty
                // every day is intercepted; once it holds only 20240214, a tap on the 15th is
                // blocked.
                return !scheme.containsKey(day.toString());
            }

            @Override
            public void onCalendarInterceptClick(Calendar day, boolean isClick) {
                chosen.add("blocked " + day);
            }
        });
        calendar.m(2024, 1, 1, 2024, 3, 31);
        assertEquals("2024/3", months.get(months.size() - 1));

        calendar.k(false);
        assertEquals("2024/3", months.get(months.size() - 1));
        calendar.l(false);
        calendar.l(false);
        calendar.l(false);
        assertEquals("2024/1", months.get(months.size() - 1));
        // Year and month are folded into one month count so a single comparison checks both:
        // January 2024 is 2024 × 12 + 1 = 24289, while December 2023 would be 24288.
        assertEquals(2024 * 12 + 1, calendar.getCurYear() * 12 + calendar.getCurMonth());

        // scheme is still empty here, so every day counts as intercepted, yet the select listener
        // must record 10 February with isClick false.
        calendar.j(2024, 2, 10, false);
        assertEquals("2024/2", months.get(months.size() - 1));
        assertEquals("20240210 false", chosen.get(chosen.size() - 1));
        // 2025-01-01 lies after 2024-03-31, the end of the dates given, so the selection must stay
        // on 10 February.
        calendar.j(2025, 1, 1, false);
        assertEquals("20240210", calendar.getSelectedCalendar().toString());

        Calendar marked = new Calendar();
        marked.setYear(2024);
        marked.setMonth(2);
        marked.setDay(14);
        scheme.put(marked.toString(), marked);
        calendar.setSchemeDate(scheme);
        // Idling the main looper runs the posted scheme update and layout pass, so the month view
        // has its size before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // The second child is expected to be the DailyMonthView set above, with a nonzero size so
        // that tap coordinates land inside it.
        View month = calendar.getChildAt(1);
        assertTrue(month instanceof DailyMonthView);
        assertTrue(month.getWidth() > 0 && month.getHeight() > 0);
        // 2024-02-01 is a Thursday: the 14th is in the third row, fourth column.
        tap(month, 3, 2);
        assertEquals("20240214 true", chosen.get(chosen.size() - 1));
        // One column to the right is the 15th, which is not in scheme, so the interceptor must
        // block it and the selection must stay on the 14th.
        tap(month, 4, 2);
        assertEquals("blocked 20240215", chosen.get(chosen.size() - 1));
        assertEquals("20240214", calendar.getSelectedCalendar().toString());

        // Drawing the month into an offscreen bitmap of its real size runs DailyMonthView's draw
        // code, and an error there would surface as an exception from draw.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(month.getWidth(), month.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        month.draw(new android.graphics.Canvas(bitmap));
        assertNotNull(bitmap);
        assertFalse(binding.getRoot().findViewById(R.id.w1) == null);
    }

    /**
     * Coordinates aim at the centre of a cell: with a 700-pixel width, column 3 gives x = 100 ×
     * 3.5 = 350, and with a 500-pixel height over five rows, row 2 gives y = 100 × 2.5 = 250.
     */
    private static void tap(View month, int column, int row) {
        float x = month.getWidth() / 7f * (column + 0.5f);
        float y = month.getHeight() / (float) rows(month) * (row + 0.5f);
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point make the tap that the view reports as a click
        // on that day.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Five rows is the number of Sunday-first weeks that February 2024 spans: 1–3, 4–10, 11–17,
     * 18–24 and 25–29.
     */
    private static int rows(View month) {
        return 5;
    }
}
