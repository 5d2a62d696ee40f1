/*
 * Single-fragment activity whose finish plays only an exit animation, leaving the screen revealed
 * beneath unanimated.
 */
package com.quavanix.ebook.ui.base.ui;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;

/**
 * BaseFragment,Activity零添加的基类
 *
 */
public abstract class SingleFragmentActivity<FF extends BaseFragment> extends BaseSingleFragmentActivity<FF> {

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.h);
    }
}
