/*
 * An activity's works: a user signs in and uploads a work (through the stand-in server); the
 * activity page's controller then loads the activity's first page, which lists that work.
 */
package com.quavanix.ebook.ui.post.act.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import cn.bratetia.http.request.RequestBodyFactory;

import com.quavanix.ebook.body.ActDetailBody;
import com.quavanix.ebook.body.ActNodeDetailBody;
import com.quavanix.ebook.network.PaperService;

import config.AppConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import service.NetworkManager;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActContentControllerTest {

    /**
     * A bare LifecycleOwner, so the controller gets a lifecycle without an activity.
     * LifecycleRegistry lets the test set its state directly.
     */
    static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void theFirstPageListsTheUploadedWork() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            // One service instance does both calls, and each blocks until its response, so login
            // finishes before the upload is sent.
            PaperService service = NetworkManager.getInstance().create(PaperService.class);
            Map<String, String> login = new HashMap<>();
            login.put("mobile", "13800138000");
            login.put("pwd", "123456");
            service.loginRequest(login).blockingFirst();
            service.uploadActivity(new RequestBodyFactory.Builder().put("title", "我的作品").put("content", "作品介绍").build())
                    .blockingFirst();

            Owner owner = new Owner();
            // Moved to RESUMED before the controller is made, so the lifecycle the controller
            // receives is already active.
            owner.registry.setCurrentState(Lifecycle.State.RESUMED);
            ActContentController controller = new ActContentController(new ActNodeDetailBody(7L, "", "作品", 2), owner.getLifecycle());
            AtomicReference<ActDetailBody> loaded = new AtomicReference<>();
            // Both callbacks are Kotlin function types, so each lambda returns Unit.INSTANCE. The
            // error callback drops the error, so a failed load leaves loaded null.
            controller.loadFirstPage(detail -> { loaded.set(detail); return kotlin.Unit.INSTANCE; },
                    error -> kotlin.Unit.INSTANCE);
            // Polls for up to ten seconds and idles the main looper on each turn, so callbacks
            // posted to it can run. If time runs out, loaded.get() is still null and the assertion
            // throws a NullPointerException.
            long end = System.currentTimeMillis() + 10_000;
            while (loaded.get() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The uploaded work must be the first item on the first page.
            assertEquals("我的作品", loaded.get().getPageInfo().getList().get(0).getName());
        } finally {
            // The server is stopped even when the wait or the assertion fails.
            server.stop();
        }
    }
}
