/*
 * Routed activity whose content is one UserFeedbackFragment, built from the launching intent.
 * While the activity is started, it listens to its swipe-back layout and resets the swipe as soon
 * as the drag state reports dragging.
 */
package com.quavanix.ebook.ui.mine.setting.feedback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

import me.yokeyword.fragmentation.SwipeBackLayout;

@Route(path = "/feedback/FeedbackActivity")
public class FeedbackActivity extends SingleFragmentActivity<UserFeedbackFragment> implements SwipeBackLayout.OnSwipeListener {

    @Override
    protected Class getFragmentClass() {
        return UserFeedbackFragment.class;
    }

    @Override
    protected UserFeedbackFragment createFragmentInstance() {
        return UserFeedbackFragment.newInstance(getIntent());
    }

    @Override
    protected void onStart() {
        super.onStart();
        getSwipeBackLayout().addSwipeListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing the listener here matches the add in onStart, so it is registered only while
        // the activity is started and is never added twice.
        getSwipeBackLayout().removeSwipeListener(this);
    }

    @Override
    public void onEdgeTouch(int edgeFlag) {
    }

    @Override
    public void onDragStateChange(int state) {
        // 1: dragging
        if (state == 1) {
            getSwipeBackLayout().resetSwipe();
        }
    }

    @Override
    public void onDragScrolled(float scrollPercent) {
    }
}
