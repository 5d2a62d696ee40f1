/*
 * Shows a UserInstructionFragment as a routable screen. The overrides give the
 * SingleFragmentActivity base the fragment, built from this activity's intent extras, and the
 * fragment's class.
 */
package com.quavanix.ebook.ui.web.instruction;

import android.content.pm.ActivityInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/web/UserInstructionActivity")
public class UserInstructionActivity extends SingleFragmentActivity<UserInstructionFragment> {
    @Override
    protected UserInstructionFragment createFragmentInstance() {
        // Orientation is set to unspecified before the fragment is built, so this screen follows
        // the system's rotation choice.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        return UserInstructionFragment.fromIntent(getIntent());
    }

    @Override
    protected Class getFragmentClass() {
        return UserInstructionFragment.class;
    }
}
