/*
 * Walks the app from a first, signed-out launch through a fixed path of taps against a StubServer.
 * Each step asserts that its target is found and tapped and that Screen then reports no faults.
 * The server is started before each test and its base-URL property is cleared afterwards.
 */
package com.quavanix.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavanix.ebook.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import stubs.server.StubServer;
import user.UserManager;

/**
 * The walk from the start on a phone of 360 by 740 dp, drawn as a device draws: the consent, each
 * of the main screen's tabs, a card of the feed, 我的's settings, the sign-in and, signed in, the
 * user's QR code and 会议签到, each reached by a touch, and no control on the way 0 px or off its
 * window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkTest {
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

    @Test
    public void eachStepIsReachedAndItsControlsShow() {
        // Starts signed out, so the walk reaches the sign-in rather than an existing session.
        UserManager.clearUserInfo();
        Screen screen = new Screen();
        screen.launch();
        walk(screen, "同意");
        // Gives the app time to get past the consent before asserting that MainActivity is on top.
        screen.settle(12000, 30000);
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof MainActivity);
        for (String tab : new String[] {"人大号", "议事厅", "读库", "我的", "首页"}) {
            walk(screen, tab);
        }
        walk(screen, "推荐｜文化惠民深度观察");
        screen.back();
        walk(screen, "我的");
        walk(screen, "@id/m9");
        screen.back();

        // Signed in with the code the server sent, on to the user's own QR code and 会议签到.
        walk(screen, "@id/db");
        // The phone number must be typed before @id/g6 is tapped, so that the server has a code
        // for it.
        assertTrue(screen.type("@id/x8", "13911114444"));
        walk(screen, "@id/g6");
        // smsCode reads the code the server recorded for this number, so this line must follow the
        // tap on @id/g6.
        assertTrue(screen.type("@id/y8", server.smsCode("13911114444")));
        walk(screen, "@id/b2");
        walk(screen, "@id/j3");
        screen.back();
        walk(screen, "@id/l9");
        walk(screen, "我的二维码");
        walk(screen, "会议签到");
    }

    private static void walk(Screen screen, String target) {
        assertTrue("nothing shows " + target, screen.tap(target));
        // The comparison is against an empty list, so a failure message shows the faults along
        // with the target.
        assertEquals(target, Collections.emptyList(), screen.faults());
    }
}
