/*
 * The user's own pages: the workbench from the 我的 tab.
 */
package com.quavanix.ebook.ui.mine;

import static org.junit.Assert.assertTrue;

import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.mine.workbench.WorkbenchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyPagesTest {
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
    public void workbenchOpensFromTheMineTab() {
        assertTrue(screen.tap("@id/km"));
        assertTrue(screen.top() instanceof WorkbenchActivity);
        assertTrue(screen.texts().toString(), screen.texts().contains("我的议案"));
    }
}
