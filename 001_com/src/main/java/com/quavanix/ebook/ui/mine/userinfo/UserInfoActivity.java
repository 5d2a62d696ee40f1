/*
 * Routed activity whose only content is a UserInfoFragment, giving its base class the fragment
 * type and a fresh instance from newInstance.
 */
package com.quavanix.ebook.ui.mine.userinfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/ui/mine/UserInfoActivity")
public class UserInfoActivity extends SingleFragmentActivity<UserInfoFragment> {

    @Override
    protected Class getFragmentClass() {
        return UserInfoFragment.class;
    }

    @Override
    protected UserInfoFragment createFragmentInstance() {
        return UserInfoFragment.newInstance();
    }
}
