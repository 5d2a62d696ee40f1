package com.tencent.ads.view;

/**
 * Runnable that applies newTip to owner's skip text when posted.
 */
class CountDownViewClosure3 implements Runnable {

	CountDownView owner;
	private String newTip;

	@Override
	public void run() {
		owner.setSkipText(newTip);
	}
}
