/*
 * Search from the home tab's hot word: a keyword submitted in the search box lists the articles
 * the server finds, by their titles; the high search screen, opened from the search screen, sends a
 * title, an end date and a node from its picker back to it and the results show under the kinds' tabs.
 */
package com.quavanix.ebook.ui.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.mine.MineScreens;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        // @Before and @After give each of the three tests its own server and property, so one
        // test's search cannot carry into another.
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void aKeywordListsTheArticlesFound() throws Exception {
        Screen screen = MineScreens.start();
        assertTrue(screen.tap("城市更新"));
        assertTrue(screen.top() instanceof SearchActivity);
        // The field is the EditText with id R.id.ah on the search screen reached by tapping the
        // hot word.
        EditText input = screen.top().findViewById(R.id.ah);
        input.setText("营商环境");
        // onEditorAction with IME_ACTION_SEARCH submits the keyword as the keyboard's search key
        // would, with no keyboard shown.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screen.settle(1500, 6000);
        // A title must be two characters, a full-width bar, the keyword and at least one more
        // character. The assertion message lists every text on screen.
        assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(t -> t.matches("..｜营商环境.+")));
    }

    @Test
    public void aSecondKeywordListsItsOwnArticles() throws Exception {
        Screen screen = MineScreens.start();
        assertTrue(screen.tap("城市更新"));
        EditText input = screen.top().findViewById(R.id.ah);
        input.setText("营商环境");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screen.settle(1500, 6000);
        // The second search reuses the same field and screen. It needs the new keyword's titles
        // present and none of the first keyword's left, so the results must be replaced, not
        // appended.
        input.setText("科技创新");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screen.settle(1500, 6000);
        assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(t -> t.matches("..｜科技创新.+"))
                && screen.texts().stream().noneMatch(t -> t.matches("..｜营商环境.+")));
    }

    @Test
    public void theHighSearchFiltersListTheArticlesFound() throws Exception {
        Screen screen = MineScreens.start();
        assertTrue(screen.tap("城市更新"));
        Activity search = screen.top();
        // The views are tapped by resource id, while the date dialog closes through its OK text
        // and the node picker through its 确定 text.
        assertTrue(screen.tap("@id/b9"));
        Activity high = screen.top();
        assertTrue(high instanceof HighSearchActivity);
        ((EditText) high.findViewById(R.id.H4)).setText("营商环境");
        assertTrue(screen.tap("@id/xk"));
        assertTrue(screen.tap("OK"));
        // The node picker: group 频道, its second channel 要闻.
        assertTrue(screen.tap("@id/Xk"));
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected depth-first from the first of the screen's windows. Setting the
        // second wheel to 1 picks its second entry.
        wheels(screen.windows().get(0), wheels);
        wheels.get(1).setValue(1);
        assertTrue(screen.tap("确定"));
        assertTrue(screen.tap("@id/wl"));
        assertTrue(screen.top() == search);
        // The screen's result goes back to the search screen's launcher, as the system hands it on.
        shadowOf(search).receiveResult(high.getIntent(), shadowOf(high).getResultCode(), shadowOf(high).getResultIntent());
        screen.settle(1500, 6000);
        List<String> found = screen.texts().stream().filter(t -> t.matches("..｜营商环境.+")).toList();
        // Every title with the keyword must start with the chosen channel and a bar, and at least
        // one must exist, so an empty result fails too.
        assertTrue(screen.texts().toString(), !found.isEmpty() && found.stream().allMatch(t -> t.startsWith("要闻｜")));
    }

    /**
     * Depth-first, adds every NumberPicker in child order without looking inside one; this order
     * fixes which index each wheel gets.
     */
    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
