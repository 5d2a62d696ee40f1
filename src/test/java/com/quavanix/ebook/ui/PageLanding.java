/*
 * Shared by the paged lists' tests: a list on screen as its page shows it (a RecyclerView filling
 * a started activity), and a finger that drags it up at its end while the next page lands, as a
 * user who keeps pulling at the end of a list does.
 */
package com.quavanix.ebook.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.Screen;

import java.time.Duration;

public final class PageLanding {
    private PageLanding() {
    }

    /** A list that fills a started activity's window (UiTestSupport.column) and shows adapter, laid out. */
    public static RecyclerView list(RecyclerView.Adapter<?> adapter) {
        LinearLayout column = UiTestSupport.column();
        RecyclerView list = new RecyclerView(column.getContext());
        list.setLayoutManager(new LinearLayoutManager(column.getContext()));
        list.setAdapter(adapter);
        column.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Scrolls the list to its end and lays a finger on it that starts to drag it up; the next page
     * lands (landing runs, as the screen's answer does) while the finger is down, in the frame
     * before the finger moves on by a third of the list's height, rests and lifts. True when the
     * list followed the finger, by at least half of that move, into the rows that landed.
     */
    public static boolean followsADragAsThePageLands(RecyclerView list, Runnable landing) {
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        int before = manager.findViewByPosition(last).getTop();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        View window = list.getRootView();
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() * 0.8f;
        float move = list.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        Screen.touch(window, down, down, MotionEvent.ACTION_DOWN, x, y);
        Screen.touch(window, down, down + 16, MotionEvent.ACTION_MOVE, x, y - 60);
        landing.run();
        Screen.touch(window, down, down + 32, MotionEvent.ACTION_MOVE, x, y - 60 - move);
        Screen.touch(window, down, down + 600, MotionEvent.ACTION_MOVE, x, y - 60 - move);
        Screen.touch(window, down, down + 616, MotionEvent.ACTION_UP, x, y - 60 - move);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View now = manager.findViewByPosition(last);
        return (now == null ? Integer.MAX_VALUE : before - now.getTop()) >= move / 2
                && manager.findLastVisibleItemPosition() > last;
    }
}
