/*
 * Runs one cloud recognition for the fragment's static toolkit on a thread of its own, so the
 * caller does not wait for the request.
 */
package com.bradelix.texture;

import com.bradelix.reco.CloudReco;

/**
 * 在后台线程中执行云识别
 *
 */
class CloudRecoThread extends Thread {

	CloudRecoThread(RecoARFragment fragment)
	{
		
	}

	public void run() {
		// The toolkit is taken from the static field on RecoARFragment.
		CloudReco.getInstance(RecoARFragment.hsarToolkit).recognize();
	}
}
