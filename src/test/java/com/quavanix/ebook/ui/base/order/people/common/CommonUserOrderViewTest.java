/*
 * The follow button of a user card: it shows the button of the user's kind (a 九派号 account
 * here), and a tap by a signed-in user follows the account on the stand-in server and turns the
 * button to followed; a tap again unfollows.
 */
package com.quavanix.ebook.ui.base.order.people.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.ui.UiTestSupport;

import config.AppConfig;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;
import user.UserManager;
import userdata.UserInfoSource;

/**
 * Robolectric runs the test with a plain Application in place of the app's own, so the test sets
 * the base URL and sign-in state itself before the view needs them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUserOrderViewTest {

    @Test
    public void tapFollowsTheShownAccount() throws Exception {
        StubServer server = new StubServer().start(0);
        // The server is stopped in finally, so a failed assertion still releases it.
        try {
            // The base URL must point at the stub before the view is built and tapped, because the
            // follow and unfollow requests go through it.
            AppConfig.setBaseUrl(server.baseUrl());
            UiTestSupport.keepSignedIn();
            // Sign-in is checked up front so that a failed login shows here rather than as a
            // follow that never arrives.
            assertTrue(UserManager.isLoggedIn());

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            activity.setTheme(R.style.AppTheme);
            CommonUserOrderView view = new CommonUserOrderView(activity);
            activity.setContentView(view);
            UserInfo account = new UserInfo();
            account.setUserId("901");
            // User type "2" is the kind for which the assertions below expect jiuPaiHaoView shown
            // and yongHuView left invisible.
            account.setUserType("2");
            view.showOrder(account, null);
            assertEquals(View.VISIBLE, view.jiuPaiHaoView.getVisibility());
            assertEquals(View.INVISIBLE, view.yongHuView.getVisibility());
            assertFalse(UserInfoSource.getInstance().isFollowed(account));

            view.jiuPaiHaoView.performClick();
            // The follow reaches the shared UserInfoSource only after the server answers, so the
            // test waits on that condition before asserting it.
            UiTestSupport.await(() -> UserInfoSource.getInstance().isFollowed(account));
            assertTrue(UserInfoSource.getInstance().isFollowed(account));
            // orderedText turning visible is how the button shows the followed state.
            assertEquals(View.VISIBLE, view.jiuPaiHaoView.orderedText.getVisibility());

            // A second tap on the same button must undo the follow, again only after the server
            // answers.
            view.jiuPaiHaoView.performClick();
            UiTestSupport.await(() -> !UserInfoSource.getInstance().isFollowed(account));
            assertFalse(UserInfoSource.getInstance().isFollowed(account));
        } finally {
            server.stop();
        }
    }
}
