package com.bradelix.arview;

import android.opengl.GLES20;

class ARVideoClosure implements Runnable {
	final ARVideo arVideo;
	private final boolean isEditor;

	ARVideoClosure(ARVideo video, boolean isEditor) {
		this.arVideo = video;
		this.isEditor = isEditor;
	}

	@Override
	public void run() {
		// Texture deletion happens only outside editor mode; the helper reference is cleared in
		// both cases.
		if (!this.isEditor) {
			int[] textureIds = new int[1];
			textureIds[0] = this.arVideo.mVideoPlayerHelper.mVideoTextureID;
			GLES20.glDeleteTextures(1, textureIds, 0);
		}
		this.arVideo.mVideoPlayerHelper = null;
	}
}
