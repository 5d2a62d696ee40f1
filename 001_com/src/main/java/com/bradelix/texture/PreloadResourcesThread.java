/*
 * Runs the fragment's preLoadResources on its own thread, with the source, content, type and cloud
 * result given at construction.
 */
package com.bradelix.texture;

import com.bradelix.data.CloudRecoResult;

/**
 * 预先加载缓存
 *
 */
class PreloadResourcesThread extends Thread {
	
	final RecoARFragment outer;

	PreloadResourcesThread(RecoARFragment fragment,
			String source, String content, int type,
			CloudRecoResult cloudRecoResult) {
		this.outer = fragment;
		this.source = source;
		this.content = content;
		this.type = type;
		this.cloudRecoResult = cloudRecoResult;
	}

	public void run() {
		try {
			// Catching Exception means runtime exceptions also reset the flag, while an Error
			// still escapes the thread unhandled.
			this.outer.preLoadResources(this.source, this.content, this.type,
					this.cloudRecoResult);

		} catch (Exception localException1) {
			// Any failure during preloading clears isAfterCloudReco on the fragment.
			this.outer.isAfterCloudReco = false;
			localException1.printStackTrace();
		}
	}

	private final int type;

	private final String content;

	private final String source;

	private final CloudRecoResult cloudRecoResult;
}
