/*
 * Hosts one UserInstructionSysWebFragment at the router path above, builds it from the launching
 * intent's extras with screen orientation left unspecified, and turns off the base activity's
 * analytics and push helpers.
 */
package com.quavanix.ebook.ui.web.pcy.instruction;

import android.content.pm.ActivityInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/web/UserInstructionSysWebActivity")
public class UserInstructionSysWebActivity extends SingleFragmentActivity<UserInstructionSysWebFragment> {

    @Override
    protected UserInstructionSysWebFragment createFragmentInstance() {
        // Set while creating the fragment, so the hosted page follows device rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        return UserInstructionSysWebFragment.newInstance(getIntent());
    }

    @Override
    protected Class getFragmentClass() {
        return UserInstructionSysWebFragment.class;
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
