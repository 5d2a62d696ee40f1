/*
 * Routed screen that hosts one IdentityVerifyFragment, with swipe-back turned off.
 */
package com.quavanix.ebook.ui.mine.registerNew.identityVerify;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.NoSwipeBackSingleFragmentActivity;

@Route(path = "/post/IdentityVerifyActivity")
public class IdentityVerifyActivity extends NoSwipeBackSingleFragmentActivity<IdentityVerifyFragment> {


    @Override
    protected Class<IdentityVerifyFragment> getFragmentClass() {
        return IdentityVerifyFragment.class;
    }


    @Override
    protected IdentityVerifyFragment createFragmentInstance() {
        // Hands over the launching intent so that the fragment is built from its extras.
        return IdentityVerifyFragment.newInstance(this.getIntent());
    }

}
