/*
 * The "mine" tab's presenter: after a user signs in (through the stand-in server), it loads that
 * user's profile for the tab.
 */
package com.quavanix.ebook.ui.main.fragment.stmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.quavanix.ebook.bean.MineUsers;
import com.quavanix.ebook.network.PaperService;

import config.AppConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import service.NetworkManager;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MinePresenterTest {

    static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void loadsTheSignedInUsersProfile() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            PaperService service = NetworkManager.getInstance().create(PaperService.class);
            Map<String, String> login = new HashMap<>();
            login.put("mobile", "13800138000");
            login.put("pwd", "123456");
            String userId = service.loginRequest(login).blockingFirst().getUserInfo().getUserId();

            Owner owner = new Owner();
            owner.registry.setCurrentState(Lifecycle.State.RESUMED);
            AtomicReference<MineUsers> loaded = new AtomicReference<>();
            new MinePresenter(owner.getLifecycle()).loadUsers(users -> { loaded.set(users); return kotlin.Unit.INSTANCE; },
                    () -> kotlin.Unit.INSTANCE);
            long end = System.currentTimeMillis() + 10_000;
            while (loaded.get() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(userId, loaded.get().data.getUserInfo().getUserId());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedRequestEndsTheLoading() throws Exception {
        StubServer server = new StubServer().start(0);
        String url = server.baseUrl();
        server.stop();
        AppConfig.setBaseUrl(url);
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        AtomicBoolean finished = new AtomicBoolean();
        new MinePresenter(owner.getLifecycle()).loadUsers(users -> kotlin.Unit.INSTANCE,
                () -> { finished.set(true); return kotlin.Unit.INSTANCE; });
        long end = System.currentTimeMillis() + 10_000;
        while (!finished.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(finished.get());
    }
}
