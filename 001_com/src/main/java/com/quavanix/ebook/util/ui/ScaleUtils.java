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
        return (int) ((long) targetWidth * height / width);
    }
}
