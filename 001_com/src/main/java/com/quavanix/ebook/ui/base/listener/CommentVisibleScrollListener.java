/*
 * Scroll listener that, on each vertical scroll step, reports whether the list has reached a
 * threshold position while not resting at its top item.
 */
package com.quavanix.ebook.ui.base.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 纵向滚动时，通知指定位置是否已进入可见范围（且第一项未完全显示）
 */
public class CommentVisibleScrollListener extends RecyclerView.OnScrollListener {

    public interface VisibleChangeListener {
        void onVisibilityChanged(boolean visible);
    }

    private final int visibleThreshold;
    private final VisibleChangeListener listener;

    public CommentVisibleScrollListener(int visibleThreshold, VisibleChangeListener listener) {
        this.visibleThreshold = visibleThreshold;
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Horizontal-only scroll events are ignored. Every vertical step calls the listener, even
        // when the result is the same as last time.
        if (dy != 0) {
            boolean result = false;
            LinearLayoutManager linearLayoutManager = getLinearLayoutManager(recyclerView);
            if (linearLayoutManager != null) {
                final int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                final int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // Example: threshold 5, last visible 6 and first completely visible 2 give true;
                // scrolling back until item 0 is fully visible gives false. NO_POSITION (-1),
                // returned when no item is fully visible, also counts as not at the top. A layout
                // manager that is not a LinearLayoutManager always yields false.
                result = visibleThreshold <= lastPosition && firstVisibleItem != 0;
            }
            listener.onVisibilityChanged(result);
        }
    }

    private LinearLayoutManager getLinearLayoutManager(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
    }
}
