/*
 * Implements the GL renderer callbacks for the AR screen. setPreviewFrameSize recomputes the
 * shared static projection whenever it gets a positive size. onDrawFrame clears the frame, then,
 * while holding the toolkit's frame lock, counts the tracked targets and has each of their widgets
 * render itself. Other code holding the same lock therefore cannot change the target map or the
 * widget lists in the middle of a draw.
 */
package com.bradelix.renderer;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import HSAR.HSARToolkit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The AR screen's GL renderer. It keeps the camera projection for the preview size (which widgets
 * use to place themselves over a target) and the scan-line settings; drawing is plain: each frame
 * clears to transparent and counts the targets in view, since the camera picture is drawn by the
 * preview surface underneath.
 */
public class HSARRenderer implements GLSurfaceView.Renderer {
	/** Column-major projection of the camera, for a 60 degree vertical field of view. */
	public static float[] projectionMatrix = new float[16];

	private final HSARToolkit toolkit;
	private int previewWidth;
	private int previewHeight;
	private boolean showScan = true;
	private float[] scanStartColor = {1f, 1f, 1f};
	private float[] scanEndColor = {0f, 0f, 0f};
	private volatile int lastTargetsInView;
	private volatile long framesDrawn;

	public HSARRenderer(HSARToolkit toolkit) {
		this.toolkit = toolkit;
		// Resets the static matrix to identity, so nothing is drawn with perspective until
		// setPreviewFrameSize gets a positive size. Because the matrix is static, a new renderer
		// also resets it for any earlier one.
		Matrix.setIdentityM(projectionMatrix, 0);
	}

	public void setPreviewFrameSize(int width, int height) {
		previewWidth = width;
		previewHeight = height;
		if (width > 0 && height > 0) {
			// The float cast keeps the aspect from being truncated, so 1280x720 gives 1.78 rather
			// than 1. The near plane is at 1 and the far plane at 5000 scene units.
			Matrix.perspectiveM(projectionMatrix, 0, 60f, (float) width / height, 1f, 5000f);
		}
	}

	public void showOpenGLScan(boolean show) {
		showScan = show;
	}

	public boolean isOpenGLScanShown() {
		return showScan;
	}

	public void setOpenGLScanColor(float[] startColor, float[] endColor) {
		if (startColor != null) {
			// The arrays are cloned, so later changes to the caller's arrays do not alter the
			// stored colours; null leaves that colour as it was.
			scanStartColor = startColor.clone();
		}
		if (endColor != null) {
			scanEndColor = endColor.clone();
		}
	}

	public int getLastTargetsInView() {
		return lastTargetsInView;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		GLES20.glClearColor(0f, 0f, 0f, 0f);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		GLES20.glViewport(0, 0, width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		toolkit.frameLock.lock();
		try {
			lastTargetsInView = toolkit.mState.mTrackableResultMap.size();
			for (HSAR.TrackableResult t : toolkit.mState.mTrackableResultMap.values()) {
				for (com.bradelix.arwidget.ARWidget w : t.mARWidgetList) {
					w.render(gl);
				}
			}
		} finally {
			toolkit.frameLock.unlock();
		}
		framesDrawn++;
	}
}
