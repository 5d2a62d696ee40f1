/*
 * Subjects: a subject card (forwardType 9) opens the subject detail with its columns, and a
 * column's More row brings its next page in; the "see more" page (Router.openSubjectMore with
 * the column's node id) opens the column's list: its header row and the first page of the
 * column's cards, each with its title.
 */
package com.quavanix.ebook.ui.post.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.post.subject.detail.SubjectDetailActivity;
import com.quavanix.ebook.ui.post.subject.more.SubjectMoreActivity;

import app.constants.Router;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SubjectActivitiesTest {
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
    }

    @Test
    public void subjectCardOpensTheSubjectWithItsColumns() {
        Screen screen = new Screen();
        // The card 3001 with forwardType 9 must open SubjectDetailActivity showing the subject's
        // title, its lead text and the column names 财经 and 科技.
        screen.openCard(3001L, 9);
        assertTrue(screen.top() instanceof SubjectDetailActivity);
        List<String> texts = screen.texts();
        assertTrue(texts.contains("本地｜文化惠民取得新进展"));
        assertTrue(texts.contains("本报讯 本地｜文化惠民取得新进展。这是本地替身服务器生成的示例内容。"));
        assertTrue(texts.containsAll(Arrays.asList("财经", "科技")));
        // A column's last row, More, brings the column's next page in (getSpecialNodePageList).
        RecyclerView column = screen.top().findViewById(R.id.L1);
        // 11 rows means the column's first 10 cards plus the More row at position 10. After the
        // tap the count is 21: 10 + 10 cards and still one More row.
        assertEquals(11, column.getAdapter().getItemCount());
        assertTrue(Screen.tap(column.getLayoutManager().findViewByPosition(10)));
        screen.settle(2000, 6000);
        assertEquals(21, column.getAdapter().getItemCount());
        // A tag tap collapses the header: the collapsed bar shows, and the column list keeps room.
        ViewGroup tags = screen.top().findViewById(R.id.D2);
        // The second tag (index 1) is tapped. Afterwards Cd must be visible, n3 must keep a
        // positive height and L1 must still have children laid out.
        assertTrue(Screen.tap(tags.getChildAt(1)));
        screen.settle(2000, 6000);
        assertEquals(View.VISIBLE, screen.top().findViewById(R.id.Cd).getVisibility());
        assertTrue(screen.top().findViewById(R.id.n3).getHeight() > 0);
        assertTrue(((RecyclerView) screen.top().findViewById(R.id.L1)).getChildCount() > 0);
    }

    @Test
    public void aColumnBoundAgainKeepsOneMoreRow() {
        Screen screen = new Screen();
        screen.openCard(3001L, 9);
        // The columns' list binds its holders again to the same columns (as after a recycle).
        ((RecyclerView) screen.top().findViewById(R.id.n3)).getAdapter().notifyDataSetChanged();
        screen.settle(1000, 4000);
        // After the rebind the column must still count 11, its 10 cards and a single More row, not
        // a second More row added by the new bind.
        assertEquals(11, ((RecyclerView) screen.top().findViewById(R.id.L1)).getAdapter().getItemCount());
    }

    @Test
    public void subjectMoreShowsTheColumnsCards() {
        Screen screen = new Screen();
        // openSubjectMore starts the screen on its own, and settle waits for it and its first
        // page.
        Router.openSubjectMore("4");
        screen.settle(3000, 15000);
        assertTrue(screen.top() instanceof SubjectMoreActivity);
        // The header's text is taken from the string resource u3, not from a literal.
        assertTrue(screen.texts().contains(screen.top().getString(R.string.u3)));
        RecyclerView list = screen.top().findViewById(R.id.Zf);
        // One header row plus the first page's 10 cards.
        assertEquals(1 + 10, list.getAdapter().getItemCount());
        assertTrue(screen.texts().contains("财经｜生态环境取得新进展"));
    }
}
