/*
 * Wraps an activity's content to let it be swiped away. attachToActivity swaps the layout in
 * between the window and its content. onInterceptTouchEvent decides, from where the finger went
 * down, whether a drag begins. onTouchEvent then moves the content and either finishes the
 * activity or springs back. Dragging is tracked per gesture in dragging and downX.
 */
package com.quavanix.ebook.SwipBack;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds an activity's content: a drag that starts at the left edge moves the content with the
 * finger, and letting go past a third of the width slides it out and finishes the activity (else
 * it springs back).
 */
public class SwipeBackLayout extends FrameLayout {
    private final int edge;
    private final int touchSlop;
    private Activity activity;
    private boolean enable = true;
    private boolean dragging;
    private float downX;

    public SwipeBackLayout(Context context) {
        super(context);
        // 20 dp in pixels, e.g. 60 px at density 3: only touches this close to the left side can
        // start a drag.
        edge = (int) (20 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Moves the activity's content into this layout, which takes its place in the window. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's first child is the window's content; after the swap this layout sits in its
        // place and holds it.
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    public void scrollToFinishActivity() {
        // Slides the content a full width to the right in 200 ms and finishes the activity when
        // the slide ends.
        getChildAt(0).animate().translationX(getWidth()).setDuration(200).withEndAction(() -> activity.finish()).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enable) return false;
        // Each new touch clears the last gesture's state.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downX < edge && ev.getX() - downX > touchSlop) {
            dragging = true;
        }
        // Returning true takes the rest of the gesture from the child views.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a drag in progress, touches get the frame's default handling.
        if (!enable || !dragging) return super.onTouchEvent(ev);
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Clamped at 0, so dragging back past the start cannot push the content left.
                content.setTranslationX(Math.max(0, ev.getX() - downX));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Example: at width 1080 the threshold is 360 px, so letting go at 400 closes the
                // screen and at 300 it springs back.
                if (content.getTranslationX() > getWidth() / 3f) {
                    scrollToFinishActivity();
                } else {
                    content.animate().translationX(0).setDuration(200).start();
                }
                break;
        }
        return true;
    }
}
