/*
 * Exercises the feedback screen under Robolectric against a local TestApi, which each test closes
 * through try-with-resources. The first test submits with no type and reads the toast. It then
 * sets the private type field by reflection, submits again and polls the recorded requests until
 * the submission arrives. The second test opens the photo slot's chooser and writes a real PNG
 * into the app's files folder. It hands that file back as the chooser's result, then idles the
 * main looper until the upload-failure toast appears.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;

import cn.com.tordavia.whb.ui.FeedbackActivity;

/** Feedback asks for its type, then sends the text and the contact to the server; a picture goes up first. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Test
    public void sendsTheFeedback() throws Exception {
        try (TestApi api = new TestApi()) {
            FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            ((EditText) a.findViewById(R.id.et_contact)).setText("13800138000");
            ((EditText) a.findViewById(R.id.et_content)).setText("字太小了");
            assertTrue(Screen.tap(a.findViewById(R.id.tv_feedback_submit)));
            // The toast is posted to the main looper, so it must be idled before the latest toast
            // can be read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("未选择问题类型", ShadowToast.getTextOfLatestToast());

            // The type is normally chosen on screen; writing the private int directly skips that
            // picker, and the value 4 is what the query check below looks for.
            Field type = FeedbackActivity.class.getDeclaredField("typeId");
            type.setAccessible(true);
            type.setInt(a, 4);
            assertTrue(Screen.tap(a.findViewById(R.id.tv_feedback_submit)));
            // Waits at most 100 × 50 ms, about 5 s, and stops as soon as any request is recorded.
            // The loop never idles the main looper, so the submission reaches the server without
            // it.
            for (int i = 0; i < 100 && api.requests.isEmpty(); i++) {
                Thread.sleep(50);
            }
            // get(0) throws if nothing arrived in time. Decoding turns the percent-encoded Chinese
            // content back into plain text so the contains check can match it.
            String sent = URLDecoder.decode(api.requests.get(0), "UTF-8");
            assertTrue(sent, sent.startsWith("/api/user/submitUserFeedback.action?"));
            assertTrue(sent, sent.contains("content=字太小了") && sent.contains("typeId=4"));
        }
    }

    /** A picture from the album whose upload fails: the screen says so and keeps its empty slot. */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void aPictureWhoseUploadFailsIsReported() throws Exception {
        try (TestApi api = new TestApi()) {
            // Granted before the screen is built, so the screen already holds storage permission
            // when the photo slot is tapped.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            RecyclerView photos = a.findViewById(R.id.photorl);
            // The first child of the photo list is the empty slot that opens the source chooser.
            assertTrue(Screen.tap(photos.getChildAt(0)));
            // Item 0 of the chooser dialog is the album choice this test follows.
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
            shadowOf(Looper.getMainLooper()).idle();
            // the album hands back a picture, which goes to the upload address, out of reach here
            File picture = new File(a.getExternalFilesDir(null), "shot.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // A real 60×40 PNG gives the screen a readable image file rather than an empty
                // one.
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Answers the intent the screen started for the album with RESULT_OK and the file's
            // Uri, as the picker would.
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picture)));
            // The toast text is null until a toast is shown, so String.valueOf keeps startsWith
            // from failing. The looper is idled on each pass because the failure toast is posted
            // back to the main thread.
            for (int i = 0; i < 100 && !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("上传失败"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("上传失败"));
            // One item means the failed picture was not added and only the empty slot is left.
            assertEquals(1, photos.getAdapter().getItemCount());
        }
    }
}
