/*
 * Base of the tip placers: each subclass writes margins, and sometimes gravity, into the tip's
 * FrameLayout params from the highlighted rectangle, spaced by offset.
 */
package cn.com.tordavia.highlight.position;

import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * Places a guide's tip view relative to the highlighted view's rectangle (in the overlay's
 * coordinates), through the tip's layout margins.
 */
public abstract class OnBaseCallback {
    protected final float offset;

    /**
     * Zero offset: the tip touches the highlighted view's edge.
     */
    protected OnBaseCallback() {
        this(0);
    }

    protected OnBaseCallback(float offset) {
        this.offset = offset;
    }

    /**
     * OnTopPosCallback adds the rectangle's height to bottomMargin to reach its top edge, so
     * bottomMargin is read as the gap below the rectangle.
     */
    public abstract void getPos(float rightMargin, float bottomMargin, RectF rectF, FrameLayout.LayoutParams params);
}
