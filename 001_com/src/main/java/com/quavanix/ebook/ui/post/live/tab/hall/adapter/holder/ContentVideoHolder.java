/*
 * Binds a video entry of a live post. It sizes the cover from the cover image's dimensions, loads
 * the cover, overlays a watermark with the duration and size, and shows an optional HTML name.
 * Tapping the cover posts a VideoEvent on the default EventBus carrying the video and this row's
 * view.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder;

import org.greenrobot.eventbus.EventBus;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import link.ArrowClickMovement;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ImageObject;
import com.quavanix.ebook.bean.VideoObject;
import com.quavanix.ebook.bean.WaterMark;
import com.quavanix.ebook.ui.base.waterMark.BaseWaterMarkView;
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;

import app.event.VideoEvent;

import format.CountFormatter;

import item.VideoItem;

import app.click.Throttle;

import imageloader.ImageLoader;

import imageoptions.ImageOptions;

/**
 * 视频内容
 */
public class ContentVideoHolder extends BaseHolder {
    public BaseWaterMarkView waterMarkView;
    public ImageView cover;
    public TextView nameText;

    /**
     * Run after the cover loads, so later binds of the same VideoObject skip the appearance
     * animation.
     */
    private static void markShowed(VideoObject video) {
        video.setHasShowed(true);
    }

    @Override
    public void bindViews(View contentView) {
        super.bindViews(contentView);
        cover = contentView.findViewById(R.id.eo);
        waterMarkView = contentView.findViewById(R.id.go);
        nameText = contentView.findViewById(R.id.ij);
    }

    public void bind(VideoItem item) {
        ImageObject image = item.getImage();
        VideoObject video = item.getVideo();
        int wScale = CountFormatter.toInt(image.getWidth());
        int hScale = CountFormatter.toInt(image.getHeight());
        int w;
        int h;
        // Unlike the image holder, this one uses the raw dimensions as the ratio, so 1280x720
        // gives "h,1280:720". A zero in either dimension falls back to 16:9.
        if (wScale == 0 || hScale == 0) {
            w = 16;
            h = 9;
        } else {
            w = wScale;
            h = hScale;
        }
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) this.cover.getLayoutParams();
        params.dimensionRatio = "h," + w + ":" + h;
        this.cover.setLayoutParams(params);

        // A fresh WaterMark is built on every bind from the video's duration and size, with type
        // "1".
        WaterMark mark = new WaterMark();
        mark.setValue(video.getDuration());
        mark.setVideoSize(video.getVideoSize());
        mark.setType("1");
        waterMarkView.setWaterMark(mark);
        ImageOptions imageOptions = ImageLoader.circleOptions()
                .setFlag(true)
                .showAnimation(!video.isHasShowed())
                .setLoadedCallback(() -> markShowed(video))
                .clickListener(v -> onVideoClick(video, v));
        ImageLoader.getInstance().loadWithOptions(image.getUrl(), this.cover, imageOptions);
        // The cover URL is also stored on the video, and the cover view is tagged with the video
        // object, both before any click happens.
        video.setVideoPic(image.getUrl());
        this.cover.setTag(video);

        String name = video.getName();
        // Blank or whitespace-only names hide the name view. Otherwise newlines become double HTML
        // breaks, as in the image caption.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            nameText.setVisibility(View.GONE);
        } else {
            name = name.replace("\n", "<br /><br />");
            nameText.setText(Html.fromHtml(name));
            nameText.setLinkTextColor(context.getResources().getColor(R.color.C));
            nameText.setMovementMethod(ArrowClickMovement.getInstance());
            nameText.setVisibility(View.VISIBLE);
        }
    }


    private void onVideoClick(VideoObject video, View v) {
        if (Throttle.isThrottled(v)) {
            return;
        }
        // itemView travels with the video, so receivers of the event get the row that was tapped.
        EventBus.getDefault().post(new VideoEvent(video, itemView));
    }


    public ContentVideoHolder(View itemView) {
        super(itemView);
    }
}
