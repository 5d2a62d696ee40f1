/*
 * The daily sign share: the sign's poster is drawn (banner, abstract lines, date, QR code of its
 * share link) and shown in the preview panel, which hands its taps to the splash's FeedbackView.
 */
package com.quavanix.ebook.ui.splash.welcome.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.body.DailySignBody;
import com.quavanix.ebook.share.SharePreviewCardDialogFragment;
import com.quavanix.ebook.share.listener.FeedbackView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailySignShareHelperTest {

    @Test
    public void theSignPosterIsDrawnAndShownInThePreviewPanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File banner = new File(app.getCacheDir(), "banner.png");
        // A solid green 120×60 banner is written as a PNG to the cache directory, and its absolute
        // path goes into bootImgMid in the JSON below.
        Bitmap bitmap = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(banner)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As the server sends it (the app reads it with Gson).
        DailySignBody body = new Gson().fromJson("{\"bootImgMid\":\"" + banner.getAbsolutePath() + "\","
                + "\"abstractInfo\":[\"晨读一句\",\"今日宜读书\"],\"abstractInfoColor\":\"#333333\","
                + "\"dateInfo\":{\"day\":\"13\",\"month\":\"12\",\"week\":\"星期日\",\"year\":2026},"
                + "\"shareInfo\":{\"qrCodeShareUrl\":\"http://127.0.0.1/sign/13\",\"title\":\"每日签到\"}}",
                DailySignBody.class);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, because AppCompat activities need an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        // The listener records the id of each view it is told about, and its other callbacks do
        // nothing, so only onViewClick is checked.
        List<Integer> tapped = new ArrayList<>();
        FeedbackView feedback = new FeedbackView() {
            @Override
            public void onViewClick(BottomSheetDialogFragment dialogFragment, View view) {
                tapped.add(view.getId());
            }

            @Override
            public void onDismiss() {
            }

            @Override public void shareToWechat() { }
            @Override public void shareToWechatMoments() { }
            @Override public void shareToQq() { }
            @Override public void shareToWeibo() { }
            @Override public void copyLink() { }
            @Override public void saveImage() { }
            @Override public void onCancel() { }
        };

        new DailySignShareHelper().shareDailySign(body, activity.getSupportFragmentManager(), 0, feedback);

        SharePreviewCardDialogFragment panel = null;
        // Polls for up to 30 seconds of wall time. Each pass idles the main looper, looks up the
        // fragment tagged share and stops once it has an image path. It sleeps 20 ms between
        // passes so work off the main thread has time to post back.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            panel = (SharePreviewCardDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("share");
            if (panel != null && panel.getShareBuilder().getImagePath() != null) {
                break;
            }
            Thread.sleep(20);
        }
        // If time runs out, the panel may be null or have no path, and these assertions report it.
        assertNotNull(panel);
        String poster = panel.getShareBuilder().getImagePath();
        assertNotNull(poster);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the PNG's size without decoding pixels; the poster must be
        // 1125 pixels wide even though the banner is only 120.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(poster, bounds);
        assertEquals(1125, bounds.outWidth);
        assertTrue(bounds.outHeight > 0);
        // The poster is what the panel saves and shares.
        assertEquals(poster, panel.getTextHolder().getText());
        assertEquals(poster, panel.getArticleInfo().getSource());
        assertEquals(poster, panel.getItemInfo().getLabel());
        assertTrue(panel.getItemInfo().getCode().contains("晨读一句"));

        // Tapping R.id.hc inside the panel must reach the listener exactly once with that same id
        // and no other.
        assertTrue(Screen.tap(panel.requireView().findViewById(R.id.hc)));
        assertEquals(Arrays.asList(R.id.hc), tapped);
    }
}
