// Stands in for the state layout library com.jsheng.stateswitchlayout, which no registry serves.
// A FrameLayout around a page's content that shows one state at a time: loading, network error,
// empty, the content, or a server message. The one-letter methods are the names the app's callers
// use for the same operations (the library reached the app minified); each says what it is.
package com.jsheng.stateswitchlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StateSwitchLayout extends FrameLayout {
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_CONTENT = 4;
    public static final int STATE_SVR_MSG = 5;

    private final List<View> contentViews = new ArrayList<>();
    private View keptInEmpty;
    private ViewGroup loadingView;
    private ViewGroup errorView;
    private ViewGroup emptyView;
    private ViewGroup svrMsgView;
    private TextView svrMsgText;
    private TextView backView;
    private int state = STATE_LOADING;
    private boolean backShown, backOnContent;

    public StateSwitchLayout(Context context) {
        this(context, null);
    }

    public StateSwitchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingView = stateView();
        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progress.setId(appId("tf"));
        progress.setMax(100);
        loadingView.addView(progress, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        loadingView.addView(new ProgressBar(context));
        errorView = stateView();
        errorView.addView(text("网络不好，请重试", 0));
        emptyView = stateView();
        emptyView.addView(text("暂无内容", appId("q4")));
        svrMsgView = stateView();
        svrMsgText = text("", appId("n1"));
        svrMsgView.addView(svrMsgText);
        backView = new TextView(context);
        backView.setText("\u2190");
        backView.setTextSize(22);
        backView.setPadding(dp(16), dp(12), dp(16), dp(12));
        backView.setVisibility(GONE);
    }

    /**
     * The id the app's resources give a view of the library's own state layouts (the app finds the
     * loading view's progress bar, the empty view's button and the server message view's text by it).
     */
    private int appId(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private ViewGroup stateView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setClickable(true);
        return layout;
    }

    private TextView text(String s, int id) {
        TextView tv = new TextView(getContext());
        if (id != 0) tv.setId(id);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(16), dp(16), dp(16), dp(16));
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) contentViews.add(getChildAt(i));
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(loadingView, lp);
        addView(errorView, new LayoutParams(lp));
        addView(emptyView, new LayoutParams(lp));
        addView(svrMsgView, new LayoutParams(lp));
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        apply();
    }

    private void apply() {
        for (View v : contentViews) {
            v.setVisibility(state == STATE_CONTENT || (state == STATE_EMPTY && v == keptInEmpty) ? VISIBLE : GONE);
        }
        loadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        errorView.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
        emptyView.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
        svrMsgView.setVisibility(state == STATE_SVR_MSG ? VISIBLE : GONE);
        backView.setVisibility(backShown && (state != STATE_CONTENT || backOnContent) ? VISIBLE : GONE);
        if (backView.getParent() == this) bringChildToFront(backView);
    }

    /** Shows one state: 1 loading, 2 network error, 3 empty, 4 content, 5 server message. */
    public void switchState(int state) {
        this.state = state;
        apply();
    }

    public void setState(int state) {
        switchState(state);
    }

    public int getState() {
        return state;
    }

    public void showContent() { switchState(STATE_CONTENT); }
    public void showEmpty() { switchState(STATE_EMPTY); }
    public void showLoading() { switchState(STATE_LOADING); }
    public void showError() { switchState(STATE_ERROR); }
    public void showSvrMsg() { switchState(STATE_SVR_MSG); }

    public boolean isContentState() { return state == STATE_CONTENT; }
    public boolean isLoadingState() { return state == STATE_LOADING; }

    /** Whether the page shows a failure or nothing (so it needs loading again). */
    public boolean isErrorState() {
        return state == STATE_ERROR || state == STATE_SVR_MSG || state == STATE_EMPTY;
    }

    public void setErrorClickListener(OnClickListener l) { errorView.setOnClickListener(l); }
    public void setEmptyClickListener(OnClickListener l) { emptyView.setOnClickListener(l); }
    public void setSvrMsgClickListener(OnClickListener l) { svrMsgView.setOnClickListener(l); }

    /** The click listener of a view of the empty state, found by id (else of the whole empty view). */
    public void setEmptyClickListener(int viewId, OnClickListener l) {
        View v = emptyView.findViewById(viewId);
        (v != null ? v : emptyView).setOnClickListener(l);
    }

    public void setSvrMsgContent(String msg) {
        svrMsgText.setText(msg);
    }

    public View getLoadingView() { return loadingView; }
    public View getSvrMsgView() { return svrMsgView; }
    public View getEmptyView() { return emptyView; }
    public View getErrorView() { return errorView; }

    public void setBackListener(OnClickListener l) {
        setBackListener(true, l);
    }

    /** A back button over the state views (over the content too only where setupNavigation asks). */
    public void setBackListener(boolean show, OnClickListener l) {
        backView.setOnClickListener(l);
        backShown = show;
        apply();
    }

    public void setupNavigation(boolean showBack, boolean showOnContent, OnClickListener l) {
        backOnContent = showOnContent;
        setBackListener(showBack, l);
    }

    /** Keeps this content view shown in the empty state (the list shows its own empty row). */
    public void keepInEmptyState(View view) {
        keptInEmpty = view;
        apply();
    }

    // The names the app's callers use (the library reached the app minified).
    /** switchState */
    public void q(int state) { switchState(state); }
    /** showContent */
    public void k() { showContent(); }
    /** showEmpty */
    public void l() { showEmpty(); }
    /** showLoading */
    public void m() { showLoading(); }
    /** showError */
    public void n() { showError(); }
    /** showSvrMsg */
    public void p() { showSvrMsg(); }
    /** isContentState */
    public boolean g() { return isContentState(); }
    /** isErrorState */
    public boolean f() { return isErrorState(); }
    /** isLoadingState */
    public boolean e() { return isLoadingState(); }
    /** setBackListener */
    public void h(boolean show, OnClickListener l) { setBackListener(show, l); }
    /** setupNavigation */
    public void i(boolean showBack, boolean showOnContent, OnClickListener l) { setupNavigation(showBack, showOnContent, l); }
    /** setEmptyClickListener(viewId, listener) */
    public void j(int viewId, OnClickListener l) { setEmptyClickListener(viewId, l); }
    /** keepInEmptyState */
    public void r(View view) { keepInEmptyState(view); }
}
