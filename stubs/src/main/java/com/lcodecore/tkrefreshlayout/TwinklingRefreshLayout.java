// Stand-in for lcodecore's TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which Maven
// Central does not serve: only the members the app calls, written from its callers.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh around a target view (the first child, or the one set): a downward drag by
 * more than the threshold while the target is at its top, let go, calls onRefresh until
 * finishRefreshing.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private View target;
    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private float downY;
    private boolean dragging;
    private final int threshold;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setTargetView(View target) {
        this.target = target;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        // Only stored: nothing here ever calls onLoadMore, while TwinklingRefreshLayout calls it
        // on a pull up at the bottom when load more is enabled.
        this.enableLoadmore = enable;
    }

    /**
     * Ignored here; TwinklingRefreshLayout bounces the content past its edges after a fling when
     * overscroll is on.
     */
    public void setEnableOverScroll(boolean enable) {
    }

    public void setOverScrollBottomShow(boolean show) {
    }

    public void onLoadmoreCanceled() {
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh from the code. */
    public void startRefresh() {
        if (!refreshing) {
            refreshing = true;
            if (listener != null) {
                listener.onRefresh(this);
            }
        }
    }

    public void finishRefreshing() {
        refreshing = false;
    }

    private View target() {
        return target != null ? target : (getChildCount() > 0 ? getChildAt(0) : null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View t = target();
        if (refreshing || t == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getY() - downY > threshold / 4f && !t.canScrollVertically(-1)) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            dragging = false;
            if (ev.getY() - downY > threshold) {
                startRefresh();
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return true;
    }
}
