package com.quavanix.ebook.ui.mine.registerNew.accountPasswordLogin;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.ui.base.ui.NoSwipeBackSingleFragmentActivity;
import com.quavanix.ebook.ui.mine.registerNew.phoneLoginAndRegister.PhoneLoginAndRegisterActivity;

import app.cache.RxHelper;

import app.lifecycle.ActivityStack;

/**
 * Login screen without swipe-back, so it can only be left by explicit actions.
 */
@Route(path = "/post/AccountPasswordLoginActivity")
public class AccountPasswordLoginActivity extends NoSwipeBackSingleFragmentActivity<AccountPasswordLoginFragment> {

    /**
     * The 300 ms delay runs after the screen is shown; despite the name, the callback closes the
     * phone login screen left under this one.
     */
    @Override
    protected void scheduleTrackPageView() {
        // Run after a 300 ms delay
        RxHelper.delayMillis(300L, AccountPasswordLoginActivity::trackPageView);
    }

    /**
     * Static so the delayed call holds no reference to this activity.
     */
    private static void trackPageView() {
        ActivityStack.startActivity(PhoneLoginAndRegisterActivity.class);
    }

    @NonNull
    @Override
    protected Class<? extends BaseFragment> getFragmentClass() {
        return AccountPasswordLoginFragment.class;
    }

    @Override
    protected AccountPasswordLoginFragment createFragmentInstance() {
        return AccountPasswordLoginFragment.newInstance(getIntent());
    }
}
