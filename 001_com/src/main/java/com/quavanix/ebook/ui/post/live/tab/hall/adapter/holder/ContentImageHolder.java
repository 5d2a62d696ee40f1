/*
 * Binds an image entry of a live post: it sizes the image view by the source aspect ratio, loads
 * the image with placeholders and shows an optional HTML caption. Tapping the image finds it among
 * the post's text images and opens a preview at that position. If it is not found, the preview
 * gets a list holding only this image.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import link.ArrowClickMovement;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ImageObject;
import com.quavanix.ebook.bean.LiveCont;
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;
import com.quavanix.ebook.util.ui.ScaleUtils;

import app.comment.DialogHelper;

import format.CountFormatter;

import java.util.ArrayList;

import app.constants.Router;

import item.ImageItem;

import app.click.Throttle;

import imageloader.ImageLoader;

import imageoptions.ImageOptions;

/**
 * 图片内容
 */
public class ContentImageHolder extends BaseHolder {

    public ImageView image;
    public TextView descText;

    /**
     * Called from the load callback so that later binds of the same ImageObject skip the
     * appearance animation.
     */
    private static void markShowed(ImageObject image) {
        image.setHasShowed(true);
    }

    @Override
    public void bindViews(View contentView) {
        super.bindViews(contentView);
        image = contentView.findViewById(R.id.co);
        descText = contentView.findViewById(R.id.Yj);
    }

    public void bind(ImageItem item) {
        ImageObject image = item.getImage();
        LiveCont cont = item.getCont();
        int wScale = CountFormatter.toInt(image.getWidth());
        int hScale = CountFormatter.toInt(image.getHeight());
        int w;
        int h;
        // A zero in either dimension means the ratio is unknown, so a 16:9 box is used. Otherwise
        // the width is fixed at 690 and ScaleUtils.scaleByRatio derives the height from the source
        // width and height.
        if (wScale != 0 && hScale != 0) {
            w = 690;
            h = ScaleUtils.scaleByRatio(690, wScale, hScale);
        } else {
            w = 16;
            h = 9;
        }
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) this.image.getLayoutParams();
        // ConstraintLayout ratio string whose leading h makes the height follow the width, for
        // example "h,16:9" in the fallback case.
        params.dimensionRatio = "h," + w + ":" + h;
        this.image.setLayoutParams(params);

        ImageOptions options = new ImageOptions()
                .showAnimation(!image.isHasShowed())
                .clickable(true)
                .setFlag(true)
                .clickListener(v -> onImageClick(cont, image, v))
                .setLoadedCallback(() -> markShowed(image))
                .placeholder(R.drawable.p2)
                .errorImage(R.drawable.p2)
                .placeholderSize(w, h)
                .size(w, h);
        ImageLoader.getInstance().loadWithOptions(image.getUrl(),
                this.image, options.build());

        String desc = image.getDesc();
        // Whitespace-only captions count as missing and hide the caption view.
        if (TextUtils.isEmpty(desc) || TextUtils.isEmpty(desc.trim())) {
            descText.setVisibility(View.GONE);
        } else {
            // Each newline becomes two HTML breaks, so a caption "a\nb" renders as a, then a blank
            // line, then b.
            desc = desc.replace("\n", "<br /><br />");
            descText.setText(Html.fromHtml(desc));
            descText.setLinkTextColor(context.getResources().getColor(R.color.C));
            descText.setMovementMethod(ArrowClickMovement.getInstance());
            descText.setVisibility(View.VISIBLE);
        }
    }

    private void onImageClick(LiveCont cont, ImageObject image, View v) {
        if (Throttle.isThrottled(v)) {
            return;
        }
        ArrayList<ImageObject> data = cont.getTextImages();
        // i stays -1 unless a text image has the same URL, and with several matches the last one
        // wins. The same pass resets every entry's originW to 0.
        int i = -1;
        if (data != null) {
            for (int m = 0; m < data.size(); m++) {
                if (TextUtils.equals(image.getUrl(), data.get(m).getUrl())) {
                    i = m;
                }
                data.get(m).setOriginW(0);
            }
        }
        // With no list or no URL match, the preview gets a new list holding just this image, at
        // index 0.
        if (i < 0) {
            i = 0;
            data = new ArrayList<>();
            data.add(image);
        }
        DialogHelper.recordImageOrigin(this.image, data.get(i), ImageView.ScaleType.FIT_XY);
        Router.openImagePreview(itemView.getContext(), i, data);
    }

    public ContentImageHolder(View itemView) {
        super(itemView);
    }
}
