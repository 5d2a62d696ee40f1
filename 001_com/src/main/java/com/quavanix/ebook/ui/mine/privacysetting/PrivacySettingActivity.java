/*
 * Opens the privacy settings screen under route "/mine/privacysetting/PrivacySettingActivity" as a
 * single fragment host. Unlike the personal home screen, it creates the fragment without the
 * launch Intent, so extras are not passed on.
 */
package com.quavanix.ebook.ui.mine.privacysetting;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/mine/privacysetting/PrivacySettingActivity")
public class PrivacySettingActivity extends SingleFragmentActivity<PrivacySettingFragment> {

    @NonNull
    @Override
    protected Class<? extends BaseFragment> getFragmentClass() {
        return PrivacySettingFragment.class;
    }

    @Override
    protected PrivacySettingFragment createFragmentInstance() {
        return PrivacySettingFragment.newInstance();
    }

}
