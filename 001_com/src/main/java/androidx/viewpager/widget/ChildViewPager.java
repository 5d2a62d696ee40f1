/*
 * A horizontal pager meant to sit inside another scrolling parent, which decides during each
 * gesture whether it or the parent owns a horizontal swipe. dispatchTouchEvent records the down
 * point, then on the first clearly horizontal move it consults canScroll on its descendants and
 * checks its page position. It then either blocks the parent from intercepting or hands the swipe
 * back at the first or last page. mIsDragged latches that choice until the gesture ends, and the
 * static page helpers also feed canScroll's rule for nested pagers.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.quavanix.ebook.smartrefresh.FloorSmartRefreshLayout;

public class ChildViewPager extends HackyViewPager {

    /**
     * Set once this pager claims the gesture; while true, later moves skip the direction check and
     * keep the parent blocked. Cleared on UP and CANCEL.
     */
    private boolean mIsDragged;
    private int mTouchSlop;
    private float mInitX;
    private float mInitY;
    private float mLastX;

    public ChildViewPager(Context context) {
        super(context);
        init();
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * True while the current item is 0 and no page views exist yet, as before pages are populated;
     * both touch methods then return false so events are neither intercepted nor consumed here.
     */
    private boolean adapterInvalid() {
        if (getCurrentItem() == 0 && getChildCount() == 0)
            return true;
        return false;
    }

    private void init() {
        mTouchSlop = ViewConfiguration.getTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (adapterInvalid()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapterInvalid()) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Adds rules before the default hit-test walk. Hidden views never count, and a refresh layout
     * with its header fully open blocks. Any nested pager other than this one counts as scrollable
     * unless it has no adapter, sits on its first page with dx > 0 (rightward), or sits on its
     * last page with dx < 0.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (!v.isShown()) {
            return false;
        }
        if (v instanceof FloorSmartRefreshLayout) {
            FloorSmartRefreshLayout refreshLayout = (FloorSmartRefreshLayout) v;
            if (refreshLayout.isHeaderFullyOpen()) {
                return false;
            }
        }
        //防止与父view的scroll命中冲突
        if (v != this && v instanceof ViewPager) {
            ViewPager viewPager = (ViewPager) v;
            if (viewPager.getAdapter() == null)
                return false;
            return !(isFirstPage(viewPager) && dx > 0) && !(isLastPage(viewPager) && dx < 0);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // ViewGroup forwards this request upward, so ancestors hold off intercepting until
                // the move direction is known.
                requestDisallowInterceptTouchEvent(true);
                mInitX = ev.getX();
                mInitY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // dx and dy are total offsets from the down point. For example, with a slop of 8,
                // a down at (100,200) and a move to (130,210) give dx 30 and dy 10. That is
                // horizontal, so on page 0 with no scrollable descendant the parent may intercept.
                float x = ev.getX();
                float y = ev.getY();
                float dx = x - mInitX;
                float dy = y - mInitY;
                //消除小幅移动影响
                if (Math.abs(dx) < mTouchSlop && Math.abs(dy) < mTouchSlop) {
                    mLastX = x;
                    break;
                }
                //滑动方向
                if (Math.abs(dx) > Math.abs(dy) && !mIsDragged) {
                    //防止与爷孙view的scroll命中冲突
                    if (canScroll(this, false, (int) (x - mLastX), (int) (x), (int) (y))) {
                        // checkV is false, so only descendants under the finger are tested, using
                        // the step since the last move as dx. If one can scroll, the swipe stays
                        // here.
                        mIsDragged = true;
                        requestParentDisallowInterceptTouchEvent(true);
                    } else if (isFirstPage(this) && dx > 0) {
                        // mIsDragged stays false, so the next horizontal move is judged again.
                        requestParentDisallowInterceptTouchEvent(false);
                    } else if (isLastPage(this) && dx < 0) {
                        requestParentDisallowInterceptTouchEvent(false);
                    } else {
                        mIsDragged = true;
                        requestParentDisallowInterceptTouchEvent(true);
                    }
                } else {
                    // Mostly vertical moves, and every move after the claim, keep the parent
                    // blocked.
                    mIsDragged = true;
                    requestParentDisallowInterceptTouchEvent(true);
                }
                // Updated on every move so that the next canScroll call receives only the
                // incremental step.
                mLastX = x;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsDragged = false;
                break;
            case MotionEvent.ACTION_UP:
                mIsDragged = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    protected void requestParentDisallowInterceptTouchEvent(boolean disallowIntercept) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    /**
     * With no adapter, page 0 counts as last. Otherwise, with a count of 5, item 4 is last.
     * canScroll also applies this to nested pagers.
     */
    protected static boolean isLastPage(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        int curItem = pager.getCurrentItem();
        return adapter == null ? (curItem == 0) : (curItem == (adapter.getCount() - 1));
    }

    protected static boolean isFirstPage(ViewPager pager) {
        int curItem = pager.getCurrentItem();
        return curItem == 0;
    }
}
