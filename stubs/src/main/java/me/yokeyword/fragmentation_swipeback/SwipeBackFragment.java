// Stands in for Fragmentation's swipe-back (me.yokeyword:fragmentationx-swipeback, SwipeBackFragment),
// which the Maven registry does not serve.
package me.yokeyword.fragmentation_swipeback;

import android.os.Bundle;
import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SwipeBackLayout;

/** A {@link SupportFragment} whose view can be swiped away from the left edge, popping it. */
public class SwipeBackFragment extends SupportFragment {
    private SwipeBackLayout swipeBackLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackLayout = new SwipeBackLayout(requireActivity());
    }

    /** Wraps the fragment's view in the swipe layout; return the result from onCreateView. */
    public View attachToSwipeBack(View view) {
        swipeBackLayout.attachToFragment(this, view);
        return swipeBackLayout;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackLayout.setEnableGesture(enable);
    }

    public void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel) {
        swipeBackLayout.setEdgeLevel(edgeLevel);
    }

    public void setEdgeLevel(int widthPixel) {
        swipeBackLayout.setEdgeLevel(widthPixel);
    }

    public void setParallaxOffset(float offset) {
        swipeBackLayout.setParallaxOffset(offset);
    }
}
