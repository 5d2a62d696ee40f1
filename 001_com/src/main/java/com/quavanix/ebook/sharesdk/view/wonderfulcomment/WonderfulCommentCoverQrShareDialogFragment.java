/*
 * Shows a share card whose image is cropped to the visible area when it is too tall. An extra QR
 * view is shown only when cropping happened. showQrImage replaces the inherited loading without
 * calling super. It hides the progress bar, decodes the file, shows the image, re-enables the
 * fragments, records the path and scales the card in.
 */
package com.quavanix.ebook.sharesdk.view.wonderfulcomment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.sharesdk.view.CoverQrShareDialogFragment;

import java.io.File;

import util.BitmapCropper;

public class WonderfulCommentCoverQrShareDialogFragment extends CoverQrShareDialogFragment {

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        qrImage = rootView.findViewById(R.id.P7);

        cardContainer = rootView.findViewById(R.id.s3);
    }

    public ImageView qrImage;
    public ViewGroup cardContainer;


    @Override
    public void showQrImage(File imageFile) {
        progressBar.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.VISIBLE);
        String imageFilePath = imageFile.getPath();
        Drawable decodedDrawable = Drawable.createFromPath(imageFilePath);
        Bitmap decodedBitmap = null;
        if (decodedDrawable != null) {
            Bitmap realBitmap = BitmapCropper.toBitmap(decodedDrawable);
            // coverRatio maps view pixels to bitmap pixels, which relies on imageView already
            // having a laid-out width. Example: a 1080x3000 bitmap in a 540x960 view gives ratio 2
            // and a limit of 1920. The image is cropped to its top 1080x1920 and qrImage is shown.
            // A 1080x1500 bitmap is not cropped, is loaded by URI, and qrImage is hidden.
            float coverRatio = 1f * realBitmap.getWidth() / imageView.getWidth();
            if (realBitmap.getHeight() > imageView.getHeight() * coverRatio) {
                // 长图按控件宽高比裁剪
                decodedBitmap = BitmapCropper.crop(realBitmap, 0, 0, realBitmap.getWidth(), (int) (imageView.getHeight() * coverRatio));
            }
        }
        if (decodedBitmap != null) {
            imageView.setImageBitmap(decodedBitmap);
            qrImage.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageURI(Uri.fromFile(imageFile));
            qrImage.setVisibility(View.INVISIBLE);
        }
        // Fragments are re-enabled and currentPath is recorded only after the image has been
        // shown.
        setFragmentsEnabled(true);
        currentPath = imageFile.getPath();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(cardContainer, "scaleX", 0f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(cardContainer, "scaleY", 0f, 1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animatorX, animatorY);
        animSet.setDuration(500);
        animSet.setInterpolator(new OvershootInterpolator(1.3f));
        animSet.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.o7;
    }
}
