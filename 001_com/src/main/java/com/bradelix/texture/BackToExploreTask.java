/*
 * Timer task that, when it fires, puts the fragment back in the EXPLORE state and lifts the
 * tracker's target-id restriction.
 */
package com.bradelix.texture;

import HSAR.HSARToolkit;

import java.util.TimerTask;

class BackToExploreTask extends TimerTask {

	final RecoARFragment outer;
	
	BackToExploreTask(RecoARFragment fragment) {
		this.outer = fragment;
	}

	public void run() {
		// Timer callback that returns to EXPLORE; passing null clears the target-id restriction.
		outer.setState(AR_STATE.EXPLORE);
		HSARToolkit.instance().mImageTracker.specifyTargetIDsWrapper(null);
	}
}
