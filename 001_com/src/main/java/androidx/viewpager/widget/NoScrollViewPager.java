/*
 * A horizontal pager that ignores touch by default. While noScroll is true, it neither intercepts
 * nor consumes touch events, leaving them for children or the parent. setNoScroll(false) restores
 * the inherited handling.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends BetterViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True from construction, so touch is ignored until setNoScroll(false).
     */
    private boolean noScroll = true;

    /**
     * Always false, in either direction and regardless of noScroll, so this pager never reports
     * horizontal scrollability.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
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
