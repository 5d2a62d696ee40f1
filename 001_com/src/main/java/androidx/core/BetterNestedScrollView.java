/*
 * Adds a listener typed to this view, fed from onScrollChanged, and a vertical scroll range
 * computed from the first child.
 */
package androidx.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView of the detail and "mine" pages: it reports each scroll to a listener that gets
 * this view's own type, and tells how far it can scroll.
 */
public class BetterNestedScrollView extends NestedScrollView {

    /** Told of each change of the scroll position. */
    public interface OnScrollChangeListener {
        void onScrollChange(BetterNestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null stops the calls.
     */
    private OnScrollChangeListener scrollListener;

    public BetterNestedScrollView(Context context) {
        super(context);
    }

    public BetterNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BetterNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.scrollListener = listener;
    }

    /** How far the content can scroll: its height past the view's own padded height, 0 or more. */
    public int getScrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        // Only the first child counts, since NestedScrollView holds a single direct child.
        int content = getChildAt(0).getHeight();
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, a 2000-pixel child in a 1000-pixel view with 50 padding at top and bottom
        // gives 2000 - 900 = 1100; a shorter child gives 0.
        return Math.max(0, content - visible);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the view's own scroll handling is done before the listener hears of
        // it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }
}
