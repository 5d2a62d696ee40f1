// Stands in for Album (com.yanzhenjie:album), whose Support Library dependencies the Maven registry does not serve.
package com.yanzhenjie.album.api.camera;

import com.yanzhenjie.album.api.ImageCameraWrapper;
import com.yanzhenjie.album.api.VideoCameraWrapper;

/** The camera entry: a photo or a video. */
public class Camera {
    public ImageCameraWrapper image() {
        return new ImageCameraWrapper();
    }

    public VideoCameraWrapper video() {
        return new VideoCameraWrapper();
    }
}
