/*
 * The QR cover share dialog (CoverQrShareDialogFragment, opened by share.CoverQrShare): while the
 * cover image is being made its share buttons do nothing; once the image is shown it is the path
 * to share, and the page's WeChat button reaches the share callback.
 */
package com.quavanix.ebook.sharesdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.sharesdk.ShareOption;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import share.ShareCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverQrShareDialogFragmentTest {

    @Test
    public void sharesOnlyOnceTheQrImageIsShown() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The app theme is set before setup, while the activity is not yet created.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        // Counts shareWechat calls, which are the only observable effect of the taps.
        AtomicInteger wechatShares = new AtomicInteger();
        CoverQrShareDialogFragment dialog = CoverQrShareDialogFragment.newInstance();
        dialog.setShareOption(ShareOption.QR);
        dialog.showDialog(activity.getSupportFragmentManager(), new CountingCallback(wechatShares));
        // Idles so the dialog's show transaction runs and getDialog and its views exist.
        shadowOf(Looper.getMainLooper()).idle();

        // showLoading shows the progress bar and hides the image; a tap on the button must not
        // reach the callback in this state.
        dialog.showLoading();
        assertEquals(View.VISIBLE, dialog.progressBar.getVisibility());
        assertEquals(View.INVISIBLE, dialog.imageView.getVisibility());
        // The same view is tapped in both states, so only the dialog's state differs between the
        // two taps.
        View wechat = dialog.getDialog().findViewById(R.id.g2);
        assertTrue(Screen.tap(wechat));
        assertEquals(0, wechatShares.get());

        // Any readable PNG will do; a 20 by 40 bitmap is written to a temp file as the finished
        // image.
        File cover = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // showQrImage swaps the visibilities back and makes the file's path the one to share.
        dialog.showQrImage(cover);
        assertEquals(View.INVISIBLE, dialog.progressBar.getVisibility());
        assertEquals(View.VISIBLE, dialog.imageView.getVisibility());
        assertEquals(cover.getPath(), dialog.getCurrentPath());

        // The identical tap now reaches shareWechat exactly once.
        assertTrue(Screen.tap(wechat));
        assertEquals(1, wechatShares.get());
    }

    /**
     * Only shareWechat counts; every other callback is empty, so a tap routed to any other share
     * action leaves the count at 0 and fails the check above.
     */
    private static class CountingCallback implements ShareCallback {
        private final AtomicInteger wechatShares;

        CountingCallback(AtomicInteger wechatShares) {
            this.wechatShares = wechatShares;
        }

        @Override
        public void shareWechat() {
            wechatShares.incrementAndGet();
        }

        @Override
        public void shareMoment() {
        }

        @Override
        public void shareQq() {
        }

        @Override
        public void shareWeibo(Context context) {
        }

        @Override
        public void copyLink() {
        }

        @Override
        public void saveImage() {
        }

        @Override
        public void saveToAlbum(Context context) {
        }

        @Override
        public void print() {
        }

        @Override
        public void report() {
        }
    }
}
