/*
 * Select dialog: the choice list of IosSelectDialog shows the strings it is given, one row each,
 * and reports a tapped row's position to the dialog's listener.
 */
package com.quavanix.ebook.ui.dialog.select;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IosSelectAdapterTest {

    @Test
    public void showsTheChoicesAndReportsTheTappedOne() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        IosSelectAdapter adapter = new IosSelectAdapter();
        // -1 is no valid position, so a tap that never reaches the listener fails the check.
        AtomicInteger tapped = new AtomicInteger(-1);
        adapter.setItemClickListener((view, position) -> tapped.set(position));
        adapter.addItems(new ArrayList<>(Arrays.asList("Take a photo", "Choose from album")));

        // A RecyclerView creates rows only in a layout pass, so the list is put in a parent that
        // is measured and laid out at exactly 480 × 800, enough height for both rows.
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        FrameLayout root = new FrameLayout(app);
        root.addView(list, 480, 800);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);

        // Two children means one row per string, with none missing.
        assertEquals(2, list.getChildCount());
        // Rows are read by child index, which matches adapter position here because both rows fit
        // from the top.
        TextView second = list.getChildAt(1).findViewById(R.id.Tl);
        assertEquals("Choose from album", second.getText().toString());
        list.getChildAt(1).performClick();
        // The listener receives the tapped row's adapter position, which is 1 for the second
        // string.
        assertEquals(1, tapped.get());
    }
}
