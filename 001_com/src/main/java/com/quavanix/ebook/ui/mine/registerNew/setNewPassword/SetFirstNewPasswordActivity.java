/*
 * Routed screen that holds one SetFirstNewPasswordFragment, with swipe-back turned off.
 */
package com.quavanix.ebook.ui.mine.registerNew.setNewPassword;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.NoSwipeBackSingleFragmentActivity;

@Route(path = "/post/SetFirstNewPasswordActivity")
public class SetFirstNewPasswordActivity extends NoSwipeBackSingleFragmentActivity<SetFirstNewPasswordFragment> {

    @Override
    protected Class<SetFirstNewPasswordFragment> getFragmentClass() {
        return SetFirstNewPasswordFragment.class;
    }

    @Override
    protected SetFirstNewPasswordFragment createFragmentInstance() {
        // The fragment builds itself from this activity's launching intent.
        return SetFirstNewPasswordFragment.newInstance(this.getIntent());
    }

}
