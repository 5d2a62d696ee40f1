/*
 * Linear layout manager whose smooth scrolls end with the target item aligned to the start of the
 * RecyclerView, instead of stopping as soon as the item becomes visible. smoothScrollToPosition
 * builds a new scroller on each call. The scroller asks the manager for the scroll direction and
 * snaps the target to the start.
 */
package cn.com.tordavia.android.widget;

import android.content.Context;
import android.graphics.PointF;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class LinearLayoutManagerWithScrollTop extends LinearLayoutManager {

    public LinearLayoutManagerWithScrollTop(Context context) {
        super(context);
    }

    public LinearLayoutManagerWithScrollTop(Context context,
                                            int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutManagerWithScrollTop(Context context, AttributeSet attrs,
                                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                                       RecyclerView.State state, int position) {
        // A new scroller is made on each call, and startSmoothScroll stops any smooth scroll
        // already running.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    class TopSnappedSmoothScroller extends LinearSmoothScroller {

        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        @Nullable
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the manager, so the direction follows its orientation and reverseLayout
            // settings.
            return LinearLayoutManagerWithScrollTop.this
                    .computeScrollVectorForPosition(targetPosition);
        }

        // 对齐到起始位置
        @Override
        protected int getVerticalSnapPreference() {
            // -1 is LinearSmoothScroller.SNAP_TO_START.
            return -1;
        }

    }
}
