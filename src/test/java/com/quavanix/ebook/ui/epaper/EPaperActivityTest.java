/*
 * Each test starts a StubServer and sets its address as the paper.baseUrl system property before
 * the app launches. Afterwards it stops the server, clears the property and empties both activity
 * stacks. The test launches the app through Screen, taps "同意", settles, and taps the view with id
 * i1, then expects the e-paper screen on top. A WebView under Robolectric records a URL without
 * fetching it, so the test reads the page's HTML itself. It then picks an article link out of that
 * HTML and hands the link to the screen's WebViewClient.
 */
package com.quavanix.ebook.ui.epaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.quavanix.ebook.Screen;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lifecycle.ActivityStack;
import stubs.server.StubServer;

/**
 * The e-paper, opened by the home tab's e-paper button: the page of the day's e-paper (its
 * pages and their articles) and an article from it opened in the same view.
 */
@RunWith(RobolectricTestRunner.class)
public class EPaperActivityTest {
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
        ActivityStack.getActivityStack().clear();
        ActivityStack.getNonExcludedStack().clear();
    }

    @Test
    public void showsTheEPaperAndAnArticleFromIt() throws Exception {
        Screen screen = new Screen();
        screen.launch();
        screen.tap("同意");
        screen.settle(8000, 20000);
        assertTrue(screen.tap("@id/i1"));

        EPaperActivity paper = (EPaperActivity) screen.top();
        assertTrue(screen.texts().contains("电子报"));
        WebView web = paper.getBinding().webView;
        // baseUrl is expected to end with a slash, because "stub/epaper" is appended without one.
        String paperUrl = server.baseUrl() + "stub/epaper";
        assertEquals(paperUrl, web.getUrl());

        String html;
        try (InputStream in = new URL(paperUrl).openStream()) {
            // The page is decoded as UTF-8 so its Chinese text matches the literal checked next.
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(html.contains("第8版"));
        // The pattern captures a whole href value ending in /stub/h5/news- and digits, such as
        // .../stub/h5/news-12.
        Matcher article = Pattern.compile("href=\"([^\"]*/stub/h5/news-\\d+)\"").matcher(html);
        assertTrue(article.find());
        // The client must return true, meaning it handles the link itself, and the WebView's URL
        // must then be the article's.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, article.group(1)));
        assertEquals(article.group(1), web.getUrl());
    }
}
