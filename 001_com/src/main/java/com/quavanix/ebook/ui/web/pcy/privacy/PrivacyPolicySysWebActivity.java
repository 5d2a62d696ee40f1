/*
 * Hosts one PrivacyPolicySysWebFragment at the router path above, built from the launching
 * intent's extras, with orientation left unspecified and the base analytics and push helpers
 * turned off.
 */
package com.quavanix.ebook.ui.web.pcy.privacy;

import android.content.pm.ActivityInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/web/PrivacyPolicySysWebActivity")
public class PrivacyPolicySysWebActivity extends SingleFragmentActivity<PrivacyPolicySysWebFragment> {

    @Override
    protected PrivacyPolicySysWebFragment createFragmentInstance() {
        // Set while creating the fragment, so the policy page follows device rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        return PrivacyPolicySysWebFragment.newInstance(getIntent());
    }

    @Override
    protected Class getFragmentClass() {
        return PrivacyPolicySysWebFragment.class;
    }

    @Override
    public boolean enableAnalyticsHelper() {
        return false;
    }

    @Override
    public boolean enablePushHelper() {
        return false;
    }
}
