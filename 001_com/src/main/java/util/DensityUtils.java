/*
 * Converts dp and sp to pixels and reads the screen's size and shape from the context's resources.
 * The several dp methods are one conversion under different names. Nothing is cached, so each call
 * sees the current configuration.
 */
package util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp/sp to pixels and the screen's size, from the context's display metrics.
 */
public final class DensityUtils {
    /** Smallest screen width, in dp, from which a screen counts as large (a tablet). */
    private static final int LARGE_SCREEN_DP = 600;
    /** The page's margin on each side, in dp. */
    private static final float SIDE_MARGIN_DP = 15f;

    private DensityUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dp2px(float dp, Context context) {
        // Rounds to the nearest pixel: 15 dp at density 2.75 is 41.25 px, which becomes 41.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)));
    }

    public static int dpToPx(float dp, Context context) {
        return dp2px(dp, context);
    }

    public static int dpToPxInt(float dp, Context context) {
        return dp2px(dp, context);
    }

    public static int dp(float dp, Context context) {
        return dp2px(dp, context);
    }

    public static float spToPx(float sp, Context context) {
        // Not rounded, and it scales with the user's font size setting as well as with density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context));
    }

    public static int getScreenWidth(Context context) {
        // Pixels in the current orientation, so width and height swap when the screen turns.
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    public static boolean isLargeScreen(Context context) {
        // The smallest width does not change with rotation, so a phone in landscape still does not
        // count as large.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= LARGE_SCREEN_DP;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Both side margins of a page together. */
    public static int getSideMargin(Context context) {
        // Each margin is rounded before doubling, so at density 2.75 the result is 2 x 41 = 82 px,
        // not 83.
        return 2 * dp2px(SIDE_MARGIN_DP, context);
    }
}
