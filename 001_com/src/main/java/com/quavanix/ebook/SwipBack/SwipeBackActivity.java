/*
 * Gives a BaseActivity screen the swipe-to-close gesture. onCreate builds the layout, and
 * onPostCreate attaches it after the subclass has set its content, because attaching moves the
 * window's content into the layout. The remaining methods pass straight to that layout.
 */
package com.quavanix.ebook.SwipBack;

import android.os.Bundle;

import com.quavanix.ebook.activitys.BaseActivity;

/** An older screen that the user closes by swiping its content out from the left edge. */
public class SwipeBackActivity extends BaseActivity implements SwipeBackActivityBase {
    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made here, so setSwipeBackEnable or scrollToFinishActivity called before onCreate would
        // find it null.
        swipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackLayout.attachToActivity(this);
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        swipeBackLayout.setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        swipeBackLayout.scrollToFinishActivity();
    }
}
