/*
 * Hosts a NewsLeakFragment as the screen's single fragment, reachable through the router path.
 * While the activity is started, it passes each swipe-back drag state change to that fragment.
 */
package com.quavanix.ebook.ui.mine.leaknews;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

import me.yokeyword.fragmentation.SwipeBackLayout;

@Route(path = "/ui/mine/NewsLeakActivity")
public class NewsLeakActivity extends SingleFragmentActivity<NewsLeakFragment> implements SwipeBackLayout.OnSwipeListener {
    @Override
    protected void onStart() {
        super.onStart();
        // Listening only between onStart and onStop means drag callbacks stop arriving once the
        // activity is no longer visible. The removal in onStop undoes exactly this add.
        getSwipeBackLayout().addSwipeListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getSwipeBackLayout().removeSwipeListener(this);
    }
    @Override
    protected Class getFragmentClass() {
        return NewsLeakFragment.class;
    }

    @Override
    protected NewsLeakFragment createFragmentInstance() {
        // Passes the launching intent to the fragment factory.
        return NewsLeakFragment.newInstance(getIntent());
    }

    @Override
    public void onEdgeTouch(int edgeFlag) {

    }

    @Override
    public void onDragStateChange(int state) {
        // The cast needs currentFragment to be a NewsLeakFragment, which createFragmentInstance
        // supplies.
        NewsLeakFragment previous = (NewsLeakFragment) currentFragment;
        previous.onSwipeBack(state, getSwipeBackLayout());
    }

    @Override
    public void onDragScrolled(float scrollPercent) {

    }
}
