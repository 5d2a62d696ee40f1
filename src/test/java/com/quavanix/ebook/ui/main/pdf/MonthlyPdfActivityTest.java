/*
 * Runs the whole app against a local StubServer: launch, consent tap, settle, then the route. The
 * server address goes in through a system property set before launch and cleared after, with the
 * static activity stacks emptied so the next test starts with none. The checks read the page views
 * the PDF view builds and where the menu's views sit on screen.
 */
package com.quavanix.ebook.ui.main.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavanix.ebook.Screen;
import com.quavanix.ebook.databinding.ActivityMonthlyPdfBinding;

import java.time.YearMonth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lifecycle.ActivityStack;
import stubs.server.StubServer;

/**
 * The monthly magazine (PDF), opened by its route: the newest issue is titled and its PDF from the
 * stand-in server (4 A4 pages) is shown page by page, the menu lists the issues and picking one
 * retitles the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthlyPdfActivityTest {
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

    /**
     * The month number is unpadded: month 3 gives 第3期, and the expected title follows the clock
     * when the test runs.
     */
    private static String issue(YearMonth month) {
        return month.getYear() + "年第" + month.getMonthValue() + "期";
    }

    @Test
    public void opensTheNewestIssueAndPicksAnother() {
        Screen screen = new Screen();
        screen.launch();
        screen.tap("同意");
        screen.settle(8000, 20000);
        screen.route("/home/MonthlyPdfActivity");

        assertTrue(screen.top() instanceof MonthlyPdfActivity);
        assertTrue(screen.texts().toString(), screen.texts().contains("人大月刊  " + issue(YearMonth.now())));
        // The pages sit two levels inside pdfView, in the first child of its first child, one view
        // per page.
        ViewGroup pages = (ViewGroup) ((ViewGroup) ((MonthlyPdfActivity) screen.top()).getBinding().pdfView.getChildAt(0)).getChildAt(0);
        assertEquals(4, pages.getChildCount());
        for (int i = 0; i < pages.getChildCount(); i++) {
            Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(i)).getDrawable()).getBitmap();
            // Compared as one string so a failure shows the actual width and height together.
            assertEquals(595 + "x" + 842, page.getWidth() + "x" + page.getHeight());
        }

        // The menu opens the issues under the top bar: the title stays in sight and the menu closes them.
        assertTrue(screen.tap("@id/menu"));
        ActivityMonthlyPdfBinding binding = ((MonthlyPdfActivity) screen.top()).getBinding();
        int[] line = new int[2], list = new int[2];
        binding.line.getLocationOnScreen(line);
        binding.stateSwitchLayout.getLocationOnScreen(list);
        // The list's top edge must equal the line's bottom edge (its top plus its height), so the
        // issue list starts right under the line.
        assertEquals(line[1] + binding.line.getHeight(), list[1]);
        assertTrue(screen.texts().contains("人大月刊  " + issue(YearMonth.now())));
        assertTrue(screen.tap("@id/menu"));
        assertFalse(binding.stateSwitchLayout.isShown());
        assertTrue(screen.tap("@id/menu"));
        // minusMonths crosses years: in month 1 it gives month 12 of the year before, and issue()
        // names that year.
        String previous = issue(YearMonth.now().minusMonths(1));
        // The message lists every text on screen if the previous issue is not found to tap.
        assertTrue(screen.texts().toString(), screen.tap(previous));
        assertTrue(screen.texts().contains("人大月刊  " + previous));
    }
}
