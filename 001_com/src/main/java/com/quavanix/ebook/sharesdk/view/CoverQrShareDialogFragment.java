/*
 * Share dialog that shows a spinner while a QR share image is prepared, then pops the image in and
 * records its path for the caller. showLoading calls setFragmentsEnabled(false) and showQrImage
 * calls it with true. Subclasses change the layout through getLayoutId and may replace both steps.
 */
package com.quavanix.ebook.sharesdk.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.quavanix.ebook.R;
import com.quavanix.ebook.sharesdk.view.base.CompatShareDialogFragment;

import java.io.File;

public class CoverQrShareDialogFragment extends CompatShareDialogFragment {
    public ImageView imageView;
    public ProgressBar progressBar;

    /**
     * Path of the shown image, null until showQrImage runs; subclasses set it too.
     */
    protected String currentPath;

    @Override
    protected int getLayoutId() {
        return R.layout.q7;
    }


    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        this.imageView = rootView.findViewById(R.id.T7);
        this.progressBar = rootView.findViewById(R.id.zb);
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        setFragmentsEnabled(false);
    }

    public static CoverQrShareDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        CoverQrShareDialogFragment fragment = new CoverQrShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Scales from 0 to 1 on both axes over 500 ms; the overshoot tension of 1.3 makes it briefly
     * pass full size before settling.
     */
    public void showQrImage(File imgUrl) {
        progressBar.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageURI(Uri.fromFile(imgUrl));
        setFragmentsEnabled(true);
        currentPath = imgUrl.getPath();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0F, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0F, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new OvershootInterpolator(1.3f));
        animatorSet.start();
    }

    @Override
    protected float getDimAmount() {
        return 0.7f;
    }

    @Override
    protected int getWindowAnimationStyle() {
        return R.style.k;
    }

    protected boolean useDefaultStyle() {
        return false;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    /**
     * 40 is raw pixels, not dp, so the visible padding shrinks on denser screens.
     */
    public void applyHorizontalPadding() {
        int pxToPadding = 40;
        imageView.setPadding(pxToPadding, 0, pxToPadding, 0);
    }
}
