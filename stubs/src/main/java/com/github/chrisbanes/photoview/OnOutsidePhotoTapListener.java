// Stands in for PhotoView (com.github.chrisbanes:PhotoView), which the Maven registry does not serve.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/** A tap inside the view but outside the shown photo. */
public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
