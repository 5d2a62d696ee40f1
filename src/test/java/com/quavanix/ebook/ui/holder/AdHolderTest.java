package com.quavanix.ebook.ui.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.ui.web.WebActivity;

import cn.com.tordavia.AdvertTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.lifecycle.ActivityStack;
import config.AppConfig;
import stubs.server.StubServer;

/**
 * A node's list (the jishi screen, read by the home content adapter) shows the server's ad card
 * (cardMode 17, second in 科技's list) with its title; a tap opens what its adInfo names, the
 * advert's outside link in the web screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class AdHolderTest {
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
    public void adCardShowsItsTitleAndOpensItsLink() {
        Screen screen = new Screen();
        screen.launch();
        screen.settle(7000, 15000);
        NodeObject node = new NodeObject();
        node.setNodeId("5");
        node.setName("科技");
        ARouter.getInstance().build("/post/jishi/JishiDetailActivity").withParcelable("key_node_object", node)
                .navigation(screen.top());
        screen.settle(2000, 8000);
        assertTrue(screen.texts().toString(), screen.texts().contains("广告｜科技频道推广"));

        assertTrue(screen.tap("广告｜科技频道推广"));
        assertTrue(screen.top() instanceof WebActivity);
        assertEquals(server.baseUrl() + "stub/h5/ad-90005",
                shadowOf(AdvertTest.findWeb(screen.top().getWindow().getDecorView())).getLastLoadedUrl());
    }
}
