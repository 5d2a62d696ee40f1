package com.quavanix.ebook.ui.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.AdapterNotices;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.lifecycle.ActivityStack;
import config.AppConfig;
import stubs.server.StubServer;

/** The home tab's channel editor (我的频道): in edit mode a tap moves a channel between the shown and the hidden lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class DialogHomeChannelTest {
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

    /** The names a list shows, row by row and left to right. */
    private static List<String> rows(RecyclerView list) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            children.add(list.getChildAt(i));
        }
        children.sort(Comparator.<View>comparingInt(View::getTop).thenComparingInt(View::getLeft));
        List<String> names = new ArrayList<>();
        for (View row : children) {
            names.add(((TextView) row.findViewById(R.id.fd)).getText().toString());
        }
        return names;
    }

    /** What a list heard since it was last asked. */
    private static List<String> heard(AdapterNotices notices) {
        List<String> heard = new ArrayList<>(notices.heard);
        notices.heard.clear();
        return heard;
    }

    @Test
    public void channelsMoveBetweenTheShownAndTheHiddenLists() {
        Screen screen = Screen.launched();
        assertTrue(screen.tap("@id/Q6"));
        View dialog = screen.windows().get(0);
        RecyclerView shown = dialog.findViewById(R.id.uh);
        RecyclerView hidden = dialog.findViewById(R.id.I6);
        List<String> channels = rows(shown);
        assertTrue(channels.toString(), channels.containsAll(List.of("本地", "财经", "科技")));
        assertEquals(List.of(), rows(hidden));
        int at = channels.indexOf("本地");
        assertEquals(List.of("本地", "财经", "科技"), channels.subList(at, at + 3));

        // Hidden one by one: each joins the end of the hidden list and leaves the shown one.
        assertTrue(screen.tap("编辑"));
        AdapterNotices shownHears = AdapterNotices.of(shown.getAdapter());
        AdapterNotices hiddenHears = AdapterNotices.of(hidden.getAdapter());
        assertTrue(screen.tap("本地"));
        assertTrue(screen.tap("财经"));
        assertTrue(screen.tap("科技"));
        List<String> left = new ArrayList<>(channels);
        left.removeAll(List.of("本地", "财经", "科技"));
        assertEquals(List.of("本地", "财经", "科技"), rows(hidden));
        assertEquals(left, rows(shown));
        // Each left the shown list as a row removed, the rows after it told their new places; each joined the hidden list as a row inserted.
        int n = channels.size();
        assertEquals(List.of("removed " + at + "+1", "changed " + at + "+" + (n - at - 1),
                "removed " + at + "+1", "changed " + at + "+" + (n - at - 2),
                "removed " + at + "+1", "changed " + at + "+" + (n - at - 3)), heard(shownHears));
        assertEquals(List.of("inserted 0+1", "inserted 1+1", "inserted 2+1"), heard(hiddenHears));

        // Shown again from the hidden list, first its first row, then its last: each joins the end of the shown list.
        assertTrue(screen.tap("本地"));
        assertEquals(List.of("财经", "科技"), rows(hidden));
        left.add("本地");
        assertEquals(left, rows(shown));
        assertTrue(screen.tap("科技"));
        assertEquals(List.of("财经"), rows(hidden));
        left.add("科技");
        assertEquals(left, rows(shown));
        assertEquals(left.size(), shown.getAdapter().getItemCount());
        assertEquals(1, hidden.getAdapter().getItemCount());
        assertEquals(List.of("removed 0+1", "changed 0+2", "removed 1+1"), heard(hiddenHears));
        assertEquals(List.of("inserted " + (n - 3) + "+1", "inserted " + (n - 2) + "+1"), heard(shownHears));
    }
}
