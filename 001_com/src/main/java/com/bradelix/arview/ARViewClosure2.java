package com.bradelix.arview;

import com.bradelix.texture.TextureUtil;

class ARViewClosure2 implements Runnable {
	final ARBaseView arView;

	ARViewClosure2(ARBaseView view) {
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
