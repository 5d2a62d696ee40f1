/*
 * Rewraps each URL span of a text view with one that keeps its link but paints it flat.
 */
package comment;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Draws a text view's links in one color and without underline. */
public final class LinkStyleUtils {
    private LinkStyleUtils() {
    }

    public static void styleLinks(TextView view, int colorRes) {
        // Works on a copy, and only links already present as URLSpans are restyled. The copy
        // replaces the view's text at the end.
        Spannable text = new SpannableString(view.getText());
        int color = ContextCompat.getColor(view.getContext(), colorRes);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            // Same URL and same range; only the drawing changes, so the link still works as
            // before.
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(color);
                    paint.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }
}
