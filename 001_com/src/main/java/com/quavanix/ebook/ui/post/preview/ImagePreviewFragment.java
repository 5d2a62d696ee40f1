/*
 * Reads a start index and a list of picture items from its arguments, feeds the list to
 * ImagePreviewPagerAdapter in a ViewPager and keeps an "n/total" label in step with the current
 * page. While visible it listens on the EventBus for the adapter's tap event and leaves when it
 * arrives, as the close button does.
 */
package com.quavanix.ebook.ui.post.preview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.event.EmptyAction;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.ui.post.preview.adapter.ImagePreviewPagerAdapter;

import java.util.ArrayList;

/**
 * The pictures of an article, paged and zoomable, from the one tapped ("key_start_index" of
 * "key_image_objects" in the launching intent). A tap on a picture or the close button leaves.
 */
public class ImagePreviewFragment extends BaseFragment {
    private int startIndex;
    private ArrayList imageItems;
    private ImagePreviewPagerAdapter adapter;
    private TextView pageIndicator;
    private ViewPager viewPager;

    public static ImagePreviewFragment newInstance(Intent intent) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        // The intent's extras become the arguments as they are; with no extras the arguments are
        // null, and onCreate falls back to an empty Bundle.
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_preview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        startIndex = bundle.getInt("key_start_index", 0);
        imageItems = bundle.getParcelableArrayList("key_image_objects");
        // With no list the pager is empty and the label reads "1/0".
        if (imageItems == null) imageItems = new ArrayList();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        pageIndicator = view.findViewById(R.id.indicator);
        viewPager = view.findViewById(R.id.viewPager);
        view.findViewById(R.id.close).setOnClickListener(v -> popBack());
        // The delete button stays hidden; this screen only views pictures.
        view.findViewById(R.id.delete).setVisibility(View.GONE);
        adapter = new ImagePreviewPagerAdapter(getContext(), imageItems);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(startIndex);
        // The listener is added after setCurrentItem, so the first label is set by hand; for
        // example, index 2 of 5 pictures shows "3/5".
        updateIndicator(startIndex);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    private void updateIndicator(int position) {
        pageIndicator.setText((position + 1) + "/" + imageItems.size());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registering and unregistering follow visibility as a pair, so only the preview on screen
        // reacts to the tap event and the fragment is never registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    /** The adapter posts this when a picture is tapped. */
    @Subscribe
    public void onPhotoTap(EmptyAction action) {
        popBack();
    }
}
