// Stands in for PhotoView (com.github.chrisbanes:PhotoView), which the Maven registry does not serve.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/** A tap on the photo; x and y are fractions (0..1) of the photo's width and height. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
