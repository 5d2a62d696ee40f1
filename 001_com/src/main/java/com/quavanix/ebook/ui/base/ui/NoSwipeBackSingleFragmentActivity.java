/*
 * Single-fragment activity that runs the base swipe-back setup and then disables swipe-back, so
 * swiping cannot dismiss the screen.
 */
package com.quavanix.ebook.ui.base.ui;

import android.os.Bundle;

import com.quavanix.ebook.base.BaseFragment;

public abstract class NoSwipeBackSingleFragmentActivity<FF extends BaseFragment> extends BaseSingleFragmentActivity<FF> {

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        setSwipeBackEnable(false);
    }
}
