/*
 * The user's info, opened from the personal home's edit button: a new nickname typed into its
 * edit page reaches the stand-in server.
 */
package com.quavanix.ebook.ui.mine.userinfo;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.constants.Router;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.mine.MineScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class UserInfoScreenTest {
    private StubServer server;
    private Screen screen;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        screen = MineScreens.startSignedIn();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void aNewNicknameReachesTheServer() {
        Router.INSTANCE.openPersonalHome(Long.parseLong(UserManager.getUserId()));
        screen.settle(1500, 5000);
        assertTrue(screen.tap("Edit data"));
        assertTrue(screen.top() instanceof UserInfoActivity);
        assertTrue(screen.tap("@id/Qm"));
        ((EditText) screen.top().findViewById(R.id.pd)).setText("新的昵称");
        assertTrue(screen.tap("@id/z"));
        screen.settle(1500, 5000);
        assertTrue(server.stateJson().contains("\"sname\":\"新的昵称\""));
    }
}
