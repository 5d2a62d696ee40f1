/*
 * A vertical pager that ignores touch by default. While noScroll is true, interception and touch
 * handling both return false, so events reach children or go back unconsumed to the parent.
 * setNoScroll(false) restores the inherited handling.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollVerticalViewPager extends BetterVerticalViewPager {

    public NoScrollVerticalViewPager(Context context) {
        super(context);
    }

    public NoScrollVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True from construction, so the pager starts out not responding to touch.
     */
    private boolean noScroll = true;

    /**
     * Always false, whatever noScroll holds and in either direction, so anything asking whether
     * this pager scrolls vertically is told it does not.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!noScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!noScroll) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
