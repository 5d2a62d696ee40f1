/*
 * Single-fragment activity with its own enter and exit animation pair and swipe-back turned off.
 */
package com.quavanix.ebook.ui.base.ui;

import android.os.Bundle;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;

/**
 * BaseFragment,Activity零添加的基类
 *
 */
public abstract class SingleFragmentFadeActivity<FF extends BaseFragment> extends BaseSingleFragmentActivity<FF> {

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.d);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The 0 leaves the screen underneath without animation while this one enters.
        overridePendingTransition(R.anim.c, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean shouldEnableSwipeBack() {
        return false;
    }
}
