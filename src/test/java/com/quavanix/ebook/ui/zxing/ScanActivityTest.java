/*
 * The QR scanner from the 我的 tab's scan icon (ScanActivity), which asks for the camera (the user
 * allows it): a picture of a meeting's code given to its camera is decoded and sent to the
 * server, which keeps the user's sign-in; the scanner then closes. Its 我的二维码 row opens the
 * user's own code, whose 重新加载 asks for it again after a failed load.
 */
package com.quavanix.ebook.ui.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.king.zxing.DefaultCameraScan;
import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.main.fragment.stmine.StandsForQRCodeActivity;
import com.quavanix.ebook.ui.mine.MineScreens;

import kotlin.Lazy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void aMeetingCodeSignsTheUserIn() throws Exception {
        Screen screen = MineScreens.startSignedIn();
        assertTrue(screen.tap("@id/l9"));
        screen.settle(1000, 4000);
        ScanActivity scan = (ScanActivity) screen.top();
        // scanHelper$delegate is the field behind a Kotlin by-lazy property, so getValue creates
        // the helper if needed and returns it. Its private scanner is the camera scanner that
        // frames are fed to.
        Lazy<ScanHelper> helper = ReflectionHelpers.getField(scan, "scanHelper$delegate");
        DefaultCameraScan camera = ReflectionHelpers.getField(helper.getValue(), "scanner");
        // Feeds a 400 by 400 frame holding the QR code of meeting:3, as the camera would.
        camera.onFrame(ScanHelperTest.picture("meeting:3"), 400, 400);
        screen.settle(1500, 5000);
        // Either state counts, since the settle may end before or after the activity is destroyed.
        assertTrue(scan.isFinishing() || scan.isDestroyed());
        // The server's state must hold a sign-in whose meetingId is the string 3, taken from the
        // decoded text.
        assertTrue(server.stateJson(), server.stateJson().contains("\"meetingSigns\":[{\"meetingId\":\"3\""));
    }

    @Test
    public void myQrCodeOpensTheUsersCodeThatReloadsAfterAFailure() throws Exception {
        Screen screen = MineScreens.startSignedIn();
        assertTrue(screen.tap("@id/l9"));
        screen.settle(1000, 4000);
        assertTrue(screen.top() instanceof ScanActivity);
        // With the server away the code can't load: the page says so and offers 重新加载.
        int port = server.port();
        server.stop();
        assertTrue(screen.tap("我的二维码"));
        assertTrue(screen.top() instanceof StandsForQRCodeActivity);
        View reload = screen.top().findViewById(R.id.m1);
        assertEquals(View.VISIBLE, reload.getVisibility());
        server.start(port);
        assertTrue(screen.tap("重新加载"));
        screen.settle(1000, 5000);
        // Once the reload succeeds against the restarted server, the same view is gone.
        assertEquals(View.GONE, reload.getVisibility());
    }
}
