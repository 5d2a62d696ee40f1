/*
 * Shared by the screens' tests: a lifecycle owner for controllers and a wait that runs the main
 * looper until an answer from the stand-in server has arrived.
 */
package com.quavanix.ebook.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.quavanix.ebook.network.PaperService;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import service.NetworkManager;

public final class UiTestSupport {
    private UiTestSupport() {
    }

    public static class Owner implements LifecycleOwner {
        public final LifecycleRegistry registry = new LifecycleRegistry(this);

        public Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /** Runs the main looper until done says so, for at most ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Signs the test user in on the stand-in server; returns its user id. */
    public static String signIn() {
        Map<String, String> login = new HashMap<>();
        login.put("mobile", "13800138000");
        login.put("pwd", "123456");
        return NetworkManager.getInstance().create(PaperService.class).loginRequest(login).blockingFirst()
                .getUserInfo().getUserId();
    }
}
