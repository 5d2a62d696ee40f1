/*
 * Bindings that waited for the app's custom views (banner, shape views, watermark, nested scroll
 * view): they inflate, and the banner pages an adapter's data in a loop.
 */
package com.quavanix.ebook.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bratetia.android.library.banner2.adapter.BannerAdapter;
import cn.bratetia.android.library.banner2.indicator.RectangleIndicator;

import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs with a plain Application, so only the custom views' own code runs during inflation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomViewBindingsTest {

    @Test
    public void customViewBindingsInflateAndBannerLoops() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        FragmentStMineBinding mine = FragmentStMineBinding.inflate(inflater);
        assertNotNull(mine.clHeader);
        ActivityWorkNoticeBinding notice = ActivityWorkNoticeBinding.inflate(inflater);
        assertNotNull(notice.mWaterMarkView);

        ItemCard108Binding card = ItemCard108Binding.inflate(inflater);
        // The adapter's d wraps a new TextView in a holder, and its f writes each item's text into
        // it. This is enough for the banner to page real data.
        BannerAdapter<String, RecyclerView.ViewHolder> adapter =
                new BannerAdapter<String, RecyclerView.ViewHolder>(new ArrayList<>(Arrays.asList("a", "b", "c"))) {
                    @Override
                    public RecyclerView.ViewHolder d(ViewGroup parent, int viewType) {
                        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
                    }

                    @Override
                    public void f(RecyclerView.ViewHolder holder, String data, int position, int size) {
                        ((TextView) holder.itemView).setText(data);
                    }
                };
        card.banner2.setAdapter(adapter);
        // The indicator is set after the adapter, so it sees the three pages.
        card.banner2.setIndicator(new RectangleIndicator(inflater.getContext()));
        // Three pages plus a wrap-around copy at each end; the banner opens on the first real page.
        assertEquals(5, adapter.getItemCount());
        assertEquals(1, card.banner2.getCurrentItem());
        // With "a", "b", "c" stored as c, a, b, c, a, adapter index 0 maps to real position 2 and
        // index 4 maps to 0. Indices 1 to 3 map to 0 to 2.
        assertEquals(2, adapter.getRealPosition(0));
        assertEquals(0, adapter.getRealPosition(4));
        // With three pages the indicator view is visible.
        assertEquals(View.VISIBLE, card.banner2.getIndicator().getIndicatorView().getVisibility());
    }
}
