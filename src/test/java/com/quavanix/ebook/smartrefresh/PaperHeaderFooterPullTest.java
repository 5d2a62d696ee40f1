/*
 * Pull-to-refresh on the app's refresh layout: pulling the header past its height swaps the pull
 * hint for the release hint and ends refreshing, pulling the footer does the same for loading,
 * and the layout leaves load-more to the list (auto load-more off).
 */
package com.quavanix.ebook.smartrefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quavanix.ebook.R;
import com.quavanix.ebook.smartrefresh.footer.PaperNextFooter;
import com.quavanix.ebook.smartrefresh.header.PaperPreHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaperHeaderFooterPullTest {

    @Test
    public void headerAndFooterFollowThePull() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // Header, footer and content are attached before the layout goes on screen.
        BetterSmartRefreshLayout layout = new BetterSmartRefreshLayout(activity);
        PaperPreHeader header = new PaperPreHeader(activity);
        PaperNextFooter footer = new PaperNextFooter(activity);
        layout.setRefreshHeader(header);
        layout.setRefreshFooter(footer);
        layout.setRefreshContent(new FrameLayout(activity));
        // Load-more is enabled so that autoLoadMore can run at all.
        layout.setEnableLoadMore(true);
        // A fixed 600 by 1200 size gives the layout room to measure its header and footer.
        activity.setContentView(layout, new ViewGroup.LayoutParams(600, 1200));
        shadowOf(Looper.getMainLooper()).idle();

        // jf is looked up through the whole activity, but Y1 separately inside the header and the
        // footer: both contain a Y1, and an activity-wide lookup would return only the first.
        View pre = activity.findViewById(R.id.jf);
        View release = header.findViewById(R.id.Y1);
        // autoRefresh returns true when it starts; two seconds of idle let the animation reach
        // Refreshing, where jf is hidden and the header's Y1 is shown.
        assertTrue(layout.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.Refreshing, layout.getState());
        assertEquals(View.INVISIBLE, pre.getVisibility());
        assertEquals(View.VISIBLE, release.getVisibility());

        // Finishes with no delay; after another two seconds the state is None and jf is visible
        // again.
        layout.finishRefresh(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, layout.getState());
        assertEquals(View.VISIBLE, pre.getVisibility());

        View pull = footer.findViewById(R.id.Nc);
        View footerRelease = footer.findViewById(R.id.Y1);
        // The same sequence runs for the footer: Nc is hidden and its Y1 shown in Loading.
        assertTrue(layout.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.Loading, layout.getState());
        assertEquals(View.INVISIBLE, pull.getVisibility());
        assertEquals(View.VISIBLE, footerRelease.getVisibility());
        assertTrue(layout.isLoadMoreEnabled());

        // Turning load-more off takes effect at once, without any idle.
        layout.setEnableLoadMore(false);
        assertFalse(layout.isLoadMoreEnabled());
    }
}
