/*
 * Decides who keeps a drag by toggling requestDisallowInterceptTouchEvent on its parent while
 * touches are intercepted. On each down it claims the gesture for its child. Once a move passes
 * the touch slop, it hands the gesture back or keeps it, depending on the drag's direction and on
 * whether the first child can still scroll that way. It never intercepts anything itself: every
 * path returns the FrameLayout result.
 */
package cn.bratetia.android.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a scrolling child placed inside a ViewPager2: while the child can still scroll along the
 * pager's direction, the enclosing pager is asked not to take the drag.
 */
public class NestedScrollableViewPager2Host extends FrameLayout {
    /**
     * The platform's scaled touch slop, read once. It is the distance a finger must travel before
     * this view chooses a side.
     */
    private final int touchSlop;
    private float startX;
    private float startY;

    public NestedScrollableViewPager2Host(Context context) {
        this(context, null);
    }

    public NestedScrollableViewPager2Host(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Walks up the parent chain to the nearest ViewPager2. It ends with null at the first parent
     * that is not a View, such as the view root.
     */
    private ViewPager2 parentPager() {
        ViewParent p = getParent();
        while (p instanceof View && !(p instanceof ViewPager2)) {
            p = p.getParent();
        }
        return p instanceof ViewPager2 ? (ViewPager2) p : null;
    }

    private boolean childCanScroll(int orientation, float delta) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            return false;
        }
        // A finger moving by a positive delta scrolls the content the other way, so the direction
        // is the negated sign. A dx of 30 asks canScrollHorizontally(-1).
        int direction = (int) -Math.signum(delta);
        return orientation == ViewPager2.ORIENTATION_HORIZONTAL
                ? child.canScrollHorizontally(direction)
                : child.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        ViewPager2 pager = parentPager();
        if (pager == null) {
            return super.onInterceptTouchEvent(e);
        }
        int orientation = pager.getOrientation();
        // Testing both directions asks whether the child can scroll along the pager's axis at all.
        // A child that cannot leaves the pager free to take every drag.
        if (!childCanScroll(orientation, -1f) && !childCanScroll(orientation, 1f)) {
            return super.onInterceptTouchEvent(e);
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            startX = e.getX();
            startY = e.getY();
            // The request goes to the direct parent, which passes it on up the chain, so the pager
            // sees it too. It holds until a later move releases it or the gesture ends.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - startX;
            float dy = e.getY() - startY;
            boolean horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // along is the movement on the pager's axis and across is the movement on the other
            // axis. For a horizontal pager, dx 20 and dy 5 give along 20 and across 5.
            float along = Math.abs(horizontal ? dx : dy);
            float across = Math.abs(horizontal ? dy : dx);
            // While both axes stay within the slop nothing changes, so the claim made on the down
            // still stands.
            if (along > touchSlop || across > touchSlop) {
                if (across > along) {
                    // A drag across the pager's direction: the pager has no use for it.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Along the pager: the child keeps it while it can still scroll that way.
                    getParent().requestDisallowInterceptTouchEvent(childCanScroll(orientation, horizontal ? dx : dy));
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
