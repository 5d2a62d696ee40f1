/*
 * A banner pager whose scrolling can be switched off with setNoScroll. While noScroll is set,
 * touch interception and handling both return false and canScrollHorizontally reports false. An
 * IllegalArgumentException thrown by the superclass's touch handling is caught and treated as not
 * handled. A separate hover override reports interception once y drifts more than 4 pixels from
 * its anchor.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HorizontallyBannerViewPager extends HorizontallyViewPager {
    public HorizontallyBannerViewPager(Context context) {
        this(context, null);
    }

    public HorizontallyBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Anchor y for the hover check; it follows only small steps.
     */
    private double mPreY = 0;

    /**
     * False by default, so the banner scrolls until setNoScroll(true) is called.
     */
    private boolean noScroll = false;

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {//拦截纵向移动
        boolean result = super.onInterceptHoverEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            mPreY = event.getY();
        } else {
            // For example, with anchor 200, y 206 returns true and leaves the anchor at 200, while
            // y 203 moves it to 203.
            if (Math.abs(event.getY() - mPreY) > 4) {
                return true;
            } else {
                mPreY = event.getY();
            }
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!noScroll) {
            try {
                // Catching the exception here turns a failure inside the superclass into "not
                // intercepted" rather than ending the touch dispatch with an exception.
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!noScroll) {
            try {
                return super.onTouchEvent(event);
            } catch (IllegalArgumentException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The direction is ignored: both directions get the inverse of noScroll.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return !noScroll;
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
