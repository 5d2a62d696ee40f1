/*
 * Router entry for phone binding: hosts a single BindPhoneFragment without swipe-back and passes
 * the launching intent's extras to it as fragment arguments.
 */
package com.quavanix.ebook.ui.mine.registerNew.bindPhone;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.NoSwipeBackSingleFragmentActivity;

@Route(path = "/post/BindPhoneActivity")
public class BindPhoneActivity extends NoSwipeBackSingleFragmentActivity<BindPhoneFragment> {
    @Override
    protected Class getFragmentClass() {
        return BindPhoneFragment.class;
    }

    @Override
    protected BindPhoneFragment createFragmentInstance() {
        return BindPhoneFragment.newInstance(getIntent());
    }
}
