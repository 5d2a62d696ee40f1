/*
 * The "mine" tab's presenter: after a user signs in (through the stand-in server), it loads that
 * user's profile for the tab.
 */
package com.quavanix.ebook.ui.main.fragment.stmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quavanix.ebook.bean.MineUsers;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.UiTestSupport.Owner;

import config.AppConfig;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MinePresenterTest {

    @Test
    public void loadsTheSignedInUsersProfile() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            // signIn returns the user id that the loaded profile must carry.
            String userId = UiTestSupport.signIn();

            Owner owner = new Owner();
            AtomicReference<MineUsers> loaded = new AtomicReference<>();
            // The first callback receives the loaded users; the second is the end-of-loading
            // callback that the other test checks on failure.
            new MinePresenter(owner.getLifecycle()).loadUsers(users -> { loaded.set(users); return kotlin.Unit.INSTANCE; },
                    () -> kotlin.Unit.INSTANCE);
            UiTestSupport.await(() -> loaded.get() != null);
            assertEquals(userId, loaded.get().data.getUserInfo().getUserId());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedRequestEndsTheLoading() throws Exception {
        // With the app aimed at a stopped server the request fails, and the end-of-loading
        // callback must still be called.
        UiTestSupport.pointAtAStoppedServer();
        Owner owner = new Owner();
        AtomicBoolean finished = new AtomicBoolean();
        new MinePresenter(owner.getLifecycle()).loadUsers(users -> kotlin.Unit.INSTANCE,
                () -> { finished.set(true); return kotlin.Unit.INSTANCE; });
        UiTestSupport.await(finished::get);
        // This fails the test if the wait returned while finished was still false.
        assertTrue(finished.get());
    }
}
