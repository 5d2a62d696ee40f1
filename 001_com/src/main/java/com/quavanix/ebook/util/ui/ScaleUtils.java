/*
 * Pure integer arithmetic on box sizes; scaleByRatioAlt is scaleByRatio with its arguments in
 * another order.
 */
package com.quavanix.ebook.util.ui;

/** Sizes of image boxes kept in their source's aspect ratio. */
public final class ScaleUtils {
    private ScaleUtils() {
    }

    /** The height of a box this wide with the ratio of a width x height source; 0 for no width. */
    public static int scaleByRatio(int targetWidth, int width, int height) {
        if (width == 0) {
            return 0;
        }
        // The product is taken as a long, so large sizes cannot overflow int before the division,
        // and the result is truncated. For example, width 100 with a 3x2 source gives 200 / 3 =
        // 66.
        return (int) ((long) targetWidth * height / width);
    }

    /** A side of length size, capped at max (the decoded size of a preview picture). */
    public static int computeSampleSize(int size, int max) {
        return Math.min(size, max);
    }

    /** The side that goes with target when side / other is the source's ratio; 0 for no other. */
    public static int scaleByRatioAlt(int side, int other, int target) {
        // For example, side 300, other 200 and target 100 give 100 * 300 / 200 = 150.
        return scaleByRatio(target, other, side);
    }
}
