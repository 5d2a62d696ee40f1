/*
 * Formats epoch milliseconds as text with SimpleDateFormat; formatDate fixes the day pattern.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates of the search screens as text (the high search's start and end day). */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** The day pattern the search API takes, e.g. 2024-05-01. */
    public static String defaultPattern() {
        return "yyyy-MM-dd";
    }

    /** The time (milliseconds) as text in the pattern, in the device's time zone. */
    public static String format(long millis, String pattern) {
        // A new formatter is made on every call, so callers on different threads share none. For
        // example, formatDate(0) in a UTC+8 zone gives 1970-01-01.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** The day of the time (milliseconds) in the default pattern. */
    public static String formatDate(long millis) {
        return format(millis, defaultPattern());
    }
}
