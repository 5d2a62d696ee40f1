// Stands in for Album (com.yanzhenjie:album), whose Support Library dependencies the Maven registry does not serve.
// Album's camera entry takes a photo or video with the device camera. There is no camera here: start()
// reports the shot as cancelled (as when the user backs out of the camera), so onResult never runs.
package com.yanzhenjie.album.api;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.album.Action;

public class CameraWrapper<W extends CameraWrapper<W>> {
    protected Action<String> result;
    protected Action<String> cancel;
    protected String filePath;

    @SuppressWarnings("unchecked")
    public W onResult(Action<String> result) {
        this.result = result;
        return (W) this;
    }

    @SuppressWarnings("unchecked")
    public W onCancel(Action<String> cancel) {
        this.cancel = cancel;
        return (W) this;
    }

    @SuppressWarnings("unchecked")
    public W filePath(String filePath) {
        this.filePath = filePath;
        return (W) this;
    }

    public void start() {
        final Action<String> c = cancel;
        if (c != null) {
            new Handler(Looper.getMainLooper()).post(() -> c.onAction("camera not available"));
        }
    }
}
