/*
 * Fills a list row with up to two image ads from a detail page and sends taps on either ad image
 * to the ad router. bind reads the first and second AdInfo, hides each container whose ad is null,
 * sizes the image by a width-to-height ratio, loads the creative and stores the AdInfo as the
 * image's tag. initViews runs from the constructor and wires both images to one click path, which
 * later reads that tag back, so routing depends on the tag that bind sets.
 */
package com.quavanix.ebook.ui.post.video.base.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.AppContext;

import app.click.Throttle;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.AdInfo;
import com.quavanix.ebook.bean.ContDetailPage;

import imageloader.ImageLoader;

import app.constants.Router;

import app.util.UserUtils;

/**
 * 广告
 */
public class ContentAdViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup firstAdContainer;
    public ImageView firstAdImage;
    public ImageView firstAdBadge;
    public ImageView secondAdImage;
    public ConstraintLayout secondAdContainer;
    public ImageView secondAdBadge;

    public ContentAdViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bind(ContDetailPage detailPage, boolean noRelate) {
        AdInfo adInfo = detailPage.getData().getAdInfo();
        boolean noAd = adInfo == null;
        firstAdContainer.setVisibility(noAd ? View.GONE : View.VISIBLE);
        if (!noAd) {
            // The aspect ratio changes only when a height is given; for a height of "400" and no
            // width, the ratio is built from "690" and "400" through the format resource. The cast
            // assumes the image sits in a ConstraintLayout.
            if (!TextUtils.isEmpty(adInfo.getCorrectHeight())) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) firstAdImage.getLayoutParams();
                String width = TextUtils.isEmpty(adInfo.getCorrectWidth()) ? "690" : adInfo.getCorrectWidth();
                layoutParams.dimensionRatio = AppContext.getContext().getString(
                        R.string.d,
                        width, adInfo.getCorrectHeight());
                firstAdImage.setLayoutParams(layoutParams);
            }

            ImageLoader.getInstance().loadWithOptions(adInfo.getCreative(), firstAdImage, ImageLoader.adOptions(adInfo));
            firstAdBadge.setVisibility(UserUtils.showAdMark(adInfo) ? View.VISIBLE : View.GONE);
            // onAdClick reads this tag to know which ad to route.
            firstAdImage.setTag(adInfo);
        }

        AdInfo adInfo2 = detailPage.getData().getAdInfo2();
        boolean noSecondAd = adInfo2 == null;
        secondAdContainer.setVisibility(noSecondAd ? View.GONE : View.VISIBLE);
        if (!noSecondAd) {
            if (!TextUtils.isEmpty(adInfo2.getCorrectHeight())) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) secondAdImage.getLayoutParams();
                String width = TextUtils.isEmpty(adInfo2.getCorrectWidth()) ? "690" : adInfo2.getCorrectWidth();

                layoutParams.dimensionRatio = AppContext.getContext().getString(
                        R.string.d,
                        width, adInfo2.getCorrectHeight());
                secondAdImage.setLayoutParams(layoutParams);
            }

            // Top padding only when there is no first ad above
            int padding = secondAdContainer.getPaddingBottom();
            // The bottom padding is reused for left, right and bottom so the second ad keeps even
            // padding; the top gets that value only when noAd is true.
            secondAdContainer.setPadding(padding, noAd ? padding : 0, padding, padding);

            ImageLoader.getInstance().loadWithOptions(adInfo2.getCreative(), secondAdImage, ImageLoader.adOptions(adInfo2));
            secondAdBadge.setVisibility(UserUtils.showAdMark(adInfo2) ? View.VISIBLE : View.GONE);
            secondAdImage.setTag(adInfo2);
        }
    }

    public void initViews(View itemView) {
        firstAdContainer = itemView.findViewById(R.id.M5);
        firstAdImage = itemView.findViewById(R.id.L5);
        firstAdBadge = itemView.findViewById(R.id.m);
        secondAdImage = itemView.findViewById(R.id.N5);
        secondAdContainer = itemView.findViewById(R.id.O5);
        secondAdBadge = itemView.findViewById(R.id.I);

        firstAdImage.setOnClickListener(this::onFirstAdClick);
        secondAdImage.setOnClickListener(this::onSecondAdClick);
    }

    /**
     * Both ad images share this handler. A tap is dropped while Throttle reports the view's id as
     * throttled; otherwise the AdInfo that bind stored as the tag is routed.
     */
    public void onAdClick(View view) {
        if (Throttle.isThrottled(view.getId())) {
            return;
        }

        Router.routeAd((AdInfo) view.getTag());
    }

    private void onFirstAdClick(View view) {
        onAdClick(view);
    }

    private void onSecondAdClick(View view) {
        onAdClick(view);
    }
}
