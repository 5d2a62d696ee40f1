/*
 * Binds up to two image ads from the page data into one row and sends taps on them to the ad
 * router. For each ad present, bindAd sizes the image from the ad's given width and height, loads
 * its creative, shows its ad mark as the data says and stores the AdInfo as the image's tag; an
 * absent ad hides its own area. A tap reads that tag back in onAdClicked, so bindAd must have run
 * with that ad present before a click can be routed.
 */
package com.quavanix.ebook.ui.horizontalvideo.base.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.click.Throttle;
import app.constants.Router;
import app.util.UserUtils;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.AdInfo;
import com.quavanix.ebook.bean.ContDetailPage;

import imageloader.ImageLoader;

import app.AppContext;

public class ContentAdViewHolder extends RecyclerView.ViewHolder {

    public ImageView adImage, adImage2;
    public ImageView adLabel, adLabel2;
    public ConstraintLayout adLayout2;

    /**
     * Wraps the first ad only; the second ad's area, adLayout2, is shown or hidden on its own.
     */
    public ViewGroup adContainer;

    public ContentAdViewHolder(View view) {
        super(view);
        initViews(view);
    }

    public void bindAd(ContDetailPage detailPage, boolean shouldPadding) {
        // Used as the width when an ad gives a height but no width.
        final String defaultWidth = "690";

        AdInfo adInfo = detailPage.getData().getAdInfo();
        boolean hasAd = adInfo != null;
        adContainer.setVisibility(hasAd ? View.VISIBLE : View.GONE);
        if (hasAd) {
            // The aspect ratio is set only when a height is given; otherwise the image keeps the
            // ratio already on its layout params, whether from the layout or from an earlier bind
            // of this reused holder.
            if (!TextUtils.isEmpty(adInfo.getCorrectHeight())) {
                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) adImage.getLayoutParams();

                String width = defaultWidth;
                if (!TextUtils.isEmpty(adInfo.getCorrectWidth())) {
                    width = adInfo.getCorrectWidth();
                }

                // The ratio string comes from resource R.string.d with width then height; with no
                // width given, 690 is used, so a height of 388 passes 690 and 388.
                param.dimensionRatio = AppContext.getContext().getString(R.string.d, width, adInfo.getCorrectHeight());
                adImage.setLayoutParams(param);
            }
            ImageLoader.getInstance().loadWithOptions(adInfo.getCreative(), adImage, ImageLoader.adOptions(adInfo));
            adLabel.setVisibility(UserUtils.hasAdMark(adInfo) ? View.VISIBLE : View.GONE);
            // onAdClicked reads this tag back to route the tap.
            adImage.setTag(adInfo);
        }

        AdInfo adInfo2 = detailPage.getData().getAdInfo2();
        boolean hasAd2 = adInfo2 != null;
        adLayout2.setVisibility(hasAd2 ? View.VISIBLE : View.GONE);
        if (hasAd2) {
            if (!TextUtils.isEmpty(adInfo2.getCorrectHeight())) {
                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) adImage2.getLayoutParams();

                String width = defaultWidth;
                if (!TextUtils.isEmpty(adInfo2.getCorrectWidth())) {
                    width = adInfo2.getCorrectWidth();
                }

                param.dimensionRatio = AppContext.getContext().getString(R.string.d, width, adInfo2.getCorrectHeight());
                adImage2.setLayoutParams(param);
            }
            // The bottom padding is reused for the other sides, and the top drops to zero when the
            // first ad shows above; with a bottom padding of 24 the result is 24, 0, 24, 24 with
            // the first ad and 24 on every side without it.
            int padding = adLayout2.getPaddingBottom();
            adLayout2.setPadding(padding, hasAd ? 0 : padding, padding, padding);
            ImageLoader.getInstance().loadWithOptions(adInfo2.getCreative(), adImage2, ImageLoader.adOptions(adInfo2));
            adLabel2.setVisibility(UserUtils.hasAdMark(adInfo2) ? View.VISIBLE : View.GONE);
            adImage2.setTag(adInfo2);
        }
    }

    public void initViews(View view) {
        adContainer = (ViewGroup) view.findViewById(R.id.M5);
        adImage = (ImageView) view.findViewById(R.id.L5);
        adLabel = (ImageView) view.findViewById(R.id.m);
        adImage2 = (ImageView) view.findViewById(R.id.N5);
        adLayout2 = (ConstraintLayout) view.findViewById(R.id.O5);
        adLabel2 = (ImageView) view.findViewById(R.id.I);
        // Both images share one click path; which ad opens depends on the tag set in bindAd.
        adImage.setOnClickListener(this::onFirstAdClick);
        adImage2.setOnClickListener(this::onSecondAdClick);
    }

    public void onAdClicked(View view) {
        // Repeat taps are dropped per view id by Throttle before any routing.
        if (Throttle.isThrottled(view.getId())) {
            return;
        }
        Router.routeAd((AdInfo) view.getTag());
    }

    private void onFirstAdClick(View v) {
        onAdClicked(v);
    }

    private void onSecondAdClick(View v) {
        onAdClicked(v);
    }
}
