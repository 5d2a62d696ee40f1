/*
 * Launches the main screen against a StubServer, reached through paper.baseUrl, with privacy
 * accepted and bootAd(false). The test opens the 读库 tab and taps two of its heads, checking which
 * activity comes on top and how many cards its list holds. The recursive list helper returns the
 * first shown RecyclerView, depth first, with more than two items. The 读库 list found before
 * leaving is kept, so it can be scrolled after ChronicleActivity closes. @After empties both
 * ActivityStack stacks and stops the server.
 */
package com.quavanix.ebook.ui.main.fragment.duku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.lifecycle.ActivityStack;
import config.AppConfig;
import stubs.server.StubServer;

/** The 读库 tab's 纪事 and 知识 heads open their own lists with the server's cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class DukuScreensTest {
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

    private static RecyclerView list(View v) {
        // A hidden view ends the search along that branch, and the first list found depth first
        // with more than two items is returned, not the longest.
        if (!v.isShown()) return null;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 2) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void chronicleAndKnowledgeOpenFromTheTab() {
        Screen screen = Screen.launched();
        screen.tap("读库");
        // The 读库 list is kept so it can be scrolled once the main screen is back.
        RecyclerView duku = list(screen.windows().get(0));
        assertTrue(screen.tap("纪事"));
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof ChronicleActivity);
        // This search runs with ChronicleActivity on top, and its list must hold at least ten
        // cards.
        assertTrue(list(screen.windows().get(0)).getAdapter().getItemCount() >= 10);
        screen.top().finish();
        // The settle after finish lets the main screen return before its list is scrolled.
        screen.settle(1000, 4000);
        ((LinearLayoutManager) duku.getLayoutManager()).scrollToPositionWithOffset(6, 0); // the 知识 head, after 纪事's five
        // The scroll brings the 知识 head into view, so the tap can find its text.
        screen.settle(500, 2000);
        assertTrue(String.valueOf(screen.texts()), screen.tap("知识"));
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof KnowledgeActivity);
        assertTrue(screen.texts().contains("人大知识"));
        // 大家都在看 and its three, then the first page of ten
        assertEquals(14, list(screen.windows().get(0)).getAdapter().getItemCount());
    }
}
