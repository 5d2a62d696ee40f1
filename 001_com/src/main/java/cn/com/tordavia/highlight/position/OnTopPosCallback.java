/*
 * Puts the tip above the highlighted view, aligned with its left edge, by a margin measured from
 * the overlay's bottom.
 */
package cn.com.tordavia.highlight.position;

import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * The tip above the highlighted view, offset pixels higher.
 */
public class OnTopPosCallback extends OnBaseCallback {
    public OnTopPosCallback() {
    }

    public OnTopPosCallback(float offset) {
        super(offset);
    }

    @Override
    public void getPos(float rightMargin, float bottomMargin, RectF rectF, FrameLayout.LayoutParams params) {
        params.leftMargin = (int) rectF.left;
        // The gap below the rectangle plus its height reaches its top edge: 100 + 60 + offset 10
        // gives a bottom margin of 170.
        params.bottomMargin = (int) (bottomMargin + rectF.height() + offset);
        // Bottom gravity makes the bottom margin count from the overlay's bottom, so the tip sits
        // above that line.
        params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.START;
    }
}
