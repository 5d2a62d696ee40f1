// Stands in for ZXingLite (com.github.jenly1314:zxing-lite), whose CameraX dependencies the Maven registry does not serve.
package com.king.zxing;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;
import com.king.zxing.config.CameraConfig;

/** A code scanner over the camera: frames go to the analyzer, a found code to the callback. */
public abstract class CameraScan {
    public interface OnScanResultCallback {
        /** Return true to stop scanning after this result. */
        boolean onScanResultCallback(Result result);

        default void onScanResultFailure() {
        }
    }

    public abstract CameraScan setCameraConfig(CameraConfig cameraConfig);

    public abstract CameraScan setAnalyzer(Analyzer analyzer);

    public abstract CameraScan setVibrate(boolean vibrate);

    public abstract CameraScan setPlayBeep(boolean playBeep);

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract void startCamera();

    public abstract void stopCamera();

    public abstract void release();
}
