// Stands in for ZXingLite (com.github.jenly1314:zxing-lite), whose CameraX dependencies the Maven registry does not serve.
// There is no camera here: startCamera opens none, so no frames arrive by themselves; a frame
// given to onFrame (what the camera would deliver) is decoded and its code reported.
package com.king.zxing;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.config.CameraConfig;

public class DefaultCameraScan extends CameraScan {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PreviewView previewView;
    private CameraConfig cameraConfig = new CameraConfig();
    private Analyzer analyzer = new MultiFormatAnalyzer();
    private OnScanResultCallback callback;
    private boolean analyzing;
    private boolean vibrate;
    private boolean playBeep;

    public DefaultCameraScan(FragmentActivity activity, PreviewView previewView) {
        this.previewView = previewView;
    }

    public DefaultCameraScan(Fragment fragment, PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public CameraScan setCameraConfig(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
        return this;
    }

    @Override
    public CameraScan setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    @Override
    public CameraScan setVibrate(boolean vibrate) {
        // Vibrate and beep are only stored here; ZXingLite vibrates or beeps on a found code as
        // these flags say.
        this.vibrate = vibrate;
        return this;
    }

    @Override
    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void startCamera() {
        // Only sets the scanning flag: no camera is opened and nothing is shown in the preview
        // view, unlike ZXingLite, which binds a CameraX preview and frame analysis here.
        analyzing = true;
    }

    @Override
    public void stopCamera() {
        analyzing = false;
    }

    @Override
    public void release() {
        analyzing = false;
        callback = null;
    }

    /** One camera frame (luminance plane): decoded while scanning; a code found goes to the callback. */
    public void onFrame(byte[] data, int width, int height) {
        if (!analyzing || analyzer == null) return;
        final Result result = analyzer.analyze(data, width, height);
        if (result == null) return;
        main.post(() -> {
            OnScanResultCallback cb = callback;
            if (cb != null && cb.onScanResultCallback(result)) {
                analyzing = false;
            }
        });
    }
}
