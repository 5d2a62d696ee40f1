/*
 * The QR scanner (ScanHelper, the camera scanner of ScanActivity and WorkScanActivity): once the
 * camera permission is granted, a picture of a QR code handed to its camera is decoded and the text
 * reaches the screen's callback; after pauseScanning, pictures are no longer decoded.
 */
package com.quavanix.ebook.ui.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.quavanix.ebook.ui.UiTestSupport;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanHelperTest {

    /** A 400x400 luminance frame with the QR code of text in it. */
    static byte[] picture(String text) throws Exception {
        // The code is drawn at 240 by 240 and copied into a white 400 by 400 frame at offset 80 on
        // both axes. This centres it with an 80-pixel border (80 + 240 + 80 = 400).
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        byte[] frame = new byte[400 * 400];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // The frame is row-major, so module (x, y) lands at (y + 80) * 400 + x + 80;
                // module (0, 0), for example, goes to index 32080. Dark modules become 0 and light
                // ones 255.
                frame[(y + 80) * 400 + x + 80] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    @Test
    public void decodesTheQrCodeInAPicture() throws Exception {
        // The permission is granted before the helper asks for it in requestCameraPermission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<String> decoded = new AtomicReference<>();
        ScanHelper helper = new ScanHelper(activity);
        helper.startScan(new PreviewView(activity), new CameraScan.OnScanResultCallback() {
            @Override
            public boolean onScanResultCallback(com.google.zxing.Result result) {
                decoded.set(result.getText());
                return true;
            }
        });
        helper.requestCameraPermission();
        // Idling the main looper runs whatever the permission request posted there, before any
        // frame is fed.
        shadowOf(Looper.getMainLooper()).idle();

        DefaultCameraScan camera = ReflectionHelpers.getField(helper, "scanner");
        camera.onFrame(picture("meeting:3"), 400, 400);
        // Waits for the callback instead of asserting at once, because the decoded text may arrive
        // after onFrame returns.
        UiTestSupport.await(() -> decoded.get() != null);
        assertEquals("meeting:3", decoded.get());

        decoded.set(null);
        helper.requestCameraPermission();
        shadowOf(Looper.getMainLooper()).idle();
        // After pauseScanning, a frame with other text must not reach the callback. The looper is
        // idled before the check so that any posted result would already have arrived.
        helper.pauseScanning();
        camera.onFrame(picture("https://example.com/news/1003"), 400, 400);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(decoded.get());
    }
}
