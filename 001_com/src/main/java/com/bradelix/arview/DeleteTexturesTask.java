/*
 * Deletes the view's GL textures by name and clears the stored names. It has to run on the GL
 * thread, because texture deletion acts on the current context.
 */
package com.bradelix.arview;

import com.bradelix.texture.TextureUtil;

class DeleteTexturesTask implements Runnable {
	final ARBaseView arView;

	DeleteTexturesTask(ARBaseView view) {
		this.arView = view;
	}

	@Override
	public void run() {
		// Names are cleared even when null, so a second run deletes nothing.
		if (arView.mTextureNames != null)
			TextureUtil.deleteTextures(arView.mTextureNames);
		arView.mTextureNames = null;
	}
}
