/*
 * A pager that, besides its inherited result, reports interception of a hover event whenever the
 * event's x has moved more than 4 pixels from the last recorded x.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HorizontalDullViewPager extends BetterViewPager {
    public HorizontalDullViewPager(Context context) {
        super(context);
    }

    public HorizontalDullViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Anchor x, set on ACTION_DOWN and moved along only by steps of 4 pixels or less.
     */
    double mPreX = 0;

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {//拦截横向移动
        boolean result = super.onInterceptHoverEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            mPreX = event.getX();
        } else {
            // A jump does not move the anchor. For example, with mPreX 100, x 105 returns true,
            // and a later x of 103 is still compared against 100.
            if (Math.abs(event.getX() - mPreX) > 4) {
                return true;
            } else {
                mPreX = event.getX();
            }
        }
        return result;
    }
}
