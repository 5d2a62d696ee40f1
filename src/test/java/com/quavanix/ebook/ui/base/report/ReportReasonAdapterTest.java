/*
 * Report reasons: the reason list of the report screen shows each complaint type's name; tapping a
 * reason selects it (posting its 1-based number as a FlagTextEvent), tapping it again clears it.
 */
package com.quavanix.ebook.ui.base.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import app.event.FlagTextEvent;

import com.quavanix.ebook.bean.CommentComplaintType;
import com.quavanix.ebook.ui.base.report.adapter.ReportReasonAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportReasonAdapterTest {

    public static class Receiver {
        final List<FlagTextEvent> events = new ArrayList<>();

        @Subscribe
        public void onFlag(FlagTextEvent event) {
            events.add(event);
        }
    }

    @Test
    public void tappingAReasonSelectsItAndTappingAgainClearsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The adapter gets the application as its context, so the AppCompat theme is set on it
        // before any row is inflated.
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        ArrayList<CommentComplaintType> reasons = new ArrayList<>();
        // Two reasons make position 1 distinct from position 0, so the text and number checked
        // below can only come from the second row.
        for (String name : new String[]{"Spam", "Abuse"}) {
            CommentComplaintType type = new CommentComplaintType();
            type.setName(name);
            reasons.add(type);
        }
        ReportReasonAdapter adapter = new ReportReasonAdapter(app, reasons);
        FrameLayout parent = new FrameLayout(app);
        // The holder is created and bound by hand without a RecyclerView, so only the adapter's
        // own callbacks run.
        ReportReasonAdapter.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals(2, adapter.getItemCount());
        assertEquals("Abuse", second.reasonText.getText().toString());

        Receiver receiver = new Receiver();
        // The default bus is shared by the whole process, so the receiver is unregistered in
        // finally and no later test sees it.
        EventBus.getDefault().register(receiver);
        try {
            second.itemLayout.performClick();
            // Both taps go to the same row: the first selects it, the second must clear it.
            second.itemLayout.performClick();
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
        // Exactly two events are expected, one per tap and no extra post.
        assertEquals(2, receiver.events.size());
        assertTrue(receiver.events.get(0).flag);
        // The number is the row's position plus one: the row at position 1 posts "2", and the
        // first row would post "1".
        assertEquals("2", receiver.events.get(0).text);
        assertFalse(receiver.events.get(1).flag);
    }
}
