/*
 * Takes a single-finger vertical drag away from this layout's children and reports it through
 * DragCallback, while horizontal moves stay with the children. onInterceptTouchEvent watches each
 * gesture and claims it once a move step is more vertical than horizontal and the finger has
 * travelled the touch slop vertically, unless the TouchEventInterceptor answers true. From then on
 * onTouchEvent reports the offset from the gesture's start on every move, and the vertical
 * velocity when the finger lifts or the gesture is cancelled.
 */
package com.quavanix.ebook.ui.post.preview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import log.Logger;

public class DownQuitLinearLayout extends LinearLayout {

    private DragCallback callback;
    private final int touchSlop;
    private TouchEventInterceptor interceptor;
    float startX;
    float startY;
    private boolean dragging;
    float lastX;
    float lastY;
    private VelocityTracker velocityTracker;

    public DownQuitLinearLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Horizontal scrolling is reported as unavailable for as long as a vertical drag is
        // claimed.
        return super.canScrollHorizontally(direction) && !dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Multi-finger events are never intercepted and leave the tracked positions untouched, so
        // pinch gestures reach the children.
        if (ev.getPointerCount() > 1) {
            return false;
        }
        final float y = ev.getRawY();
        final float x = ev.getRawX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                lastX = x;
                startY = y;
                lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //判断滑动的角度
                final float xDiff = Math.abs(x - lastX);
                final float yDiff = Math.abs(y - lastY);
                Logger.d("xDiff:", xDiff);
                Logger.d("yDiff:", yDiff);
                // The step is compared against lastX/lastY and the distance against the down
                // point. With slop 24 and a down at y 500, a step of 3 across and 10 down to y 530
                // intercepts, since 3 < 10 and 30 >= 24; the same step ending at y 515 does not.
                if (xDiff < yDiff && Math.abs(y - startY) >= touchSlop) {
                    // A TouchEventInterceptor returning true blocks the claim; with none set, the
                    // drag is claimed.
                    if (interceptor == null || !interceptor.shouldIntercept()) {
                        dragging = true;
                        return true;
                    }
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        final float y = event.getRawY();
        final float x = event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A claimed gesture arrives here starting with a MOVE, so the start point recorded
                // in onInterceptTouchEvent is used; DOWN only arrives when no child took the
                // gesture.
                startX = x;
                startY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                final float xDiff = x - startX;
                final float yDiff = y - startY;
                // A callback must be set before the first move, or this call throws
                // NullPointerException; the diffs are totals from the start, in raw screen pixels.
                getCallback().onDrag(startX, startY, xDiff, yDiff);
                Logger.d("xDiff:", xDiff);
                Logger.d("yDiff:", yDiff);
                break;
            case MotionEvent.ACTION_UP:
                // No break: a lift falls into the cancel branch as well, so it also reports a
                // fling.
                performClick();
            case MotionEvent.ACTION_CANCEL:
                //顺便处理手指离开屏幕事件
                velocityTracker.computeCurrentVelocity(1000);
                final int yVelocity = (int) velocityTracker.getYVelocity();
                getCallback().onFling(yVelocity);
                Logger.d("yVelocity:" + yVelocity);
                // Cleared so the next gesture's velocity ignores this one's samples.
                velocityTracker.clear();
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public DownQuitLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownQuitLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        velocityTracker = VelocityTracker.obtain();
    }

    public DragCallback getCallback() {
        return callback;
    }

    public void setCallback(DragCallback callback) {
        this.callback = callback;
    }

    public void setTouchEventInterceptor(TouchEventInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public interface DragCallback {
        void onDrag(float startX, float startY, float diffX, float diffY);

        void onFling(int yVelocity);
    }

    public interface TouchEventInterceptor {
        boolean shouldIntercept();
    }
}
