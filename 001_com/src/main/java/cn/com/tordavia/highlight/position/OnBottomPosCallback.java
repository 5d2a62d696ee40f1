/*
 * Puts the tip under the highlighted view, aligned with its left edge.
 */
package cn.com.tordavia.highlight.position;

import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * The tip below the highlighted view, offset pixels lower.
 */
public class OnBottomPosCallback extends OnBaseCallback {
    public OnBottomPosCallback() {
    }

    public OnBottomPosCallback(float offset) {
        super(offset);
    }

    @Override
    public void getPos(float rightMargin, float bottomMargin, RectF rectF, FrameLayout.LayoutParams params) {
        params.leftMargin = (int) rectF.left;
        // The top margin counts from the overlay's top: rect bottom 300 with offset 20 gives 320,
        // and the float is truncated, so 320.7 becomes 320.
        params.topMargin = (int) (rectF.bottom + offset);
    }
}
