/*
 * The user's info, opened from the personal home's edit button: a new nickname typed into its
 * edit page reaches the stand-in server, and so does the gender picked in its select dialog; a
 * picture picked for the avatar is cropped, uploaded through the OSS client and kept as the
 * user's avatar.
 */
package com.quavanix.ebook.ui.mine.userinfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import app.constants.Router;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.mine.MineScreens;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.StubServer;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class UserInfoScreenTest {
    /**
     * A new StubServer is made for each test in start and stopped in stop, so server state from
     * one test never carries into the next.
     */
    private StubServer server;
    private Screen screen;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        // Set before MineScreens.startSignedIn, so everything it starts already finds the server's
        // address.
        System.setProperty("paper.baseUrl", server.baseUrl());
        screen = MineScreens.startSignedIn();
    }

    @After
    public void stop() {
        server.stop();
        // System properties are shared across the JVM, so clearing this one keeps the stopped
        // server's address from reaching later test classes.
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void aNewNicknameReachesTheServer() {
        // getUserId returns a String, and it is parsed to the long that openPersonalHome takes. A
        // non-numeric id would throw NumberFormatException here, before any tap.
        Router.INSTANCE.openPersonalHome(Long.parseLong(UserManager.getUserId()));
        screen.settle(1500, 5000);
        // tap reports whether it found something to tap, so a missing edit button fails at this
        // line.
        assertTrue(screen.tap("编辑资料"));
        assertTrue(screen.top() instanceof UserInfoActivity);
        assertTrue(screen.tap("@id/Qm"));
        ((EditText) screen.top().findViewById(R.id.pd)).setText("新的昵称");
        assertTrue(screen.tap("@id/z"));
        screen.settle(1500, 5000);
        // The state is matched as raw text, so the check depends on the exact form "sname":"新的昵称",
        // with no spaces.
        assertTrue(server.stateJson().contains("\"sname\":\"新的昵称\""));
    }

    @Test
    public void theGenderPickedReachesTheServer() {
        Router.INSTANCE.openPersonalHome(Long.parseLong(UserManager.getUserId()));
        screen.settle(1500, 5000);
        assertTrue(screen.tap("编辑资料"));
        assertTrue(screen.tap("@id/mb"));
        assertTrue(screen.tap("Female"));
        screen.settle(1500, 5000);
        // The gender is stored as the quoted string "1", not as a number, so only that exact text
        // matches.
        assertTrue(server.stateJson().contains("\"sex\":\"1\""));
    }

    @Test
    public void aPickedAvatarIsUploadedAndKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router.INSTANCE.openPersonalHome(Long.parseLong(UserManager.getUserId()));
        screen.settle(1500, 5000);
        assertTrue(screen.tap("编辑资料"));
        Activity info = screen.top();
        assertTrue(screen.tap("@id/Gm"));
        assertTrue(screen.tap("@id/wa"));
        // The system's picker hands back a picture; uCrop's screen crops it and hands back its result.
        File picture = new File(app.getExternalFilesDir(null), "face.png");
        // Writes a real 60 by 40 PNG at full quality so the cropper gets an image it can decode.
        // Try-with-resources closes the stream before the file is handed on.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Robolectric matches this intent to the image request the info screen started, so the
        // data Uri comes back as that request's result.
        shadowOf(info).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // Idling the main looper runs what the screen does with the result, and that includes
        // starting the crop activity read on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        Intent crop = shadowOf(app).getNextStartedActivity();
        // The crop screen is built with the exact intent the app sent and is only created. Its
        // result code and intent are then read from its shadow and handed back to the info screen,
        // as if it had finished.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).create().get();
        shadowOf(info).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The test polls until the pic field appears in the server state, rather than waiting a
        // fixed time.
        UiTestSupport.await(() -> server.stateJson().contains("\"pic\":\"img/"));
        String state = server.stateJson();
        // Example: if pic is "img/abc.jpg", the state must also contain {"path":"img/abc.jpg", so
        // the stored avatar and a kept file share one path. The whole state is the failure
        // message.
        Matcher pic = Pattern.compile("\"pic\":\"(img/[^\"]+\\.jpg)\"").matcher(state);
        assertTrue(state, pic.find() && state.contains("{\"path\":\"" + pic.group(1) + "\""));
    }
}
