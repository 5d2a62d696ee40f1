/*
 * Routes to the privacy policy screen and hosts a PrivacyPolicyFragment built from the launching
 * intent's extras with orientation left unspecified; the analytics and push helper switches are
 * not overridden.
 */
package com.quavanix.ebook.ui.web.privacy;

import android.content.pm.ActivityInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/web/PrivacyPolicyActivity")
public class PrivacyPolicyActivity extends SingleFragmentActivity<PrivacyPolicyFragment> {

    @Override
    protected PrivacyPolicyFragment createFragmentInstance() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        return PrivacyPolicyFragment.fromIntent(getIntent());
    }

    @Override
    protected Class getFragmentClass() {
        return PrivacyPolicyFragment.class;
    }
}
