/*
 * Drives the app's screens against a local StubServer. Setup launches the app, taps 同意, waits for
 * the screen to settle and keeps a user signed in, so every test starts from the first screen with
 * a session. Each test opens a card, reaches a comment input and writes into it through send. It
 * then reads the server's state JSON through kept to check the contId (and objType) the comment
 * was stored with. Teardown stops the server and empties both activity stacks and the user info,
 * so no screen or login carries over into the next test.
 */
package com.quavanix.ebook.ui.post.citizens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.web.WebActivity;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lifecycle.ActivityStack;
import stubs.server.StubServer;
import user.UserManager;
import com.quavanix.ebook.ui.UiTestSupport;

/**
 * The citizens' call and the draft regulations, opened from a card the way Router routes their
 * forward types (31, 33); a signed-in user's suggestion or opinion reaches the server, which keeps
 * it under the content it was written to.
 */
@RunWith(RobolectricTestRunner.class)
public class CitizensScreensTest {
    private StubServer server;
    private Screen screen;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port. Its real address reaches the app through the
        // paper.baseUrl property, which is set before launch so the base URL is already in place
        // when the app starts.
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        screen = new Screen();
        screen.launch();
        screen.tap("同意");
        screen.settle(8000, 20000);
        UiTestSupport.keepSignedIn();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("paper.baseUrl");
        // Both activity stacks are emptied so the next test's screen.top() cannot return an
        // activity left over from this one.
        ActivityStack.getActivityStack().clear();
        ActivityStack.getNonExcludedStack().clear();
        UserManager.clearUserInfo();
    }

    /** Writes text into the comment input shown on top and sends it. */
    private void send(String text) {
        // The id l4 is resolved by name at run time against the top activity's package. The input
        // may sit in any of the screen's windows, so all of them are searched and the first match
        // wins. If no window holds it, edit stays null and setText throws.
        int input = screen.top().getResources().getIdentifier("l4", "id", screen.top().getPackageName());
        EditText edit = null;
        for (View window : screen.windows()) {
            if (edit == null) edit = window.findViewById(input);
        }
        edit.setText(text);
        // The test fails here if no view with id j3 could be tapped.
        assertTrue(screen.tap("@id/j3"));
    }

    /** The comment the server keeps with this text. */
    private JSONObject kept(String text) throws Exception {
        // The whole server state is parsed again on every call. The first comment whose content
        // equals text exactly is returned, and a missing one fails with the text in the message.
        JSONArray comments = new JSONObject(server.stateJson()).getJSONArray("comments");
        for (int i = 0; i < comments.length(); i++) {
            if (text.equals(comments.getJSONObject(i).getString("content"))) return comments.getJSONObject(i);
        }
        throw new AssertionError("not kept: " + text);
    }

    @Test
    public void citizensCallTakesASuggestion() throws Exception {
        screen.openCard(2002, 31);
        CitizensCallActivity call = (CitizensCallActivity) screen.top();
        assertTrue(screen.texts().contains("市民建议征集"));

        // postComment is tapped through the activity's binding rather than by id or text. settle
        // then gives the input time to appear before send looks for it.
        assertTrue(Screen.tap(call.getBinding().includedBottom.postComment));
        screen.settle(1000, 3000);
        send("建议增设夜间公交线路");
        // The comment must be kept under 2002, the id the card was opened with. Each kept call
        // reads the state afresh.
        assertEquals(2002, kept("建议增设夜间公交线路").getLong("contId"));
        assertEquals(2, kept("建议增设夜间公交线路").getInt("objType"));
    }

    @Test
    public void draftRegulationTakesAnOpinion() throws Exception {
        screen.openCard(0, 33);
        assertTrue(screen.top() instanceof DraftRegulationActivity);
        // The second visible text (index 1) is taken as the first draft's title. The assertion
        // message prints it if the suffix check fails.
        String first = screen.texts().get(1);
        assertTrue(first, first.endsWith("条例（草案）》公开征求意见"));

        assertTrue(screen.tap(first));
        assertTrue(screen.top() instanceof WebActivity);
        // The message lists every visible text when L2 cannot be found on the web page.
        assertTrue(screen.texts().toString(), screen.tap("@id/L2"));
        // The top screen is cast to ImageAtlasCommentActivity. Its bottom bar's numeric id is
        // turned back into a resource name so it can be tapped through screen.tap's @id form.
        assertTrue(screen.tap("@id/" + screen.top().getResources().getResourceEntryName(
                ((com.quavanix.ebook.ui.post.atlas.comment.ImageAtlasCommentActivity) screen.top()).getBinding().includedBottom.bottomBar.getId())));
        send("建议明确条例的适用范围");
        // The opinion is kept under contId 1, although the card was opened with 0.
        assertEquals(1, kept("建议明确条例的适用范围").getLong("contId"));
    }
}
