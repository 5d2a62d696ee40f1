package com.bradelix.camera;

import android.hardware.Camera;

import java.util.List;

/**
 * Stands in for the AR engine's camera set-up (a device; not in the tree): the supported preview
 * size nearest the view, and continuous focus where offered.
 */
public final class CameraParameters {
    private CameraParameters() {
    }

    public static void setCameraParameters(Camera camera, int width, int height) {
        Camera.Parameters p = camera.getParameters();
        List<Camera.Size> sizes = p.getSupportedPreviewSizes();
        if (sizes != null && !sizes.isEmpty()) {
            Camera.Size best = sizes.get(0);
            for (Camera.Size s : sizes) {
                if (Math.abs(s.width - width) + Math.abs(s.height - height)
                        < Math.abs(best.width - width) + Math.abs(best.height - height)) {
                    best = s;
                }
            }
            p.setPreviewSize(best.width, best.height);
        }
        List<String> modes = p.getSupportedFocusModes();
        if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(p);
    }
}
