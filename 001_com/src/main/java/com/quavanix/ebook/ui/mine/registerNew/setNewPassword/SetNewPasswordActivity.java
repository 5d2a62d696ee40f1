/*
 * Routed screen that holds one SetNewPasswordFragment, with swipe-back turned off.
 */
package com.quavanix.ebook.ui.mine.registerNew.setNewPassword;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.NoSwipeBackSingleFragmentActivity;

@Route(path = "/post/SetNewPasswordActivity")
public class SetNewPasswordActivity extends NoSwipeBackSingleFragmentActivity<SetNewPasswordFragment> {

    @Override
    protected Class<SetNewPasswordFragment> getFragmentClass() {
        return SetNewPasswordFragment.class;
    }

    @Override
    protected SetNewPasswordFragment createFragmentInstance() {
        // The fragment builds itself from this activity's launching intent.
        return SetNewPasswordFragment.newInstance(this.getIntent());
    }

}
