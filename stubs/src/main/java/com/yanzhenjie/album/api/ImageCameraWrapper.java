// Stands in for Album (com.yanzhenjie:album), whose Support Library dependencies the Maven registry does not serve.
package com.yanzhenjie.album.api;

public class ImageCameraWrapper extends CameraWrapper<ImageCameraWrapper> {
}
