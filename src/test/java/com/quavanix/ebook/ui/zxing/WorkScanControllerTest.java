/*
 * Work scan (WorkScanActivity's controller): a scanned meeting QR code is sent to the server,
 * which signs the logged-in user in; the meeting's sign status then lists that user.
 */
package com.quavanix.ebook.ui.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;

import com.quavanix.ebook.body.MeetingBody;
import com.quavanix.ebook.body.ScanResultBody;
import com.quavanix.ebook.network.PaperService;

import config.AppConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import service.NetworkManager;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkScanControllerTest {

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return value.get();
    }

    @Test
    public void aScannedMeetingCodeSignsTheUserIn() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            Map<String, String> login = new HashMap<>();
            login.put("mobile", "13800138000");
            login.put("pwd", "123456");
            NetworkManager.getInstance().create(PaperService.class).loginRequest(login).blockingFirst();

            LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
            lifecycle[0] = new LifecycleRegistry(() -> lifecycle[0]);
            WorkScanController controller = new WorkScanController(lifecycle[0]);
            AtomicReference<ScanResultBody> scanned = new AtomicReference<>();
            controller.scanCode2(7L, "meeting:7", body -> {
                scanned.set(body);
                return Unit.INSTANCE;
            }, error -> Unit.INSTANCE);
            assertNotNull(await(scanned::get));

            AtomicReference<MeetingBody> meeting = new AtomicReference<>();
            controller.loadSignStatus(7L, body -> {
                meeting.set(body);
                return Unit.INSTANCE;
            });
            MeetingBody body = await(meeting::get);
            assertNotNull(body);
            assertEquals(1, body.getSignList().size());
        } finally {
            server.stop();
        }
    }
}
