/*
 * Shows a share image file in a dialog without calling the base showQrImage. It swaps the progress
 * bar for the image and crops images taller than the view's aspect ratio down to their top part.
 * The extra qrImage view is shown only when a crop happened. The method then records the path and
 * scales the frame in.
 */
package com.quavanix.ebook.sharesdk.view.comment;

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

public class CommentCoverQrShareDialogFragment extends CoverQrShareDialogFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.o7;
    }

    public ViewGroup qrContainer;

    public ImageView qrImage;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        qrImage = view.findViewById(R.id.P7);
        qrContainer = view.findViewById(R.id.s3);
    }

    @Override
    public void showQrImage(File qrFile) {
        progressBar.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.VISIBLE);
        // This returns null when the file cannot be decoded, which skips cropping and falls back
        // to setImageURI below.
        Drawable drawable = Drawable.createFromPath(qrFile.getPath());
        Bitmap croppedBitmap = null;
        if (drawable != null) {
            Bitmap helveticaBitmap = BitmapCropper.toBitmap(drawable);
            // This is source pixels per view pixel: a 1080x3000 image in a 540x900 view gives 2,
            // so the view covers 1800 source rows and the image is cut to 1080x1800 from the top.
            float qrImageScale = (helveticaBitmap.getWidth() * 1.0f) / imageView.getWidth();
            // Crop the image to the view's aspect ratio when it is taller than the view
            if (helveticaBitmap.getHeight() > imageView.getHeight() * qrImageScale) {
                croppedBitmap = BitmapCropper.crop(helveticaBitmap, 0, 0, helveticaBitmap.getWidth(), (int) (imageView.getHeight() * qrImageScale));
            }
        }
        if (croppedBitmap != null) {
            imageView.setImageBitmap(croppedBitmap);
            // INVISIBLE keeps the view's space, so the layout does not shift between the cropped
            // and uncropped cases.
            qrImage.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageURI(Uri.fromFile(qrFile));
            qrImage.setVisibility(View.INVISIBLE);
        }
        setFragmentsEnabled(true);
        // currentPath holds the path of the file shown last.
        currentPath = qrFile.getPath();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(qrContainer, "scaleX", new float[]{0, 1});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(qrContainer, "scaleY", new float[]{0, 1});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new OvershootInterpolator(1.3f));
        animatorSet.start();
    }

}
