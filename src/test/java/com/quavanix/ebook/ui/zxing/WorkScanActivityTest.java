/*
 * QR scanner (WorkScanActivity, route /scan/WorkScanActivity): a picture of a meeting's QR code
 * given to its camera scanner is decoded, sent to the server, and the screen then shows the
 * meeting and the user's sign-in among its recent records.
 */
package com.quavanix.ebook.ui.zxing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.king.zxing.DefaultCameraScan;
import com.quavanix.ebook.databinding.ActivityWorkScanBinding;
import com.quavanix.ebook.network.PaperService;

import config.AppConfig;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import service.NetworkManager;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkScanActivityTest {

    @Test
    public void aMeetingCodePictureSignsTheUserIn() throws Exception {
        // Started inside the test and stopped in the finally block, so a failed assertion still
        // stops it. The app gets the base URL through AppConfig instead of a system property.
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            Map<String, String> login = new HashMap<>();
            login.put("mobile", "13800138000");
            login.put("pwd", "123456");
            // The login completes before the activity is built, as blockingFirst waits for the
            // reply.
            NetworkManager.getInstance().create(PaperService.class).loginRequest(login).blockingFirst();
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

            // The id travels as a long extra under key_cont_id; the title 会议7 checked below
            // carries the same 7.
            Intent intent = new Intent(app, WorkScanActivity.class).putExtra("key_cont_id", 7L);
            WorkScanActivity activity = Robolectric.buildActivity(WorkScanActivity.class, intent).setup().get();
            ActivityWorkScanBinding binding = activity.getBinding();
            waitFor(() -> "会议7".contentEquals(binding.tvWorkTitle.getText()));
            // No record is listed before a code is scanned, so the single item that appears later
            // comes from this scan.
            assertEquals(0, binding.recyclerView.getAdapter().getItemCount());

            Lazy<ScanHelper> helper = ReflectionHelpers.getField(activity, "scanHelper$delegate");
            DefaultCameraScan camera = ReflectionHelpers.getField(helper.getValue(), "scanner");
            // The frame's text meeting:7 names the same meeting the screen was opened on.
            camera.onFrame(ScanHelperTest.picture("meeting:7"), 400, 400);

            waitFor(() -> binding.recyclerView.getAdapter().getItemCount() == 1);
            // waitFor returns quietly when its deadline passes, so on a timeout this assertion is
            // the one that fails.
            assertEquals(1, binding.recyclerView.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    /**
     * Polls done for up to 20 s of wall time. Each round advances the main looper's clock by 50
     * ms, running whatever is due, then sleeps 20 ms so background work can post its results.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
