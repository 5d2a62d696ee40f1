package com.tencent.ads.view;

/**
 * Runnable that applies a stored visibility to owner when posted.
 */
class CountDownViewClosure5 implements Runnable {
	CountDownView owner;
	private int visibility;

	@Override
	public void run() {
		owner.setVisibility(visibility);
	}

}
