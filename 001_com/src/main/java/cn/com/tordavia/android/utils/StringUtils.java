/*
 * Text checks that accept null: a blank test, case-blind equality and a number parse that never
 * throws.
 */
package cn.com.tordavia.android.utils;

/**
 * Text checks used all over the older screens.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isEqualsNocase(String a, String b) {
        // Two nulls are equal; null against any text is not.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /** The number written in s, or 0 when s holds none. */
    public static int toInt(String s) {
        if (s == null) {
            return 0;
        }
        try {
            // " 42 " gives 42. "4.2" and "3000000000", which overflows an int, make parseInt throw
            // and so give 0.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
