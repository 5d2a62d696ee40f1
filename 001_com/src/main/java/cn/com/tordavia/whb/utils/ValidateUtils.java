/*
 * Whole-string regex checks that also return false for null, so callers need no null check of
 * their own.
 */
package cn.com.tordavia.whb.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types in the sign-up and profile screens.
 */
public final class ValidateUtils {
    /**
     * A 1, then a digit from 3 to 9, then nine more digits: eleven digits in all.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PWD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    private static final Pattern NICKNAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z]{2,20}$");

    private ValidateUtils() {
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    /** 6 to 16 letters or digits. */
    public static boolean ispwd(String s) {
        return s != null && PWD.matcher(s).matches();
    }

    /** 2 to 20 Chinese characters or letters. */
    public static boolean isNickName(String s) {
        return s != null && NICKNAME.matcher(s).matches();
    }
}
