/*
 * The people's-congress "mine" tab: for the signed-in user the stand-in server computes the
 * workbench (tabs and duty counts) and the work reminders; marking a reminder read through the
 * notice list's loader takes it out of the unread count and shows it read in the list.
 */
package com.quavanix.ebook.ui.main.fragment.stmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleRegistry;

import com.quavanix.ebook.body.UserStWorkBody;
import com.quavanix.ebook.body.WorkNoticeBody;
import com.quavanix.ebook.body.WorkNoticeContentBody;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.main.fragment.stmine.fragment.NoticeListLoader;

import config.AppConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import m7.ContentDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import service.NetworkManager;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkNoticeReadTest {

    /**
     * A LifecycleOwner whose registry the test moves by hand; the controller and the notice loader
     * both get this one lifecycle, which is never destroyed, so its lifecycleScope stays active
     * for the whole test.
     */
    static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * Hands an empty AtomicReference to the request, whose callback fills it, then runs the main
     * looper's queued work every 20 ms until a value appears or 10 seconds pass; on timeout it
     * returns null, and the caller's next dereference fails the test.
     */
    private static <T> T await(Consumer<AtomicReference<T>> request) throws InterruptedException {
        AtomicReference<T> got = new AtomicReference<>();
        request.accept(got);
        long end = System.currentTimeMillis() + 10_000;
        while (got.get() == null && System.currentTimeMillis() < end) {
            // Under Robolectric, callbacks posted to the main looper only run when the test idles
            // it; sleeping alone would wait out the full 10 seconds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return got.get();
    }

    @Test
    public void workbenchAndRemindersAreComputedAndReadingOneMarksIt() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            Map<String, String> login = new HashMap<>();
            login.put("mobile", "13800138000");
            login.put("pwd", "123456");
            // blockingFirst holds this thread until the login answer arrives, so every later call
            // is made after it.
            NetworkManager.getInstance().create(PaperService.class).loginRequest(login).blockingFirst();
            // The database is opened once per process; other tests may have opened it in their own folder.
            Field db = ContentDatabase.class.getDeclaredField("instance");
            db.setAccessible(true);
            // The field is static, so set takes a null receiver; clearing it leaves no handle from
            // an earlier test.
            db.set(null, null);

            Owner owner = new Owner();
            owner.registry.setCurrentState(Lifecycle.State.RESUMED);
            StMineController controller = new StMineController(owner.getLifecycle());
            UserStWorkBody work = await(got -> controller.loadWorkbench(b -> { got.set(b); return kotlin.Unit.INSTANCE; },
                    () -> kotlin.Unit.INSTANCE));
            assertFalse(work.getWorkbench().getWorkbenchList().isEmpty());
            assertTrue(work.getFulfillmentCount().getBillsCount() > 0);

            WorkNoticeBody before = await(got -> controller.loadWorkNotice(b -> { got.set(b); return kotlin.Unit.INSTANCE; }));
            // The id of the first reminder in the controller's answer; the loader's list is
            // expected to start with the same reminder, as the check after marking shows.
            String id = before.getNoticeList().get(0).getNoticeId();
            NoticeListLoader loader = new NoticeListLoader(LifecycleOwnerKt.getLifecycleScope(owner),
                    RuntimeEnvironment.getApplication(), "WORK");
            // Before marking, the first row of a list load has status 0.
            assertEquals(0, firstOfList(loader).getStatus());

            // markAsRead takes a Continuation, so it is a suspend function; runBlocking supplies
            // one and blocks until it finishes.
            BuildersKt.<kotlin.Unit>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> loader.markAsRead(id, cont));
            WorkNoticeBody after = before;
            // Polls up to 50 times, 100 ms apart, and stops once the unread count differs from
            // before; e.g. 3 before and 2 on the third round ends the loop there. If it never
            // changes, the assertion below fails showing both counts.
            for (int i = 0; i < 50 && after.getNoticeUnReadCount() == before.getNoticeUnReadCount(); i++) {
                Thread.sleep(100);
                after = await(got -> controller.loadWorkNotice(b -> { got.set(b); return kotlin.Unit.INSTANCE; }));
            }
            assertEquals(before.getNoticeUnReadCount() - 1, after.getNoticeUnReadCount());
            // A new load rather than the earlier row, so the status comes from the server after
            // marking.
            WorkNoticeContentBody first = firstOfList(loader);
            assertEquals(id, first.getNoticeId());
            assertEquals(1, first.getStatus());
        } finally {
            server.stop();
        }
    }

    private static WorkNoticeContentBody firstOfList(NoticeListLoader loader) throws InterruptedException {
        // Only the list from the success callback is kept; the error callback ignores its
        // argument, so a failed load leaves the reference empty until await times out, and
        // list.get(0) then throws.
        ArrayList<WorkNoticeContentBody> list = await(got -> loader.loadNoticeList(true, (hasNext, reset, l) -> {
            got.set(l);
            return kotlin.Unit.INSTANCE;
        }, e -> kotlin.Unit.INSTANCE));
        return list.get(0);
    }
}
