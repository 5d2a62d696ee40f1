package com.bradelix.texture;

import HSAR.HSARToolkit;

import java.util.TimerTask;

class RecoARFragmentClosure3 extends TimerTask {

	final RecoARFragment outer;
	
	RecoARFragmentClosure3(RecoARFragment paramNativeActivitySarImpl) {
		this.outer = paramNativeActivitySarImpl;
	}

	public void run() {
		// Timer callback that returns to EXPLORE; passing null clears the target-id restriction.
		outer.setState(AR_STATE.EXPLORE);
		HSARToolkit.instance().mImageTracker.specifyTargetIDsWrapper(null);
	}
}
