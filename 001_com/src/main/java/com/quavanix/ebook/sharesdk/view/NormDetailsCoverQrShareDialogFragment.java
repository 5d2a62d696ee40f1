/*
 * Cover-and-QR share dialog with its own layout that shows either one QR image or a swipeable
 * pager of a special poster plus the local image. currentPage and currentPath record what is on
 * screen. showQrImage hides the pager and sets page 1; showSpecialPoster resets to page 0 and then
 * follows the pager. A tap on the pager without movement closes the dialog.
 */
package com.quavanix.ebook.sharesdk.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;

import com.quavanix.ebook.R;
import com.quavanix.ebook.sharesdk.view.adapter.SpecialPosterAdapter;

import java.io.File;

import util.DensityUtils;

public class NormDetailsCoverQrShareDialogFragment extends CoverQrShareDialogFragment {
    public ImageView imageView2;
    public ProgressBar progressBar2;
    public HorizontallyBannerViewPager viewPager3;

    /**
     * 1 after showQrImage, otherwise the selected pager index, with 0 for the poster.
     */
    private int currentPage;
    private float downX;
    private float downY;

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Same ids as super.initViews uses, so imageView2 and progressBar2 are the same views as
        // the inherited imageView and progressBar.
        this.imageView2 = rootView.findViewById(R.id.T7);
        this.progressBar2 = rootView.findViewById(R.id.zb);
        this.viewPager3 = rootView.findViewById(R.id.Ln);
    }

    /**
     * Dismisses only when ACTION_UP has exactly the ACTION_DOWN coordinates; otherwise returns
     * false so the pager handles the event.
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

    /**
     * This layout must also hold the inherited view ids, since super.initViews looks them up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.i7;
    }

    /**
     * Use this rather than the inherited static newInstance, which builds a plain
     * CoverQrShareDialogFragment.
     */
    public static NormDetailsCoverQrShareDialogFragment newInstance2() {
        Bundle bundle = new Bundle();
        NormDetailsCoverQrShareDialogFragment fragment = new NormDetailsCoverQrShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLoading() {
        progressBar2.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.INVISIBLE);
        setFragmentsEnabled(false);
    }

    /**
     * Page 1 is the index the pager gives the local image, so getCurrentPage reads the same for
     * both ways of showing it.
     */
    @Override
    public void showQrImage(File imgUrl) {
        progressBar2.setVisibility(View.INVISIBLE);
        viewPager3.setVisibility(View.GONE);
        imageView2.setVisibility(View.VISIBLE);
        imageView2.setImageURI(Uri.fromFile(imgUrl));
        setFragmentsEnabled(true);
        currentPath = imgUrl.getPath();
        currentPage = 1;

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView2, "scaleX", 0F, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView2, "scaleY", 0F, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new OvershootInterpolator(1.3f));
        animatorSet.start();
    }

    /**
     * Never makes the pager visible, so call it instead of, not after, showQrImage, which sets the
     * pager GONE. posterUrl is page 0; imgUrl is page 1.
     */
    public void showSpecialPoster(String posterUrl, File imgUrl) {
        progressBar2.setVisibility(View.INVISIBLE);
        imageView2.setVisibility(View.GONE);
        currentPath = posterUrl;
        currentPage = 0;

        SpecialPosterAdapter adapter = new SpecialPosterAdapter(requireContext(), posterUrl, Uri.fromFile(imgUrl));
        adapter.setListener(new SpecialPosterAdapter.PosterClickListener() {
            @Override
            public void onPosterClick() {
                NormDetailsCoverQrShareDialogFragment.this.dismiss();
            }
        });

        viewPager3.setAdapter(adapter);
        viewPager3.addOnPageChangeListener(new HorizontallyViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Position 0 gives the poster URL, any other the local file path.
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
        // A single page cannot scroll and keeps clipping; otherwise clipping is off so
        // neighbouring pages show in the padding.
        boolean isSingle = adapter.getCount() == 1;
        viewPager3.setNoScroll(isSingle);
        viewPager3.setClipToPadding(isSingle);
        viewPager3.setClipChildren(isSingle);
        viewPager3.setPageMargin(DensityUtils.dp2px(30, requireContext()));
        // The touch listener runs before the pager's own handling, so a still tap closes the
        // dialog.
        viewPager3.setOnTouchListener((v, k) -> handleTouch(v, k));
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

    @Override
    protected boolean useDefaultStyle() {
        return false;
    }

    @Override
    public String getCurrentPath() {
        return currentPath;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
