// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which Maven Central does
// not serve: the 1.x names the app calls, over the 2.x library the build has
// (io.github.scwang90 refresh-layout-kernel, com.scwang.smart.refresh.layout).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The 2.x layout, taking 1.x listeners (each is called with this layout). autoRefresh asks the
 * refresh listener for new data on the main thread's next turn, without the header's animation.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setOnRefreshListener(final OnRefreshListener listener) {
        refreshListener = listener;
        super.setOnRefreshListener(listener == null ? null : new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout r) {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // The 2.x library's autoRefresh returns false unless the layout is idle with refresh
        // enabled, then moves the layout into its refreshing state. This override checks only for
        // a listener. It answers true even mid-refresh or with refresh disabled, and it never sets
        // the layout's refreshing state.
        if (refreshListener == null) {
            return false;
        }
        // as the library's comes once its header has pulled down: after the caller has gone on
        new Handler(Looper.getMainLooper()).post(() -> refreshListener.onRefresh(this));
        return true;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(final OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener == null ? null : new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout r) {
                listener.onLoadMore(SmartRefreshLayout.this);
            }
        });
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener((OnRefreshListener) listener);
        setOnLoadMoreListener((OnLoadMoreListener) listener);
        return this;
    }
}
