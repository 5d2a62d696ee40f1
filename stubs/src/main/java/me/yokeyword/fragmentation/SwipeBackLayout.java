// Stands in for Fragmentation's swipe-back (me.yokeyword:fragmentationx-swipeback, SwipeBackLayout),
// which the Maven registry does not serve.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a page (an activity's content or a fragment's view) that can be dragged to the right from
 * the left edge; dragged far enough or flung, the page closes (the activity finishes or the
 * fragment pops).
 */
public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    public static final int STATE_IDLE = ViewDragHelper.STATE_IDLE;
    public static final int STATE_DRAGGING = ViewDragHelper.STATE_DRAGGING;
    public static final int STATE_SETTLING = ViewDragHelper.STATE_SETTLING;
    private static final float CLOSE_THRESHOLD = 0.4f;

    /** How far from the left edge a drag may start: the whole width, half of it, or the edge. */
    public enum EdgeLevel {
        MAX, MIN, MED
    }

    public interface OnSwipeListener {
        void onDragStateChange(int state);

        void onEdgeTouch(int edgeFlag);

        void onDragScrolled(float scrollPercent);
    }

    private final ViewDragHelper helper;
    private final List<OnSwipeListener> listeners = new ArrayList<>();
    private View content;
    private Activity activity;
    private SupportFragment fragment;
    private boolean enable = true;
    /**
     * Stored only: the page underneath never shifts during a drag, unlike Fragmentation, which
     * moves the previous fragment's view by this fraction of the drag.
     */
    private float parallaxOffset = 0.33f;
    private float scrollPercent;
    private int contentLeft;

    public SwipeBackLayout(Context context) {
        super(context);
        helper = ViewDragHelper.create(this, new DragCallback());
        helper.setEdgeTrackingEnabled(EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    public void setEdgeLevel(EdgeLevel level) {
        int width = getResources().getDisplayMetrics().widthPixels;
        if (level == EdgeLevel.MAX) {
            setEdgeLevel(width);
        } else if (level == EdgeLevel.MED) {
            setEdgeLevel(width / 2);
        } else {
            setEdgeLevel((int) (20 * getResources().getDisplayMetrics().density + 0.5f));
        }
    }

    /** The width in pixels of the edge a drag may start from. */
    public void setEdgeLevel(int widthPixel) {
        try {
            Field edgeSize = ViewDragHelper.class.getDeclaredField("mEdgeSize");
            edgeSize.setAccessible(true);
            edgeSize.setInt(helper, widthPixel);
        } catch (ReflectiveOperationException ignored) {
            // the helper keeps its default edge
        }
    }

    public void setParallaxOffset(float offset) {
        parallaxOffset = offset;
    }

    public void addSwipeListener(OnSwipeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSwipeListener(OnSwipeListener listener) {
        listeners.remove(listener);
    }

    /** Stops a drag under way and puts the page back in place. */
    public void resetSwipe() {
        helper.abort();
        contentLeft = 0;
        scrollPercent = 0;
        if (content != null) {
            content.offsetLeftAndRight(-content.getLeft());
        }
        requestLayout();
    }

    /** Moves the activity's content into this layout, under the window's decor view. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        // The content keeps its own background here, whereas the library first gives it the
        // theme's window background so the dragged page stays opaque.
        addView(decorChild);
        content = decorChild;
        decor.addView(this);
    }

    /** Holds the fragment's view. */
    public void attachToFragment(SupportFragment fragment, View view) {
        this.fragment = fragment;
        removeAllViews();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        resetSwipe();
        addView(view);
        content = view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enable || content == null) return super.onInterceptTouchEvent(ev);
        try {
            return helper.shouldInterceptTouchEvent(ev);
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable || content == null) return super.onTouchEvent(event);
        try {
            helper.processTouchEvent(event);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (content != null && contentLeft != 0) {
            content.layout(contentLeft, content.getTop(), contentLeft + content.getMeasuredWidth(), content.getBottom());
        }
    }

    @Override
    public void computeScroll() {
        if (helper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private void close() {
        if (fragment != null) {
            fragment.pop();
        } else if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            boolean edge = helper.isEdgeTouched(EDGE_LEFT, pointerId);
            if (edge) {
                for (OnSwipeListener l : new ArrayList<>(listeners)) l.onEdgeTouch(EDGE_LEFT);
            }
            return child == content && edge;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return child == content ? 1 : 0;
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            scrollPercent = changedView.getWidth() == 0 ? 0 : Math.abs((float) left / changedView.getWidth());
            for (OnSwipeListener l : new ArrayList<>(listeners)) l.onDragScrolled(scrollPercent);
            // Only the content moves: no edge shadow or dimming scrim is drawn behind it, unlike
            // the library.
            invalidate();
            if (scrollPercent >= 1f) {
                close();
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int left = xvel > 0 || (xvel == 0 && scrollPercent > CLOSE_THRESHOLD) ? releasedChild.getWidth() : 0;
            helper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (OnSwipeListener l : new ArrayList<>(listeners)) l.onDragStateChange(state);
        }
    }
}
