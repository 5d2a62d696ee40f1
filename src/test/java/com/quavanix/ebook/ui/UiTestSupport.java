/*
 * Shared by the screens' tests: a lifecycle owner for controllers, a wait that runs the main
 * looper until an answer from the stand-in server has arrived, and a column on screen for rows.
 */
package com.quavanix.ebook.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.network.PaperService;

import config.AppConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import service.NetworkManager;
import stubs.server.StubServer;
import user.UserManager;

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

    /**
     * After a test server has seen a request: waits for the older screens' tasks (AsyncTask) to end,
     * then runs what they handed to the main thread.
     */
    public static void settle() throws InterruptedException {
        Thread.sleep(300);
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 200 && tasks.getActiveCount() > 0; i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A vertical column that fills a started activity's window, to hold the rows a test binds. */
    public static LinearLayout column() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(column);
        return column;
    }

    /** Signs the test user in on the stand-in server; returns its user id. */
    public static String signIn() {
        return login().getUserId();
    }

    /** Signs the test account in and keeps its user, as the login screen does, so screens open signed in. */
    public static void keepSignedIn() {
        UserManager.saveUserInfo(login());
    }

    /** Points the app at a stand-in server that has already stopped, so its requests can't connect. */
    public static void pointAtAStoppedServer() throws IOException {
        StubServer server = new StubServer().start(0);
        String url = server.baseUrl();
        server.stop();
        AppConfig.setBaseUrl(url);
    }

    private static UserInfo login() {
        Map<String, String> login = new HashMap<>();
        login.put("mobile", "13800138000");
        login.put("pwd", "123456");
        return NetworkManager.getInstance().create(PaperService.class).loginRequest(login).blockingFirst()
                .getUserInfo();
    }
}
