/*
 * Feedback with a picture, from the start: the 我的 tab's settings, 意见反馈, a picture from the
 * picker; sending uploads it through the OSS client to the endpoint the server names, shows the
 * upload's progress, and the feedback reaches the server with the uploaded object's name.
 */
package com.quavanix.ebook.ui.mine.setting.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem;
import com.quavanix.ebook.lib.mediapicker.bean.VideoItem;
import com.quavanix.ebook.lib.mediapicker.data.MediaDataSource;
import com.quavanix.ebook.lib.mediapicker.ui.ImagePickerActivity;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.mine.MineScreens;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * The test drives the feedback screen with picked media and checks what reached StubServer; each
 * test sets the network type before the screens start.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackUploadTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    /** Signed in on the given network, the feedback screen opened from 我的 and the settings. */
    private static Screen feedbackOn(int networkType) throws Exception {
        // The active network is set before the screens start, so the feedback screen sees the
        // given type from its first check.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, networkType, 0, true, true));
        // The broadcast tells receivers that are already registered that the network changed.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screen screen = MineScreens.startSignedIn();
        assertTrue(screen.tap("@id/m9"));
        assertTrue(screen.tap("@id/Hd"));
        return screen;
    }

    /** The feedback form inside the feedback screen. */
    private static Fragment form(Activity feedback) {
        // The form is found among the activity's fragments; get() throws NoSuchElementException if
        // no UserFeedbackFragment is attached.
        return ((FragmentActivity) feedback).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFeedbackFragment).findFirst().get();
    }

    @Test
    public void aPictureIsUploadedAndSentWithTheFeedback() throws Exception {
        // On Wi-Fi: on mobile data the screen asks before uploading.
        Screen screen = feedbackOn(ConnectivityManager.TYPE_WIFI);
        // The activity is kept in feedback so that later steps still reach it after the picker has
        // covered it.
        Activity feedback = screen.top();
        assertTrue(feedback instanceof FeedbackActivity);
        ((EditText) feedback.findViewById(R.id.V4)).setText("图片显示不全");

        assertTrue(screen.tap("@id/d2"));
        assertTrue(screen.top() instanceof ImagePickerActivity);
        // What the picker hands back (request 250) for a picture on the device.
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "shot.png");
        // A real 40×30 PNG is written so that the upload has bytes to send and to compare
        // afterwards.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(MediaDataSource.createImageItemFromPath(picture.getPath()));
        // The picker is closed and the screen settled first, so the form is in front again when
        // the result arrives.
        screen.top().finish();
        screen.settle(500, 2000);
        Fragment form = form(feedback);
        // The result goes straight to the form, with request 250 and the image list under
        // KEY_IMAGE_PICKER_DATA.
        form.onActivityResult(250, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA", picked));
        screen.settle(500, 2000);

        assertTrue(Screen.tap(feedback.findViewById(R.id.od)));
        // Idling the main looper runs the pending fragment transactions, so the progress fragment
        // can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment progress = form.getChildFragmentManager().findFragmentByTag("FeedbackSubmitFragment");
        // The message holds the screen's texts and the latest toast, to show what happened instead
        // when no progress fragment is added.
        assertTrue(screen.texts() + " " + ShadowToast.getTextOfLatestToast(), progress != null && progress.isAdded());
        // The send counts as finished once the activity is finishing, so the server state is read
        // only after that.
        UiTestSupport.await(feedback::isFinishing);
        String state = server.stateJson();
        // The pattern takes the first upload's object name and size, for example
        // "uploads":[{"path":"img/a1.png","size":523 gives group 1 "img/a1.png" and group 2 "523".
        Matcher upload = Pattern.compile("\"uploads\":\\[\\{\"path\":\"(img/[^\"]+\\.png)\",\"size\":(\\d+)").matcher(state);
        assertTrue(state, upload.find());
        // The size the server recorded must equal the file on disk, so a truncated upload fails
        // here.
        assertEquals(picture.length(), Long.parseLong(upload.group(2)));
        // The feedback must carry the same object name as ossName, which ties it to this upload.
        assertTrue(state, state.contains("\"ossName\":\"" + upload.group(1) + "\""));
        assertTrue(state, state.contains("图片显示不全"));
        // The object is fetched back and compared byte for byte; baseUrl is joined directly to the
        // name, so it must end with a slash.
        try (InputStream kept = new URL(server.baseUrl() + upload.group(1)).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), kept.readAllBytes());
        }
        assertTrue(feedback.isFinishing());
        assertEquals(feedback.getString(R.string.K2), ShadowToast.getTextOfLatestToast());
    }

    /** On mobile data the picked video waits for the prompt; agreeing uploads it. */
    @Test
    public void aVideoIsUploadedOnceMobileDataIsAgreedTo() throws Exception {
        Screen screen = feedbackOn(ConnectivityManager.TYPE_MOBILE);
        FragmentActivity feedback = (FragmentActivity) screen.top();
        File clip = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "clip.mp4");
        // 4096 zero bytes give the upload a readable file; its content is never checked.
        Files.write(clip.toPath(), new byte[4096]);
        VideoItem video = new VideoItem();
        video.path = clip.getPath();
        video.uri = Uri.fromFile(clip);
        video.size = clip.length();
        ArrayList<VideoItem> picked = new ArrayList<>();
        picked.add(video);
        Fragment form = form(feedback);
        // The video goes through request 251 with KEY_VIDEO_PICKER_DATA, the counterpart of the
        // picture's 250 path.
        form.onActivityResult(251, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("KEY_VIDEO_PICKER_DATA", picked));
        screen.settle(500, 2000);
        // The screen's texts go into the message so that a missing zd shows what the screen held
        // instead.
        assertTrue(screen.texts().toString(), screen.tap("@id/zd"));
        // The video's object path starts with video/, just as the picture's started with img/.
        UiTestSupport.await(() -> server.stateJson().contains("{\"path\":\"video/"));
        assertTrue(server.stateJson(), server.stateJson().contains("{\"path\":\"video/"));
    }
}
