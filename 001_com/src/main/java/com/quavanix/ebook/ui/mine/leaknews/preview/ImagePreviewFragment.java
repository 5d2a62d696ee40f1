/*
 * Shows a list of picked images in a swipeable pager that opens at a chosen index, with a page
 * counter, a close button and a delete button. Arguments written in newInstance are read back in
 * onCreate. The pager and its adapter are built lazily in onLazyInitView over the same list
 * object, so a deletion made here changes what the adapter shows. Each deletion returns the
 * remaining list as the fragment result, and a tap on an image arrives as an EmptyAction event
 * that closes the screen.
 */
package com.quavanix.ebook.ui.mine.leaknews.preview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.HackyViewPager;
import androidx.viewpager.widget.ViewPager;

import app.event.EmptyAction;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.ui.mine.leaknews.preview.adapter.ImagePreviewPagerAdapter;

import java.util.ArrayList;

/**
 * 图片预览
 */
public class ImagePreviewFragment extends BaseFragment {

    private int startIndex;
    /**
     * Same list instance the adapter is given in onLazyInitView, so removals made by
     * deleteCurrentImage reach the adapter through it.
     */
    private ArrayList imageItems;
    private ImagePreviewPagerAdapter adapter;

    public TextView pageIndicator;

    public LinearLayout bottomBar;

    public HackyViewPager viewPager;

    protected View closeButton;
    protected View deleteButton;

    /**
     * The keys written here must match the ones read in onCreate, and the list is stored as a
     * parcelable list, so its elements must be Parcelable.
     */
    public static ImagePreviewFragment newInstance(int startIndex, ArrayList data) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_start_index", startIndex);
        bundle.putParcelableArrayList("key_image_objects", data);
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_preview;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(bottomBar).init();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        pageIndicator = view.findViewById(R.id.indicator);
        bottomBar = view.findViewById(R.id.bottom_bar);
        viewPager = view.findViewById(R.id.viewPager);
        closeButton = view.findViewById(R.id.close);
        deleteButton = view.findViewById(R.id.delete);
        closeButton.setOnClickListener(v -> onCloseClick(v));
        deleteButton.setOnClickListener(v -> onDeleteClick(v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        startIndex = bundle.getInt("key_start_index", 0);
        imageItems = bundle.getParcelableArrayList("key_image_objects");
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);
        // The counter for the start page is set here because the page-change listener is attached
        // only after setCurrentItem, so it never reports the start page.
        updateIndicator(startIndex, imageItems.size());
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Balances the registration made in onSupportVisible.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registered only while visible, so a tap on an image closes this screen only while it is
        // the one shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        adapter = new ImagePreviewPagerAdapter(getContext(), imageItems);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(startIndex);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position, imageItems.size());
                // Clears any zoom left on the neighbouring pages once a new page is selected.
                adapter.refreshZoom();
            }
        });
    }

    private void onCloseClick(View view) {
        onBackClick(view);
    }

    private void onDeleteClick(View view) {
        deleteCurrentImage(view);
    }

    public void deleteCurrentImage(View view) {
        // Removes the item under the current page from the list the adapter shares, so the adapter
        // must then be told with notifyDataSetChanged.
        imageItems.remove(viewPager.getCurrentItem());
        Bundle bundle = new Bundle();
        // The whole remaining list goes back with RESULT_OK after every deletion, so the caller
        // holds the latest state even after several deletions.
        bundle.putParcelableArrayList("KEY_IMAGE_PICKER_DATA", imageItems);
        setFragmentResult(Activity.RESULT_OK, bundle);
        if (!imageItems.isEmpty()) {
            adapter.notifyDataSetChanged();
            updateIndicator(viewPager.getCurrentItem(), imageItems.size());
        } else {
            // With nothing left to show, the screen closes itself.
            getActivity().onBackPressed();
        }
    }

    private void updateIndicator(int position, int dataSize) {
        // Position is zero-based, so the first of three images passes 1 and 3 to the format
        // string.
        pageIndicator.setText(getString(R.string.preview_progress,
                position + 1,
                dataSize));
    }

    @Subscribe
    public void photoTapClick(EmptyAction emptyAction) {
        getActivity().onBackPressed();
    }

    public void onBackClick(View view) {
        getActivity().onBackPressed();
    }
}
