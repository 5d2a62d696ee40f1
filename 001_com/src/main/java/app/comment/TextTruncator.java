package app.comment;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Cuts a text to the part that fits in a number of lines of the given width and paint, and ends
 * it with "..." (the callers swap those three dots for one ellipsis).
 */
public final class TextTruncator {
    private TextTruncator() {
    }

    public static String truncateToLines(String text, TextPaint paint, int maxLines, int width) {
        if (text == null) return null;
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
        if (layout.getLineCount() <= maxLines) return text + "...";
        int end = layout.getLineEnd(maxLines - 1);
        float room = width - paint.measureText("...");
        int start = layout.getLineStart(maxLines - 1);
        // Shortens the last line until the dots fit after it.
        while (end > start && paint.measureText(text, start, end) > room) end--;
        return text.substring(0, end) + "...";
    }

    public static String truncate(String text, TextPaint paint, int maxLines, int width) {
        return truncateToLines(text, paint, maxLines, width);
    }
}
