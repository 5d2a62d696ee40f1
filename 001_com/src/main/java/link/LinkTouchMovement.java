/*
 * When a finger lifts, maps the touch point to a character offset in the TextView's layout. If a
 * URLSpan covers that offset, the span's URL goes to the listener and the event is consumed. Every
 * other event goes to LinkMovementMethod.
 */
package link;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/** Hands a tapped link's address to a listener instead of opening it. */
public class LinkTouchMovement extends LinkMovementMethod {
    public interface OnLinkClickListener {
        void onLinkClick(String url);
    }

    private final OnLinkClickListener listener;

    public LinkTouchMovement(OnLinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Layout layout = widget.getLayout();
            // Converts the touch to layout coordinates by subtracting the padding and adding the
            // scroll; for example, x 120 with 16 px left padding and no scroll gives 104.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            if (layout != null) {
                // Finds the line under y, then the character nearest to x on that line.
                int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
                URLSpan[] spans = buffer.getSpans(offset, offset, URLSpan.class);
                // When several spans overlap the offset, only the first one is reported.
                if (spans.length > 0) {
                    listener.onLinkClick(spans[0].getURL());
                    return true;
                }
            }
        }
        // Non-lift events and taps off a link fall through, so the base class keeps handling
        // presses and scrolling.
        return super.onTouchEvent(widget, buffer, event);
    }
}
