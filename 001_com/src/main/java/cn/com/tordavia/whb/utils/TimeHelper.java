/*
 * Parses a server date string by trying three patterns in turn and returns the first match as
 * milliseconds since the epoch.
 */
package cn.com.tordavia.whb.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates as the server writes them ("yyyy-MM-dd HH:mm:ss", or just the day).
 */
public final class TimeHelper {
    private TimeHelper() {
    }

    /** Milliseconds since 1970 of date, or 0 when it is in neither form. */
    public static long getTimeStamp(String date) {
        // The longest pattern must come first: "yyyy-MM-dd" alone would accept the start of a full
        // timestamp and drop its time.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim()).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        return 0;
    }
}
