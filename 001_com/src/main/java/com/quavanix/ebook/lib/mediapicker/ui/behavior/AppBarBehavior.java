/*
 * Keeps an AppBarLayout's offset in step with a PreviewLayout by passing control of the offset
 * back and forth between the two views. While locked, it drops nested scroll and pre-scroll
 * events, so the app bar stays still. When a scroll is accepted, it unlocks itself through the
 * preview's setScrollEnabled(false), which makes the preview follow the app bar. When a scroll
 * stops, it lets the preview snap, which locks the app bar again. setPreviewLayout must be called
 * before the first nested scroll, because each of these callbacks uses the preview.
 */
package com.quavanix.ebook.lib.mediapicker.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.quavanix.ebook.lib.mediapicker.ui.view.PreviewLayout;

public class AppBarBehavior extends AppBarLayout.Behavior {

    private PreviewLayout previewLayout;

    private boolean locked;//是否需要锁定（禁止掉AppBarLayout的滑动）

    /**
     * Set only through PreviewLayout.setScrollEnabled, which gives the same value to the preview
     * behavior's enabled flag, so only one side drives the offset at a time.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public AppBarBehavior() {
    }

    public AppBarBehavior(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!locked) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        Log.d("PreviewScroll", "onNestedPreScroll() " + type);
        // A non-touch pre-scroll that follows a touch scroll means the finger lifted into a fling.
        // The first such pre-scroll clears the flag, stops the preview's own animations and leaves
        // the app bar free to fling.
        if (type == ViewCompat.TYPE_NON_TOUCH && touchScrolling) {
            touchScrolling = false;
            previewLayout.setScrollEnabled(false);
        }

        if (!locked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Runs after every nested scroll, touch or fling. Snapping locks the app bar again and
        // animates the preview to fully expanded or fully collapsed.
        previewLayout.snapToNearest();
        Log.d("PreviewScroll", "onStopNestedScroll() " + type);
    }

    /**
     * True from an accepted touch scroll until the first fling pre-scroll after it.
     */
    private boolean touchScrolling;

    @Override
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes, type);
        if (type == ViewCompat.TYPE_TOUCH) {
            // Exact following is chosen only when the gesture starts on a collapsed preview.
            // Otherwise the preview may only move toward expanded, and the app bar only upward.
            previewLayout.setSnapping(previewLayout.isCollapsed());
            Log.d("PreviewScroll", "isRelated: " + previewLayout.isCollapsed());
        }
        // For every accepted scroll, touch or fling, the app bar is unlocked and the preview is
        // switched to follow it.
        previewLayout.setScrollEnabled(false);
        if (type == ViewCompat.TYPE_TOUCH) {
            touchScrolling = true;
        }
        Log.d("PreviewScroll", "onNestedScrollAccepted() " + type);
    }

    public void setPreviewLayout(PreviewLayout previewLayout) {
        this.previewLayout = previewLayout;
    }
}
