// Stands in for Album (com.yanzhenjie:album), whose Support Library dependencies the Maven registry does not serve.
package com.yanzhenjie.album.api;

public class VideoCameraWrapper extends CameraWrapper<VideoCameraWrapper> {
    /**
     * These limits are dropped, while Album passes them to the camera app; no recording is made
     * here.
     */
    public VideoCameraWrapper quality(int quality) { return this; }
    public VideoCameraWrapper limitDuration(long duration) { return this; }
    public VideoCameraWrapper limitBytes(long bytes) { return this; }
}
