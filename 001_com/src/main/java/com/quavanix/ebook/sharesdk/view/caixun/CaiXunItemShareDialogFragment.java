/*
 * Dialog that shows a share image file inside a SmartRefreshLayout that can be dragged past its
 * ends. After initViews binds the views, setupDialogListeners gives the layout empty header and
 * footer views. showQrImage then loads the file and pops its frame in with a scale animation. Once
 * the image has loaded, its width-scaled height decides whether dragging stays on. Back, share and
 * a tap on the layout all close the dialog through one throttled path.
 */
package com.quavanix.ebook.sharesdk.view.caixun;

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

public class CaiXunItemShareDialogFragment extends CoverQrShareDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.r7;
    }

    public SmartRefreshLayout refreshLayout;
    protected View backView;
    public ViewGroup qrContainer;
    protected View shareView;

    /**
     * This is the measured height of the layout, which is 0 before the first measure pass, so the
     * fit check in hideRefreshWhenFits then cannot succeed.
     */
    public int getContentHeight() {
        return refreshLayout.getMeasuredHeight();
    }

    // When the image scaled to the view width fits into the content, switch the layout's two flags off.
    private void hideRefreshWhenFits() {
        // The cast requires imageView to sit in a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            // This is the height the image takes at the view's width: a 540x1200 image in a
            // 1080-wide view gives 1200 * 2 = 2400.
            float w = (imageView.getMeasuredWidth() * 1.0f);
            float h = drawable.getIntrinsicHeight() * (w / drawable.getIntrinsicWidth());

            // Margins count too: with 20 above and below, a 2400-tall image needs more than 2440
            // of content height, and an equal height keeps dragging on.
            if (getContentHeight() > h + layoutParams.topMargin + layoutParams.bottomMargin) {
                // Nothing in this class turns these back on, so after one fitting image the layout
                // stays locked.
                refreshLayout.setEnableOverScrollDrag(false);
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        refreshLayout = view.findViewById(R.id.gg);
        qrContainer = view.findViewById(R.id.s3);
        backView = view.findViewById(R.id.T7);
        shareView = view.findViewById(R.id.Tg);
        // All three clicks go to dismissOnClick, so each of these views only closes the dialog.
        backView.setOnClickListener(v -> onBackClick(v));
        refreshLayout.setOnClickListener(v -> onRefreshClick(v));
        shareView.setOnClickListener(v -> onShareClick(v));
    }

    @Override
    protected void setupDialogListeners(Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        refreshLayout.setRefreshHeader(new EmptyHeaderView(getContext()));
        refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void showQrImage(File qrFile) {
        super.showQrImage(qrFile);
        // The fit check runs as the loader's callback, once imageView holds a drawable to
        // measure.
        ImageOptions op = (ImageOptions) new ImageOptions()
                .setNoAnimate(true)
                .roundedCorners(14)
                .setLoadedCallback(() -> hideRefreshWhenFits())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        // The options ask for no fade, a corner radius of 14 and neither disk nor memory caching
        // for this path.
        ImageLoader.getInstance().loadWithOptions(qrFile.getPath(), imageView, op);

        // Both axes grow from 0 to full size together over 500 ms, and the 1.3 overshoot goes
        // slightly past full size before settling. The animation starts as soon as the load is
        // requested, not when it finishes.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(qrContainer, "scaleX", new float[]{0, 1});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(qrContainer, "scaleY", new float[]{0, 1});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new OvershootInterpolator(1.3f));
        animatorSet.start();
    }

    public void dismissOnClick(View v) {
        // When Throttle reports this view as throttled, the tap is ignored.
        if (Throttle.isThrottled(v)) {
            return;
        }
        // The call is posted rather than made directly, so dismiss runs after the current click
        // handling finishes on the UI thread.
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
