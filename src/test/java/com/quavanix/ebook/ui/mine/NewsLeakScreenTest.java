/*
 * The news-leak (爆料) screen, opened by its route: a tip with a title and a contact is sent to the
 * server, which keeps it; the image picker opens once storage is granted.
 */
package com.quavanix.ebook.ui.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.lib.mediapicker.ui.ImagePickerActivity;
import com.quavanix.ebook.ui.mine.leaknews.NewsLeakActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsLeakScreenTest {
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
    public void aTipIsSentAndThePickerOpens() throws Exception {
        Screen screen = MineScreens.start();
        screen.route("/ui/mine/NewsLeakActivity");
        assertTrue(screen.top() instanceof NewsLeakActivity);
        ((EditText) screen.top().findViewById(R.id.va)).setText("路灯不亮");
        ((EditText) screen.top().findViewById(R.id.sa)).setText("东门路口三盏路灯一周不亮");
        ((EditText) screen.top().findViewById(R.id.ra)).setText("13912345678");
        assertTrue(screen.tap("@id/Nj"));
        screen.settle(1500, 6000);
        String kept = server.stateJson();
        assertTrue(kept, kept.contains("路灯不亮") && kept.contains("13912345678"));

        screen.route("/ui/mine/NewsLeakActivity");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(screen.tap("@id/d2"));
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof ImagePickerActivity);
    }
}
