/*
 * Base for the mine screens: enables swipe-back, binds the content container and back button from
 * the layout, and closes the screen when the back button is clicked.
 */
package com.quavanix.ebook.ui.mine.common;

import android.view.View;
import android.widget.FrameLayout;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;

import app.click.Throttle;

public abstract class MineBaseFragment extends BaseFragment {
    public FrameLayout contentLayout;
    protected View navBackView;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        contentLayout = rootView.findViewById(R.id.dj);
        navBackView = rootView.findViewById(R.id.s0);
        navBackView.setOnClickListener(this::onNavigationClick);
    }

    /**
     * Ignores throttled repeat taps; otherwise hides the keyboard before popping the back stack.
     */
    public void onNavigationClick(View v) {
        if (Throttle.isThrottled(v)) {
            return;
        }

        hideSoftInput();
        popBack();
    }
}
