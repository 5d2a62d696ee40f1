/*
 * A vertical banner pager whose scrolling can be switched off with setNoScroll. While noScroll is
 * set, touch interception and handling return false and canScrollHorizontally reports false. An
 * IllegalArgumentException thrown by the superclass's touch handling is caught and reported as not
 * handled. A hover override also reports interception once x drifts more than 4 pixels from its
 * anchor.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerticalBannerViewPager extends cn.com.tordavia.android.widget.VerticalViewPager {
    public VerticalBannerViewPager(Context context) {
        this(context, null);
    }

    public VerticalBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Anchor x for the hover check, reset on ACTION_DOWN and moved only by small steps.
     */
    private double mPreX = 0;

    /**
     * False by default, so scrolling works until setNoScroll(true) is called.
     */
    private boolean noScroll = false;

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {//拦截横向移动
        boolean result = super.onInterceptHoverEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            mPreX = event.getX();
        } else {
            // For example, with anchor 50, x 55 returns true without moving the anchor, and x 52
            // moves it to 52.
            if (Math.abs(event.getX() - mPreX) > 4) {
                return true;
            } else {
                mPreX = event.getX();
            }
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!noScroll) {
            try {
                // An IllegalArgumentException from the superclass becomes "not intercepted", so
                // dispatch continues without the exception.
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
     * The direction is ignored; both directions return the inverse of noScroll.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return !noScroll;
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
