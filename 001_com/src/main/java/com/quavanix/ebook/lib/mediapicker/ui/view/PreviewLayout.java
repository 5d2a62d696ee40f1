/*
 * Collapsible preview container in a CoordinatorLayout. Its offset, spinner, runs from minSpinner
 * (collapsed, only headerHeight showing) to 0 (fully expanded) and is kept in step with an
 * AppBarLayout that uses AppBarBehavior. The nested PreviewBehavior switches between two modes:
 * when enabled, the preview pushes its offset to the app bar from onLayout; otherwise, app bar
 * moves set spinner through onDependentViewChanged. Drags on the preview, drags on a RecyclerView
 * found from the nested scroll target, and flings all change spinner, and each gesture ends with
 * snapToNearest animating to one edge. The app bar must already be bound as a dependency before
 * setScrollEnabled runs, because that method calls into its behavior.
 */
package com.quavanix.ebook.lib.mediapicker.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.mediapicker.ui.behavior.AppBarBehavior;

/**
 * 主要是用来处理嵌套滚动的：
 * 区域偏移包含了：1.AppBarLayout偏移；2.自我偏移
 */
@SuppressLint("ClickableViewAccessibility")
public class PreviewLayout extends FrameLayout implements CoordinatorLayout.AttachedBehavior, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The one behavior instance handed to CoordinatorLayout and also used directly by this
     * layout's own methods.
     */
    private PreviewBehavior behavior;

    public PreviewLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Height in pixels left showing when fully collapsed, read once from styled attributes with a
     * default of 100.
     */
    private final int headerHeight;

    /**
     * Binds the app bar's AppBarBehavior, watches the list's touches to decide when a list drag
     * should move the preview, and converts offsets between the two views.
     */
    class PreviewBehavior extends CoordinatorLayout.Behavior implements View.OnTouchListener {

        AppBarBehavior appBarBehavior;
        boolean enabled;//为true时由自身偏移带动AppBarLayout偏移
        boolean snapping;//是否吸附：如果是的话直接使用偏移，否则取偏移的极值
        /**
         * Set by a touch on the preview itself and cleared when the next nested scroll is
         * accepted. While it is set, list pre-scrolls leave the preview alone.
         */
        boolean interrupted;
        View dependentView;
        final int tagId = R.id.Qi;
        /**
         * True once the current list gesture has moved up while the finger was at or above the
         * preview's expanded bottom edge.
         */
        boolean draggedUp;
        /**
         * Decided at the start of each touch scroll and reused for the non-touch scrolls that
         * follow it.
         */
        boolean canScroll;

        /**
         * Acts only in preview-driven mode. Without snapping, the app bar can only move up.
         * Example: app bar at -100 and spinner -40 gives min -100, so the app bar stays; spinner
         * -150 moves it to -150.
         */
        void setAppBarOffset(int offset) {
            if (enabled) {
                if (!snapping) {
                    offset = Math.min(appBarBehavior.getTopAndBottomOffset(), offset);
                }
                appBarBehavior.setTopAndBottomOffset(offset);
            }
        }

        /**
         * Acts only in app-bar-driven mode, and returns true so CoordinatorLayout knows the
         * preview changed. Without snapping, spinner can only grow toward expanded. Example:
         * spinner -200 with app bar -50 gives -50, but app bar -300 keeps -200.
         */
        boolean applyDependentOffset(int offset) {
            if (!enabled) {
                if (!snapping) {
                    offset = Math.max(getSpinner(), offset);
                }
                setSpinner(offset);
                return true;
            }
            return false;
        }

        /**
         * handleScrollAccepted relies on this finding a list. The nested scroll target must be a
         * RecyclerView or a ViewGroup holding one as a direct child; deeper descendants are not
         * searched.
         */
        View findRecyclerView(View view) {
            if (view instanceof RecyclerView) {
                return view;
            } else {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    if (viewGroup.getChildAt(i) instanceof RecyclerView) {
                        return viewGroup.getChildAt(i);
                    }
                }
            }
            return null;
        }

        public void handleScrollAccepted(CoordinatorLayout coordinatorLayout, PreviewLayout child, View directTargetChild, View target, int axes, int type) {
            super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes, type);

            // The touch listener is attached once, to the first list found; later scrolls reuse
            // it.
            if (dependentView == null) {
                dependentView = findRecyclerView(target);
                dependentView.setOnTouchListener(this);//监听RecyclerView的触摸，用于判断拖拽方向
            }
            // A new nested scroll clears any interruption left by a touch on the preview.
            interrupted = false;
        }

        public void handlePreScroll(CoordinatorLayout coordinatorLayout, PreviewLayout child, View target, int dx, int dy, @NonNull int[] consumed, int type) {
            Log.d("PreviewScroll_", this.getClass().getName() + " onNestedPreScroll type:" + type + " dy:" + dy);
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
            // The tag is written by onTouch on each move. True means this list drag should move
            // the preview before the list itself scrolls.
            Object isScrolling = dependentView.getTag(tagId);
            if (isScrolling != null && (Boolean) isScrolling && !interrupted) {
                // Stops any expand, collapse or fling animation so it does not fight the finger.
                stopScroll2();
                int before = spinner;
                // A finger moving up gives a positive dy and shrinks the preview. Example: spinner
                // -100 with dy 30 becomes -130, and 30 is consumed. At minSpinner the clamp leaves
                // spinner unchanged, so 0 is consumed and the list scrolls instead.
                offsetSpinner(-dy);
                consumed[1] = before - spinner;
            }
        }

        public void handleStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, PreviewLayout child, View target, int type) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
            // Each nested scroll, touch or fling, ends with the preview settling at an edge.
            snapToNearest();
        }


        @Override
        public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
            handlePreScroll(coordinatorLayout, (PreviewLayout) child, target, dx, dy, consumed, type);
        }


        @Override
        public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
            handleScrollAccepted(coordinatorLayout, (PreviewLayout) child, directTargetChild, target, axes, type);
        }


        @Override
        public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
            return handleStartNestedScroll(coordinatorLayout, (PreviewLayout) child, directTargetChild, target, axes, type);
        }

        public boolean handleStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull PreviewLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
            Log.d("PreviewScroll", this.getClass().getName() + " onStartNestedScroll ");
            // Vertical touch scrolls are accepted only while the preview is not collapsed. A fling
            // keeps the answer given to the touch that started it.
            if (type == ViewCompat.TYPE_TOUCH) {//只有手动触摸才能进这个门
                canScroll = (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && !isCollapsed();
            }
            return canScroll;
        }

        @Override
        public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
            handleStopNestedScroll(coordinatorLayout, (PreviewLayout) child, target, type);
        }

        /**
         * Runs when the app bar moves; the app bar's current offset becomes the preview's target.
         */
        public boolean updateFromAppBar(CoordinatorLayout parent, PreviewLayout layout, View dependency) {
            return applyDependentOffset(appBarBehavior.getTopAndBottomOffset());
        }

        public boolean checkAppBarDependency(CoordinatorLayout parent, PreviewLayout child, View dependency) {
            // The first AppBarLayout seen is bound only once. Its behavior must be an
            // AppBarBehavior for the cast to succeed. Registering this preview there lets that
            // behavior switch modes and trigger snapping.
            if (dependency instanceof AppBarLayout && appBarBehavior == null) {
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
                CoordinatorLayout.Behavior behavior = lp.getBehavior();
                appBarBehavior = (AppBarBehavior) behavior;
                if (appBarBehavior != null) {
                    appBarBehavior.setPreviewLayout(PreviewLayout.this);
                }
            }
            // Any AppBarLayout counts as a dependency, so every app bar move reaches
            // onDependentViewChanged.
            return dependency instanceof AppBarLayout;
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return checkAppBarDependency(parent, (PreviewLayout) child, dependency);
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            return updateFromAppBar(parent, (PreviewLayout) child, dependency);
        }

        /**
         * Shares the velocity tracker and lastTouchY with the layout's own touch handling.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            velocityTracker.addMovement(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = event.getRawY();
                    draggedUp = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    boolean scroll;
                    // An upward move counts only while the finger is at or above the preview's
                    // expanded bottom edge (its top on screen plus visibleHeight). Once true,
                    // draggedUp stays true for the rest of the gesture.
                    if ((int) (event.getRawY() - lastTouchY) < 0) {
                        int[] location = new int[2];
                        PreviewLayout.this.getLocationOnScreen(location);
                        scroll = location[1] + visibleHeight >= event.getRawY();
                        draggedUp |= scroll;
                    } else {
                        // A downward move counts only after an upward one in the same gesture, and
                        // only while the preview sits between its edges.
                        scroll = draggedUp && !isAtEdge();
                    }
                    v.setTag(tagId, scroll);
                    lastTouchY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Velocity is in pixels per second. Any nonzero value flings the preview,
                    // unlike the 1000 threshold used for drags on the preview itself.
                    velocityTracker.computeCurrentVelocity(1000);
                    int yVelocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(yVelocity) > 0) {
                        fling(yVelocity);
                    }
                    velocityTracker.clear();
                    break;
            }
            // Returning false lets the list handle the event as usual.
            return false;
        }

        void interrupt() {
            interrupted = true;
        }
    }

    public PreviewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int visibleHeight;//自身的显示高度
    private int spinner;//滚动到的位置：用于控制自身的偏移
    private int minSpinner;//scroller的最小值，最大值恒为0

    /**
     * Raw screen Y of the previous event, shared by both touch paths.
     */
    private float lastTouchY;

    public PreviewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.G0);
        headerHeight = typedArray.getDimensionPixelSize(R.styleable.H0, 100);

        typedArray.recycle();
        // One scroller runs timed expand and collapse, the other runs flings; computeScroll
        // advances both.
        expandScroller = new Scroller(context, new DecelerateInterpolator());
        flingScroller = new Scroller(context, new DecelerateInterpolator());
        velocityTracker = VelocityTracker.obtain();
        behavior = new PreviewBehavior();
        // Removed after the first layout, where the expanded size is measured.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap expands the preview only when it is collapsed.
                if (isCollapsed()) {
                    expand();
                }
                return super.onSingleTapUp(e);
            }
        });
    }

    private final Scroller expandScroller, flingScroller;
    private final VelocityTracker velocityTracker;
    private final GestureDetector gestureDetector;

    public int getSpinner() {
        return spinner;
    }

    public boolean isAtEdge() {
        return isCollapsed() || isExpanded();
    }

    public boolean isExpanded() {
        return spinner == 0;
    }

    public boolean isCollapsed() {
        return spinner == minSpinner;
    }

    /**
     * Every spinner change passes through here. It clamps spinner to [minSpinner, 0], sets the
     * height to visibleHeight + spinner and requests layout, and onLayout then pushes the offset
     * to the app bar. Example: visibleHeight 600, minSpinner -500 and an offset of -700 from -100
     * clamp to -500, giving a height of 100.
     */
    private void offsetSpinner(int offset) {
        spinner += offset;
        spinner = MathUtils.clamp(spinner, minSpinner, 0);
        getLayoutParams().height = visibleHeight + spinner;
        requestLayout();

        // Fires on every call that leaves the preview collapsed, including repeated zero-distance
        // drags at that edge.
        if (isCollapsed()) {
            if (shrinkListener != null) {
                shrinkListener.onShrink();
            }
        }
    }

    /**
     * Switches to preview-driven mode and lets the fling scroller move spinner from its current
     * value, bounded to [minSpinner, 0].
     */
    private void fling(int yVelocity) {
        setScrollEnabled(true);
        flingScroller.fling(0, spinner, 0, yVelocity, 0, 0, minSpinner, 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame copies the scroller position into spinner and posts another frame while the
        // scroller runs.
        if (expandScroller.computeScrollOffset()) {
            setSpinner(expandScroller.getCurrY());
            postInvalidate();
        }
        if (flingScroller.computeScrollOffset()) {
            setSpinner(flingScroller.getCurrY());
            postInvalidate();
            // On the fling's last frame, a stop between the edges falls back to a snap.
            if (flingScroller.isFinished() && !isAtEdge()) {
                snapToNearest();
            }
        }
        super.computeScroll();
    }

    /**
     * True locks the app bar and lets the preview drive it. False stops the preview's animations,
     * frees the app bar and makes the preview follow it. The same value becomes both the app bar's
     * lock and this behavior's enabled flag.
     */
    public void setScrollEnabled(boolean locked) {
        if (!locked) {
            stopScroll2();
        }
        if (behavior == null) {
            behavior = new PreviewBehavior();
        }
        behavior.appBarBehavior.setLocked(locked);
        behavior.enabled = locked;
    }

    @NonNull
    @Override
    public CoordinatorLayout.Behavior getBehavior() {
        if (behavior == null) {
            behavior = new PreviewBehavior();
        }
        return behavior;
    }

    /**
     * True makes each side copy the other's offset exactly. False lets the preview follow the app
     * bar only toward expanded, and lets the app bar follow the preview only upward.
     */
    public void setSnapping(boolean isRelated) {
        if (behavior == null) {
            behavior = new PreviewBehavior();
        }
        behavior.snapping = isRelated;
    }

    /**
     * Animates spinner from its current value to 0 over 300 ms; computeScroll applies each step.
     */
    public void expand() {
        if (!isExpanded()) {
            expandScroller.startScroll(0, spinner, 0, 0 - spinner, 300);
            invalidate();
        }
    }

    /**
     * With snapping on, in preview-driven mode the app bar is set to each new spinner value, so it
     * opens along with the preview.
     */
    public void lockAndExpand() {
        setSnapping(true);
        expand();
    }

    /**
     * With snapping off, the expansion never moves the app bar down.
     */
    public void unlockAndExpand() {
        setSnapping(false);
        expand();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The tracker is obtained once in the constructor and released here when the view leaves
        // the window.
        velocityTracker.recycle();
    }

    @Override
    public void onGlobalLayout() {
        // Runs once, taking the first laid-out height as the expanded height. Example: height 600
        // and headerHeight 100 give minSpinner -500, so spinner runs from -500 to 0 and the height
        // from 100 to 600. Until this runs, both values are 0 and spinner is held at 0.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        visibleHeight = getHeight();
        minSpinner = headerHeight - visibleHeight;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Lays out only the first child, which must exist with margin layout params, shifted up by
        // spinner so its content slides out of the shrinking frame.
        View view = getChildAt(0);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int childLeft = layoutParams.leftMargin;
        int childTop = layoutParams.topMargin;
        int childRight = childLeft + view.getMeasuredWidth();
        int childBottom = childTop + view.getMeasuredHeight();
        childTop += spinner;
        childBottom += childTop;
        view.layout(childLeft, childTop, childRight, childBottom);

        // Layout is where the preview pushes its offset to the app bar, so every offsetSpinner
        // reaches the app bar after its requestLayout.
        behavior.setAppBarOffset(spinner);
    }

    public void collapse() {
        if (!isCollapsed()) {
            // The distance is minSpinner - spinner so the animation lands on minSpinner. Example:
            // -500 - (-100) = -400.
            expandScroller.startScroll(0, spinner, 0, 0 - spinner + minSpinner, 300);
            invalidate();
        }
    }

    /**
     * Enters preview-driven mode, then animates to the nearer edge. With minSpinner -500 the
     * midpoint is -250: -200 expands, while -300 and -250 itself collapse.
     */
    public void snapToNearest() {
        setScrollEnabled(true);
        if (spinner > minSpinner / 2) {
            expand();
        } else {
            collapse();
        }
        Log.d("PreviewScroll", "startScroll() ");
    }

    /**
     * Halts both animations where they are, leaving spinner at its current value.
     */
    public void stopScroll2() {
        expandScroller.forceFinished(true);
        flingScroller.forceFinished(true);
        Log.d("PreviewScroll", "stopScroll() ");
    }

    /**
     * Handles drags on the preview itself. Here the preview always drives the app bar, parents are
     * asked not to intercept during the gesture, and every event is consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);

        velocityTracker.addMovement(event);
        setScrollEnabled(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                requestDisallowInterceptTouchEvent(true);
                lastTouchY = event.getRawY();
                stopScroll2();
                // Turns snapping off and blocks list pre-scrolls from moving the preview until the
                // next nested scroll is accepted.
                setSnapping(false);
                behavior.interrupt();
                break;
            case MotionEvent.ACTION_MOVE:
                requestDisallowInterceptTouchEvent(true);
                // A finger moving down by N pixels grows spinner by N, which expands the preview.
                offsetSpinner((int) (event.getRawY() - lastTouchY));
                lastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestDisallowInterceptTouchEvent(false);
                velocityTracker.computeCurrentVelocity(1000);
                int yVelocity = (int) velocityTracker.getYVelocity();
                // Releases faster than 1000 pixels per second fling; slower releases snap to the
                // nearer edge.
                if (Math.abs(yVelocity) > 1000) {
                    fling(yVelocity);
                } else {
                    snapToNearest();
                }
                velocityTracker.clear();
                break;
        }
        return true;
    }

    /**
     * Absolute setter used by the scrollers and the app bar. An equal value skips offsetSpinner,
     * so it causes no layout and no shrink callback.
     */
    public void setSpinner(int spinner) {
        if (spinner != this.spinner) {
            offsetSpinner(spinner - this.spinner);
        }
    }

    public interface OnShrinkListener {
        void onShrink();
    }

    private OnShrinkListener shrinkListener;

    public void setOnShrinkListener(OnShrinkListener shrinkListener) {
        this.shrinkListener = shrinkListener;
    }
}
