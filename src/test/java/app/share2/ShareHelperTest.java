/*
 * Share helpers: ShareHelper draws a content's share card (its cover from the stand-in server,
 * title, source and a QR code of its link) into a PNG, and a share to WeChat without the WeChat
 * app tells the listener the app is not installed.
 */
package app.share2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import cn.sharesdk.framework.Platform;

import com.quavanix.ebook.bean.ShareInfo;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareHelperTest {

    @Test
    public void drawsTheShareCardAndReportsAMissingApp() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            AtomicBoolean notInstalled = new AtomicBoolean();
            ShareHelper helper = new ShareHelper(new ShareCallback() {
                @Override public void onFinish() { }
                @Override public void onAppNotInstalled() { notInstalled.set(true); }
                @Override public void onComplete(Platform p, int action, HashMap<String, Object> res) { }
                @Override public void onError(Platform p, int action, Throwable t) { }
                @Override public void onCancel(Platform p, int action) { }
            });
            ShareInfo info = new ShareInfo();
            info.setTitle("两会特别报道");
            info.setCoverPic(server.baseUrl() + "stub/img/2.png?w=300&h=150");
            info.setQrCodeShareUrl(server.baseUrl() + "stub/h5/news-1001");
            info.setSource("人民日报");
            info.setPubTime("2026-03-05");

            AtomicReference<Object> path = new AtomicReference<>();
            // Both the success value and any error go into the same reference, so the wait below
            // ends either way. The String check then separates a file path from a Throwable, and
            // the assertion message prints whichever arrived.
            helper.buildWebShare(app, info).subscribe(path::set, path::set);
            // The wait polls for up to 20 seconds. Each pass drains the main looper so callbacks
            // posted there run, then sleeps 20 ms so background work can progress.
            long end = System.currentTimeMillis() + 20_000;
            while (path.get() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // A success must deliver a String, which is then used as a file path to the encoded
            // card.
            assertTrue(String.valueOf(path.get()), path.get() instanceof String);
            byte[] png = java.nio.file.Files.readAllBytes(new java.io.File((String) path.get()).toPath());
            Bitmap card = BitmapFactory.decodeByteArray(png, 0, png.length);
            assertNotNull(card);
            // The card is drawn at a width of exactly 750 pixels. Its height only has to exceed
            // 575 (375 + 200), so any taller layout passes.
            assertEquals(750, card.getWidth());
            assertTrue(card.getHeight() > 375 + 200);

            // Nothing waits after this call, so onAppNotInstalled must already have run by the
            // time shareInfoToWechat returns.
            helper.shareInfoToWechat(app, info, 1);
            assertTrue(notInstalled.get());
        } finally {
            // Stopping the server in finally releases it even when an assertion above fails.
            server.stop();
        }
    }
}
