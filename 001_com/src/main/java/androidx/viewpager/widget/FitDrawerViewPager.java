/*
 * A horizontal pager, such as one beside a drawer, that settles per gesture whether it or its
 * parent handles a horizontal swipe. The flow matches a nested pager: the down point is recorded,
 * the first clear horizontal move checks scrollable descendants and page position, and mIsDragged
 * latches the claim until UP or CANCEL. Two flags, set through setFitDirection, decide whether the
 * first-page rightward swipe and the last-page leftward swipe are released to the parent. By
 * default only the first-page release is enabled.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.quavanix.ebook.smartrefresh.FloorSmartRefreshLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FitDrawerViewPager extends HackyViewPager {

    /**
     * Once true, the direction check is skipped and the parent stays blocked until the gesture
     * ends.
     */
    private boolean mIsDragged;
    private int mTouchSlop;
    private float mInitX;
    private float mInitY;
    private float mLastX;
    /*首页右滑时是否交给父view处理*/
    private boolean mFitStartEnable = true;
    /*末页左滑时是否交给父view处理*/
    private boolean mFitEndEnable;

    public FitDrawerViewPager(Context context) {
        super(context);
        init();
    }

    public FitDrawerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * True when item 0 is current and no page views exist, so touch passes through without being
     * intercepted or consumed.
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
     * Hidden views and a refresh layout whose header is fully open never count as scrollable. A
     * nested pager other than this one counts unless it has no adapter or is at the edge it is
     * being pushed toward: first page with dx > 0, or last page with dx < 0. Everything else goes
     * through the inherited hit-test.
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
                // Forwarded up the hierarchy, this keeps ancestors from intercepting before the
                // direction is decided.
                requestDisallowInterceptTouchEvent(true);
                mInitX = ev.getX();
                mInitY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets are measured from the down point. Both must stay under the slop for the
                // move to be ignored; for example, with a slop of 8, a move of (5, 6) only updates
                // mLastX.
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
                        // checkV false excludes this pager itself, so only a scrollable descendant
                        // under the finger keeps the swipe here.
                        mIsDragged = true;
                        requestParentDisallowInterceptTouchEvent(true);
                    } else if (mFitStartEnable && isFirstPage(this) && dx > 0) {
                        // Reached only while mFitStartEnable is set. Without it, a rightward swipe
                        // on the first page falls to the last branch and this pager keeps it.
                        requestParentDisallowInterceptTouchEvent(false);
                    } else if (mFitEndEnable && isLastPage(this) && dx < 0) {
                        // mFitEndEnable starts false, so a leftward swipe on the last page is
                        // released only after FIT_END has been passed to setFitDirection.
                        requestParentDisallowInterceptTouchEvent(false);
                    } else {
                        mIsDragged = true;
                        requestParentDisallowInterceptTouchEvent(true);
                    }
                } else {
                    // Vertical-dominant moves and moves after the claim keep the parent from
                    // intercepting.
                    mIsDragged = true;
                    requestParentDisallowInterceptTouchEvent(true);
                }
                // Keeps the next canScroll dx to the step between consecutive moves.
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

    /**
     * Bits only turn flags on: FIT_START (0x80) enables the first-page release and FIT_END (0x40)
     * the last-page one. FIT_START | FIT_END (0xC0) enables both, and a missing bit leaves its
     * flag as it was.
     */
    public void setFitDirection(@FitDirection int fitDirection) {
        if ((fitDirection & FIT_START) == FIT_START) {
            mFitStartEnable = true;
        }
        if ((fitDirection & FIT_END) == FIT_END) {
            mFitEndEnable = true;
        }
    }

    protected void requestParentDisallowInterceptTouchEvent(boolean disallowIntercept) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    /**
     * A null adapter makes page 0 count as last. Otherwise the last item is count - 1, for example
     * 2 for a count of 3.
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

    /**
     * Source-only marker for the int taken by setFitDirection.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface FitDirection {
    }

    /**
     * Separate single bits, so the two can be combined with | and tested with &.
     */
    public static final int FIT_END = 0x40;
    public static final int FIT_START = 0x80;
}
