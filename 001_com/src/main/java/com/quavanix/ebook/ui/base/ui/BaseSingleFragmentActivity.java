/*
 * Shows one BaseFragment inside a shared layout's container; subclasses supply the fragment class
 * and a factory, and onCreate chooses between them.
 */
package com.quavanix.ebook.ui.base.ui;

import android.os.Bundle;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseActivity;
import com.quavanix.ebook.base.BaseFragment;

/**
 * BaseFragment加载类
 *
 */
public abstract class BaseSingleFragmentActivity<F extends BaseFragment> extends BaseActivity {

    protected BaseFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With saved state the fragment already exists, so it is looked up by class rather than
        // loaded again as a duplicate.
        if (savedInstanceState == null) {
            currentFragment = createFragmentInstance();
            loadRootFragment(R.id.s5, currentFragment);
        } else {
            currentFragment = (BaseFragment) findFragment(getFragmentClass());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.H;
    }

    @Override
    protected boolean shouldTrackOnResume() {
        return true;
    }

    protected abstract Class getFragmentClass();

    protected abstract BaseFragment createFragmentInstance();
}
