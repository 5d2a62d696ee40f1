package com.bradelix.texture;

import com.bradelix.data.CloudRecoResult;

/**
 * 预先加载缓存
 *
 */
class RecoARFragmentClosure5 extends Thread {
	
	final RecoARFragment outer;

	RecoARFragmentClosure5(RecoARFragment paramNativeActivitySarImpl,
			String paramString1, String paramString2, int paramInt,
			CloudRecoResult paramCloudRecoResult) {
		this.outer = paramNativeActivitySarImpl;
		this.source = paramString1;
		this.content = paramString2;
		this.type = paramInt;
		this.cloudRecoResult = paramCloudRecoResult;
	}

	public void run() {
		try {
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
