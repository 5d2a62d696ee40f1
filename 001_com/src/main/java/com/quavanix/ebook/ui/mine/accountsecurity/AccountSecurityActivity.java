/*
 * Registers a router path for a screen that hosts one AccountSecurityFragment, giving the base
 * activity a fresh instance from newInstance and the fragment's class object.
 */
package com.quavanix.ebook.ui.mine.accountsecurity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/mine/accountsecurity/AccountSecurityActivity")
public class AccountSecurityActivity extends SingleFragmentActivity<AccountSecurityFragment> {

    @Override
    protected AccountSecurityFragment createFragmentInstance() {
        return AccountSecurityFragment.newInstance();
    }

    @Override
    protected Class getFragmentClass() {
        return AccountSecurityFragment.class;
    }
}
