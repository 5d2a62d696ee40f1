/*
 * Followable accounts, empty list: the empty row offers the sign-in button and hint only for the
 * server's not-signed-in code 10304; any other code shows the plain empty text.
 */
package com.quavanix.ebook.ui.post.alljiupaihao.adapter.holder;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AllJphContEmptyAdapterTest {

    @Test
    public void showsTheSignInButtonOnlyForTheNotSignedInCode() {
        Application app = RuntimeEnvironment.getApplication();
        // The plain Application gets an AppCompat theme so the row can inflate under it.
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AllJphContEmptyAdapter adapter = new AllJphContEmptyAdapter(app);
        FrameLayout parent = new FrameLayout(app);

        // No list adapter yet: one row, the empty one.
        assertEquals(1, adapter.getItemCount());
        // The holder is created once and bound again after each setFilter, so every check sees how
        // binding alone updates the same views.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        AllJphContEmptyAdapter.AllJphEmptyViewHolder empty = (AllJphContEmptyAdapter.AllJphEmptyViewHolder) holder;

        // With no filter set yet, both the action view and the hint are gone.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, empty.actionView.getVisibility());
        assertEquals(View.GONE, empty.hintView.getVisibility());

        // The code is passed as a string.
        adapter.setFilter("10304");
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, empty.actionView.getVisibility());
        assertEquals(View.VISIBLE, empty.hintView.getVisibility());

        // A different code after "10304" must hide the action view again, so each bind sets
        // visibility afresh instead of keeping what the last bind left.
        adapter.setFilter("6");
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, empty.actionView.getVisibility());
    }
}
