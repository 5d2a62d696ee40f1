/*
 * Static helpers with no state. Dates are read and written with Locale.CHINA patterns. format
 * returns its input unchanged when it cannot parse it, so a bad or null date is shown as given and
 * does not throw.
 */
package com.quavanix.ebook.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The older screens' helpers: sizes, the device's id, the app's version and the issue dates (yyyy-MM-dd). */
public class Tool {
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5 +
        // 0.5, which gives 28.
        return (int) (dipValue * scale + 0.5f);
    }

    /** The device's id that the server knows it by (Android's own id: apps get no IMEI). */
    public static String getImei(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An empty PackageInfo has a null versionName and a versionCode of 0, so callers see
            // those values and no exception.
            return new PackageInfo();
        }
    }

    /** 2024-05-01 as 2024年05月01日. */
    public static String getYearMonthDay(String date) {
        return format(date, "yyyy年MM月dd日");
    }

    /** 2024-05-01 as 2024.05.01, the cover's label. */
    public static String getYearMonthDay2(String date) {
        return format(date, "yyyy.MM.dd");
    }

    public static boolean isToday(String date) {
        // This compares text, so date must be exactly yyyy-MM-dd with zero padding: 2024-5-1 never
        // counts as today.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()).equals(date);
    }

    private static String format(String date, String pattern) {
        try {
            // Both formats are made on each call, so no SimpleDateFormat is shared between
            // threads. parse reads from the start and ignores text after the date. By default it
            // is lenient, so a month of 13 rolls into the next year.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }
}
