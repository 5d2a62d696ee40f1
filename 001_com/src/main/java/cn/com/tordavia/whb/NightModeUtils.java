/*
 * Keeps a day/night flag as an int in saved preferences and paints views from it. Each public
 * setter passes a day and a night colour to the private bg or text helper, which reads the flag at
 * that moment and picks one of the two. Nothing is cached, so a view painted before
 * switchDayNightMode keeps its old colour until it is painted again; only the flag's saved value
 * ties the calls together.
 */
package cn.com.tordavia.whb;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.com.tordavia.android.utils.SpfUtils;

/**
 * Day and night colours of the older screens. The mode is a saved setting (callers post
 * ChangeThemeEvent after switching it, so that open screens repaint).
 */
public final class NightModeUtils {
    /**
     * Preference key of the flag: 1 means night, and a missing key reads as 0, day.
     */
    private static final String KEY = "nightMode";

    private static final int DAY_BG = Color.WHITE;
    private static final int NIGHT_BG = Color.parseColor("#1F1F1F");
    private static final int DAY_SUB_BG = Color.parseColor("#F5F5F5");
    private static final int NIGHT_SUB_BG = Color.parseColor("#2A2A2A");
    private static final int DAY_GRAY_BG = Color.parseColor("#EEEEEE");
    private static final int NIGHT_GRAY_BG = Color.parseColor("#333333");
    private static final int DAY_TEXT = Color.parseColor("#222222");
    private static final int NIGHT_TEXT = Color.parseColor("#BBBBBB");
    private static final int DAY_SUB_TEXT = Color.parseColor("#888888");
    private static final int NIGHT_SUB_TEXT = Color.parseColor("#777777");

    private NightModeUtils() {
    }

    public static boolean isNightMode(Context context) {
        // Any stored value other than 1 counts as day, including the default 0 when nothing has
        // been saved yet.
        return SpfUtils.getInt(context, KEY, 0) == 1;
    }

    public static void switchDayNightMode(Context context) {
        // Toggles by reading and then writing: 0 becomes 1 and 1 becomes 0; any other stored
        // value, such as 2, reads as day and so becomes 1.
        SpfUtils.saveInt(context, KEY, isNightMode(context) ? 0 : 1);
    }

    /**
     * The context is unused: the day colour comes back whatever the saved mode is.
     */
    public static int getDayBgColor(Context context) {
        return DAY_BG;
    }

    /**
     * Like the day getter, this ignores the saved mode and always returns the night constant.
     */
    public static int getNightBgColor(Context context) {
        return NIGHT_BG;
    }

    /** Paints the window's background in the mode's colour, before the screen's layout is set. */
    public static void setTheme(Activity activity) {
        // The decor view is the window's outermost view, so its colour shows wherever the content
        // leaves the background uncovered.
        activity.getWindow().getDecorView().setBackgroundColor(bg(activity));
    }

    private static int bg(Context context) {
        return isNightMode(context) ? NIGHT_BG : DAY_BG;
    }

    /**
     * A null view is skipped without error, and the mode is looked up again on every call.
     */
    private static void bg(View view, int day, int night, Context context) {
        if (view != null) {
            view.setBackgroundColor(isNightMode(context) ? night : day);
        }
    }

    private static void text(View view, int day, int night, Context context) {
        // instanceof is false for null as well as for views that are not TextViews, so both are
        // left unchanged.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(isNightMode(context) ? night : day);
        }
    }

    public static void setBgColor(Context context, View view) {
        bg(view, DAY_BG, NIGHT_BG, context);
    }

    public static void setSubBgColor(Context context, View view) {
        bg(view, DAY_SUB_BG, NIGHT_SUB_BG, context);
    }

    public static void setGrayBgColor(Context context, View view) {
        bg(view, DAY_GRAY_BG, NIGHT_GRAY_BG, context);
    }

    public static void setBgColorTopicMore(Context context, View view) {
        // Mixes the pairs: the sub background in day mode, the main background in night mode.
        bg(view, DAY_SUB_BG, NIGHT_BG, context);
    }

    /** The text colour as a background: for divider lines. */
    public static void setBgTextColor(Context context, View view) {
        bg(view, DAY_GRAY_BG, NIGHT_GRAY_BG, context);
    }

    /** The background of rows that MineFragment paints in day mode, under its text_normal text. */
    public static void setReversedBgColor(Context context, View view) {
        bg(view, DAY_BG, NIGHT_BG, context);
    }

    public static void setTextColor(Context context, View view) {
        text(view, DAY_TEXT, NIGHT_TEXT, context);
    }

    /** Day: the colour resource given; night: the night text colour. */
    public static void setTextColor(Context context, View view, int dayColorRes) {
        // The resource is resolved on every call, even in night mode where its colour goes unused,
        // so an id that does not exist fails here in either mode.
        text(view, context.getResources().getColor(dayColorRes), NIGHT_TEXT, context);
    }

    public static void setSubTextColor(Context context, View view) {
        text(view, DAY_SUB_TEXT, NIGHT_SUB_TEXT, context);
    }

    public static void setReversedTextColor(Context context, View view) {
        // The pair is swapped: day mode gets the light night text colour and night mode the dark
        // day one.
        text(view, NIGHT_TEXT, DAY_TEXT, context);
    }
}
