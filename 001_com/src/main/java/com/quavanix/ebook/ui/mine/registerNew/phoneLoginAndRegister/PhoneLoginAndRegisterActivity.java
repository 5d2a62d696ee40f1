/*
 * Routed screen that hosts one PhoneLoginAndRegisterFragment, built from the launching intent,
 * with swipe-back turned off. Its scheduleTrackPageView override waits 300 ms and then starts
 * AccountPasswordLoginActivity through ActivityStack.
 */
package com.quavanix.ebook.ui.mine.registerNew.phoneLoginAndRegister;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.NoSwipeBackSingleFragmentActivity;
import com.quavanix.ebook.ui.mine.registerNew.accountPasswordLogin.AccountPasswordLoginActivity;

import app.cache.RxHelper;

import app.lifecycle.ActivityStack;

@Route(path = "/post/PhoneLoginAndRegisterActivity")
public class PhoneLoginAndRegisterActivity extends NoSwipeBackSingleFragmentActivity<PhoneLoginAndRegisterFragment> {

    @Override
    protected Class<PhoneLoginAndRegisterFragment> getFragmentClass() {
        return PhoneLoginAndRegisterFragment.class;
    }

    @Override
    protected PhoneLoginAndRegisterFragment createFragmentInstance() {
        return PhoneLoginAndRegisterFragment.fromIntent(this.getIntent());
    }

    @Override
    protected void scheduleTrackPageView() {
        // The delay is in milliseconds, and the action runs once when it ends.
        RxHelper.delayMillis(300L, () -> trackPageView());
    }

    private static void trackPageView() {
        // Whatever its name suggests, this only starts AccountPasswordLoginActivity and makes no
        // tracking call.
        ActivityStack.startActivity(AccountPasswordLoginActivity.class);
    }
}
