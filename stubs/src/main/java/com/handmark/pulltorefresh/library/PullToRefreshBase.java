// Stand-in for Chris Banes' Android-PullToRefresh (com.handmark.pulltorefresh.library), which
// Maven Central does not serve: only the members the app calls, written from its callers.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A layout holding a header (its texts) and a refreshable view T. Dragging down while T is at its
 * top (or up while at its bottom), by more than the threshold, and letting go, refreshes: the
 * listeners are called and the header says so until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING, OVERSCROLLING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
    }

    private final TextView header;
    private final T refreshableView;
    private final int threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private Mode pullDirection = Mode.PULL_FROM_START;
    private OnRefreshListener<T> listener;
    private OnRefreshListener2<T> listener2;
    private OnPullEventListener<T> pullListener;
    private boolean overScrollEnabled = true;
    private float downY;
    private boolean dragging;
    private CharSequence pullLabel = "下拉刷新";
    private CharSequence releaseLabel = "松开刷新";
    private CharSequence refreshingLabel = "正在刷新...";
    private CharSequence lastUpdated = "";

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Here release is judged against four touch slops of raw finger travel; the library halves
        // the pull for friction and compares it with the height of its header or footer.
        threshold = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        header = new TextView(context);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when T shows its first item from the top. */
    protected abstract boolean isReadyForPullStart();

    /** True when T shows its last item to the bottom. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final State getState() {
        return state;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
        this.listener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener2 = listener;
        this.listener = null;
    }

    public final void setOnPullEventListener(OnPullEventListener<T> listener) {
        this.pullListener = listener;
    }

    public final void setPullToRefreshOverScrollEnabled(boolean enabled) {
        // Only stored, since this stub never reads it; the library uses it to show the header when
        // the list overscrolls past its ends.
        this.overScrollEnabled = enabled;
    }

    public final boolean isPullToRefreshOverScrollEnabled() {
        return overScrollEnabled;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                lastUpdated = label == null ? "" : label;
                showHeader();
            }

            @Override
            public void setPullLabel(CharSequence label) {
                pullLabel = label;
                showHeader();
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                refreshingLabel = label;
                showHeader();
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                releaseLabel = label;
                showHeader();
            }
        };
    }

    /** Starts a refresh from the code, as a pull from the start would. */
    public final void setRefreshing() {
        // Unlike the library's setRefreshing, which does nothing while a refresh is running, this
        // has no such check, so a second call fires the listener again.
        pullDirection = Mode.PULL_FROM_START;
        setState(State.MANUAL_REFRESHING);
        callRefreshListener();
    }

    public final void onRefreshComplete() {
        if (state != State.RESET) {
            setState(State.RESET);
        }
    }

    private void setState(State newState) {
        state = newState;
        showHeader();
        if (pullListener != null) {
            pullListener.onPullEvent(this, newState, pullDirection);
        }
    }

    private void showHeader() {
        CharSequence text;
        switch (state) {
            case PULL_TO_REFRESH:
                text = pullLabel;
                break;
            case RELEASE_TO_REFRESH:
                text = releaseLabel;
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                text = refreshingLabel;
                break;
            default:
                header.setVisibility(GONE);
                return;
        }
        header.setText(lastUpdated.length() > 0 ? text + "\n" + lastUpdated : text);
        header.setVisibility(VISIBLE);
    }

    private void callRefreshListener() {
        if (listener != null) {
            listener.onRefresh(this);
        } else if (listener2 != null) {
            if (pullDirection == Mode.PULL_FROM_END) {
                listener2.onPullUpToRefresh(this);
            } else {
                listener2.onPullDownToRefresh(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mode == Mode.DISABLED || mode == Mode.MANUAL_REFRESH_ONLY || isRefreshing()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Horizontal movement is not compared here; the library starts a pull only when
                // the vertical travel is also larger than the horizontal travel.
                float dy = ev.getY() - downY;
                if (dy > threshold / 4f && mode.permitsPullFromStart() && isReadyForPullStart()) {
                    pullDirection = Mode.PULL_FROM_START;
                    dragging = true;
                } else if (-dy > threshold / 4f && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
                    pullDirection = Mode.PULL_FROM_END;
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        float pulled = pullDirection == Mode.PULL_FROM_END ? downY - ev.getY() : ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                State s = pulled > threshold ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
                if (s != state) {
                    setState(s);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // This refreshes even when no listener is set; the library enters REFRESHING on
                // release only when a refresh listener is set, and otherwise resets.
                if (state == State.RELEASE_TO_REFRESH && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    setState(State.REFRESHING);
                    callRefreshListener();
                } else {
                    setState(State.RESET);
                }
                return true;
            default:
                return true;
        }
    }
}
