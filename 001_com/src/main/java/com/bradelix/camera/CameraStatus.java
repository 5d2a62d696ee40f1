/*
 * Holds the shared preview-on flag polled by the focus and frame-rate threads.
 */
package com.bradelix.camera;

public class CameraStatus {
	/**
	 * 预览是否开启
	 */
	public boolean previewing = false;
}
