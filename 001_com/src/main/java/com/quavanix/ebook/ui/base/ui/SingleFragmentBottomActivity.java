/*
 * Single-fragment activity with its own enter and exit animations, a transparent window background
 * and swipe-back turned off.
 */
package com.quavanix.ebook.ui.base.ui;

import android.os.Bundle;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;

/**
 * BaseFragment,Activity零添加的基类
 *
 */
public abstract class SingleFragmentBottomActivity<FF extends BaseFragment> extends BaseSingleFragmentActivity<FF> {

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.b);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the enter animation applies as the screen opens; the 0
        // leaves the screen underneath unanimated.
        overridePendingTransition(R.anim.a, 0);
        super.onCreate(savedInstanceState);
        //设置背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected boolean shouldEnableSwipeBack() {
        return false;
    }
}
