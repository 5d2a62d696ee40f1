/*
 * Registers a routed activity whose whole content is one CancellationIdentityVerifyFragment,
 * giving its base class the fragment's type and a fresh instance from newInstance.
 */
package com.quavanix.ebook.ui.mine.setting.cancellationIdentityVerify;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.NoSwipeBackSingleFragmentActivity;

@Route(path = "/post/CancellationIdentityVerifyActivity")
public class CancellationIdentityVerifyActivity extends NoSwipeBackSingleFragmentActivity<CancellationIdentityVerifyFragment> {

    @Override
    protected Class getFragmentClass() {
        return CancellationIdentityVerifyFragment.class;
    }

    @Override
    protected CancellationIdentityVerifyFragment createFragmentInstance() {
        return CancellationIdentityVerifyFragment.newInstance();
    }
}
