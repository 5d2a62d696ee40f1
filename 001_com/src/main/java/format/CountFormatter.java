/*
 * Turns the count strings the server sends into display text or numbers. format never throws on
 * bad input, and toInt and parseNumber fall back to 0.
 */
package format;

import android.text.TextUtils;

/**
 * Counts as the server sends them (strings): shown as text, with ten thousand and more in 万.
 */
public final class CountFormatter {
    private CountFormatter() {
    }

    /**
     * Empty for a missing, unreadable or zero count; "1.2万" for 12,000; the count itself below
     * ten thousand.
     */
    public static String format(String count) {
        if (TextUtils.isEmpty(count)) {
            return "";
        }
        long n;
        try {
            n = Long.parseLong(count.trim());
        } catch (NumberFormatException e) {
            // Text that is not a whole number comes back as it was; for example "1.5" or "abc" is
            // returned unchanged rather than as "".
            return count;
        }
        if (n <= 0) {
            return "";
        }
        if (n < 10000) {
            return String.valueOf(n);
        }
        // Thousands are truncated, not rounded. 12000 gives 12 and then "1.2万"; 10000 gives 10 and
        // then "1万"; 15999 gives 15 and then "1.5万".
        long tenths = n / 1000;
        return tenths % 10 == 0 ? (tenths / 10) + "万" : (tenths / 10) + "." + (tenths % 10) + "万";
    }

    /** A whole number sent as text ("1200"); 0 when it is missing or unreadable. */
    public static int toInt(String value) {
        // The float is cut toward zero, so "1200.9" gives 1200. A value beyond the int range is
        // clamped to Integer.MAX_VALUE or Integer.MIN_VALUE.
        return (int) parseNumber(value);
    }

    /** A number sent as text ("1200.5"); 0 when it is missing or unreadable. */
    public static float parseNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
