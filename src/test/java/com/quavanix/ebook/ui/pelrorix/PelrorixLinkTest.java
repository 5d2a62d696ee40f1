package com.quavanix.ebook.ui.pelrorix;

import static org.junit.Assert.assertTrue;

import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.post.act.AcDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.constants.Router;
import app.lifecycle.ActivityStack;
import config.AppConfig;
import stubs.server.StubServer;

/** A link of the app's own scheme, opened from a page, routes to what it names and the link screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PelrorixLinkTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        AppConfig.setPrivacyAccepted(true);
        server.bootAd(false);
    }

    @After
    public void stopServer() {
        ActivityStack.getActivityStack().clear();
        ActivityStack.getNonExcludedStack().clear();
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void aNativeLinkOpensTheActivityItNames() {
        Screen screen = Screen.launched();
        Router.INSTANCE.openPelrorix("quavanix://native.app?forwardType=13&contId=1001");
        screen.settle(3000, 8000);
        // The top activity's own string is the failure message, so a link that lands elsewhere
        // shows where it went.
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof AcDetailActivity);
        assertTrue(screen.texts().contains("上传作品"));
    }
}
