/*
 * Share dialog that shows a spinner first, then a pager of a special poster and a local image, and
 * records which one the user picked. showLoading hides the image and calls
 * setFragmentsEnabled(false). showSpecialPoster builds the pager, keeps currentPage and
 * currentPath in step with the selected page, and calls setFragmentsEnabled(true). A tap on the
 * pager that does not move dismisses the dialog.
 */
package com.quavanix.ebook.sharesdk.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ShareInfo;
import com.quavanix.ebook.sharesdk.view.adapter.SpecialPosterAdapter;
import com.quavanix.ebook.sharesdk.view.base.CompatShareDialogFragment;

import java.io.File;

import util.DensityUtils;

public class CommonShareDialogFragment extends CompatShareDialogFragment {
    public HorizontallyBannerViewPager viewPager2;
    public ImageView imageView;
    public ProgressBar progressBar;

    /**
     * What the caller should share: the poster URL on page 0, the local file path on later pages;
     * null before showSpecialPoster.
     */
    protected String currentPath;
    private int currentPage;

    /**
     * Position of the last ACTION_DOWN, used by handleTouch to tell a tap from a swipe.
     */
    private float downX;
    private float downY;

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        this.viewPager2 = rootView.findViewById(R.id.B0);
        this.imageView = rootView.findViewById(R.id.T7);
        this.progressBar = rootView.findViewById(R.id.zb);
    }

    /**
     * Dismisses only when ACTION_UP lands on exactly the down coordinates, compared as floats; a
     * move of even 0.5 px returns false, so the pager still handles the swipe.
     */
    private boolean handleTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP && downX == event.getX() && downY == event.getY()) {
            dismiss();
            return true;
        }
        return false;
    }

    public static CommonShareDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        CommonShareDialogFragment fragment = new CommonShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * INVISIBLE, not GONE, so the image keeps its space while the spinner shows.
     */
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        setFragmentsEnabled(false);
    }



    public void showSpecialPoster(ShareInfo info, File imgUrl) {
        imageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.INVISIBLE);

        String posterUrl = info.getSpecialCoverPic();

        // Page 0 is selected on setup, so the poster URL is shared unless the user swipes.
        currentPath = info.getSpecialCoverPic();
        currentPage = 0;

        SpecialPosterAdapter adapter = new SpecialPosterAdapter(requireContext(), posterUrl, Uri.fromFile(imgUrl));
        adapter.setListener(new SpecialPosterAdapter.PosterClickListener() {
            @Override
            public void onPosterClick() {
                CommonShareDialogFragment.this.dismiss();
            }
        });

        viewPager2.setAdapter(adapter);
        viewPager2.addOnPageChangeListener(new HorizontallyViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Page 0 maps to the poster, every later page to the local file.
                if (position < 1) {
                    currentPath = posterUrl;
                } else {
                    currentPath = imgUrl.getPath();
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // One page: scrolling off and clipping on. More pages: clipping off so neighbouring pages
        // can draw into the padding.
        boolean isSingle = adapter.getCount() == 1;
        viewPager2.setNoScroll(isSingle);
        viewPager2.setClipToPadding(isSingle);
        viewPager2.setClipChildren(isSingle);
        // 30 dp gap between pages, converted to pixels.
        viewPager2.setPageMargin(DensityUtils.dp2px(30, requireContext()));
        viewPager2.setOnTouchListener((v, k) -> handleTouch(v, k));
        setFragmentsEnabled(true);

    }

    @Override
    protected float getDimAmount() {
        return 0.7f;
    }

    @Override
    protected int getWindowAnimationStyle() {
        return R.style.k;
    }


    public int getCurrentPage() {
        return currentPage;
    }

    public String getCurrentPath() {
        return currentPath;
    }
}
