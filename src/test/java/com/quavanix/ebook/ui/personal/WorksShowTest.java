/*
 * Uploads a work through PaperService against a StubServer, then opens it with a forwardType 14
 * link and checks that WorksShowActivity shows what was uploaded. Setup sets paper.baseUrl to a
 * fresh server, accepts privacy and turns the boot ad off. Teardown empties both activity stacks
 * and stops the server. The upload and the link share one id: the productionId the server returns
 * is the contId the link carries.
 */
package com.quavanix.ebook.ui.personal;

import static org.junit.Assert.assertTrue;

import com.quavanix.ebook.Screen;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.UiTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.constants.Router;
import app.lifecycle.ActivityStack;
import cn.bratetia.http.request.RequestBodyFactory;
import config.AppConfig;
import service.NetworkManager;
import stubs.server.StubServer;

/** A work uploaded to an activity, opened by its link, shows its title and text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class WorksShowTest {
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
    public void aLinkedWorkShowsWhatWasUploaded() {
        Screen screen = Screen.launched();
        UiTestSupport.signIn();
        // blockingFirst waits on the test thread for the upload's response, so the id is known
        // before the link is built.
        Object data = NetworkManager.getInstance().create(PaperService.class)
                .uploadActivity(new RequestBodyFactory.Builder().put("title", "我的作品").put("content", "作品介绍").build())
                .blockingFirst().getData();
        // getData is untyped, so the result is cast to a map and productionId is read as any
        // Number and then made a long. A missing key would throw a NullPointerException here,
        // before any screen is checked.
        long id = ((Number) ((java.util.Map<?, ?>) data).get("productionId")).longValue();
        // A link to a work (forward type 14), as a page or a card hands it on.
        Router.INSTANCE.openPelrorix("quavanix://native.app?forwardType=14&contId=" + id);
        screen.settle(3000, 8000);
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof WorksShowActivity);
        // All three texts must be on screen together; the full list of texts is the failure
        // message.
        assertTrue(String.valueOf(screen.texts()), screen.texts().containsAll(java.util.List.of("我的作品", "作品介绍", "1/0")));
    }
}
