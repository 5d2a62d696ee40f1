/*
 * Dialog that shows a share image file inside a SmartRefreshLayout whose header and footer are
 * empty views. showQrImage hands the file to ImageLoader and animates the frame up from zero size.
 * When the image arrives, its width-scaled height decides whether overscroll and load-more are
 * disabled. The back view, the share view and the layout itself all dismiss the dialog through one
 * throttled method.
 */
package com.quavanix.ebook.sharesdk.view.hotList;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.sharesdk.view.CoverQrShareDialogFragment;
import com.quavanix.ebook.smartrefresh.footer.EmptyFooterView;
import com.quavanix.ebook.smartrefresh.header.EmptyHeaderView;

import imageoptions.ImageOptions;
import app.click.Throttle;
import imageloader.ImageLoader;

import java.io.File;

public class HotSearchShareDialogFragment extends CoverQrShareDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.r7;
    }

    /**
     * These four fields are assigned in initViews and are null before it.
     */
    public SmartRefreshLayout refreshLayout;
    protected View backView;
    public ViewGroup qrContainer;
    protected View shareView;

    public int getContentHeight() {
        return refreshLayout.getMeasuredHeight();
    }

    // When the image scaled to the view width fits into the content, switch the layout's two flags off.
    private void hideRefreshWhenFits() {
        // This needs imageView inside a LinearLayout, and the margins read from these params are
        // part of the fit test.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            float w = (imageView.getMeasuredWidth() * 1.0f);
            // For example, an intrinsic 600x800 image at a measured width of 900 gives 800 * 1.5 =
            // 1200.
            float h = drawable.getIntrinsicHeight() * (w / drawable.getIntrinsicWidth());
            // With 10 px margins on each side, the layout must be taller than 1220 for dragging to
            // be turned off.
            if (getContentHeight() > h + layoutParams.topMargin + layoutParams.bottomMargin) {
                refreshLayout.setEnableOverScrollDrag(false);
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void initViews(View view) {
        // Base setup runs first; the four views here are then looked up in the same root view.
        super.initViews(view);
        refreshLayout = view.findViewById(R.id.gg);
        qrContainer = view.findViewById(R.id.s3);
        backView = view.findViewById(R.id.T7);
        shareView = view.findViewById(R.id.Tg);
        backView.setOnClickListener(v -> onBackClick(v));
        refreshLayout.setOnClickListener(v -> onRefreshClick(v));
        shareView.setOnClickListener(v -> onShareClick(v));
    }

    @Override
    protected void setupDialogListeners(Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        // This needs refreshLayout from initViews; if it runs earlier, it throws
        // NullPointerException.
        refreshLayout.setRefreshHeader(new EmptyHeaderView(getContext()));
        refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void showQrImage(File qrFile) {
        super.showQrImage(qrFile);
        // hideRefreshWhenFits is the loaded callback, so it measures the drawable that was just
        // set. The options request no disk or memory cache for this file.
        ImageOptions op = (ImageOptions) new ImageOptions()
                .setNoAnimate(true)
                .roundedCorners(14)
                .setLoadedCallback(() -> hideRefreshWhenFits())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        ImageLoader.getInstance().loadWithOptions(qrFile.getPath(), imageView, op);

        // The frame scales from 0 to 1 on X and Y together for 500 ms, and
        // OvershootInterpolator(1.3f) swings just past 1 and back.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(qrContainer, "scaleX", new float[]{0, 1});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(qrContainer, "scaleY", new float[]{0, 1});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new OvershootInterpolator(1.3f));
        animatorSet.start();
    }

    public void dismissOnClick(View v) {
        if (Throttle.isThrottled(v)) {
            return;
        }
        // Posting the dismiss lets the click event finish before the dialog goes away.
        v.post(this::dismiss);
    }

    private void onBackClick(View v) {
        dismissOnClick(v);
    }

    private void onRefreshClick(View v) {
        dismissOnClick(v);
    }

    private void onShareClick(View v) {
        dismissOnClick(v);
    }

}
