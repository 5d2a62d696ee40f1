// Stand-in for the older Universal Image Loader's listener (1.8.x kept it in core.assist, Maven
// Central serves 1.8.6), which can't sit beside the 1.9.5 that the rest of the app loads images
// with: the same four callbacks as 1.9.5's core.listener.ImageLoadingListener, which it hands on to,
// so an older screen's listener goes to ImageLoader as it is.
package com.nostra13.universalimageloader.core.assist;

public interface ImageLoadingListener extends com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
}
