package com.bradelix.camera;

import android.hardware.Camera;

/** Stands in for the AR engine's camera owner (a device; not in the tree): the back camera. */
public final class CameraHolder {
    private static final CameraHolder INSTANCE = new CameraHolder();
    private Camera camera;

    private CameraHolder() {
    }

    public static CameraHolder instance() {
        return INSTANCE;
    }

    public synchronized Camera open() {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                camera = null;
            }
        }
        return camera;
    }

    public synchronized void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
