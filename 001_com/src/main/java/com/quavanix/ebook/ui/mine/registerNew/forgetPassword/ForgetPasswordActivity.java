/*
 * Hosts ForgetPasswordFragment as its only fragment and builds it from the launching Intent's
 * extras. Instead of tracking a page view, it waits 300 ms and then finishes any open
 * AccountPasswordLoginActivity, so this screen takes that screen's place in the back stack.
 */
package com.quavanix.ebook.ui.mine.registerNew.forgetPassword;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.NoSwipeBackSingleFragmentActivity;
import com.quavanix.ebook.ui.mine.registerNew.accountPasswordLogin.AccountPasswordLoginActivity;

import app.lifecycle.ActivityStack;
import app.cache.RxHelper;

/**
 * 忘记密码
 */
@Route(path = "/post/ForgetPasswordActivity")
public class ForgetPasswordActivity extends NoSwipeBackSingleFragmentActivity<ForgetPasswordFragment> {

    @Override
    protected Class getFragmentClass() {
        return ForgetPasswordFragment.class;
    }

    @Override
    protected ForgetPasswordFragment createFragmentInstance() {
        return ForgetPasswordFragment.newInstance(getIntent());
    }

    @Override
    protected void scheduleTrackPageView() {
        RxHelper.delayMillis(300L, () -> navigateToLogin());
    }

    /**
     * Static and capture-free, so the delayed task holds no reference to this activity.
     */
    private static void navigateToLogin() {
        ActivityStack.finishActivitiesOf(AccountPasswordLoginActivity.class);
    }
}
