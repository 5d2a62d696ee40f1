/*
 * Routes engine events to the app's listeners and keeps a small amount of recognition state for
 * polling. Each forwarding method reads its listener into a local once and calls it only when it
 * is non-null, so an event with no listener set is dropped. The state fields are per instance, so
 * they are seen only through the instance that received the event.
 */
package com.bradelix.out;

import HSAR.fsm.HSFSMState;

import com.bradelix.data.RecoData;
import com.bradelix.utils.SystemOut;

/**
 * The one place the AR engine reports to the app: each event goes to the listener the app set for
 * it (one set of listeners for the process: the AR screen sets them on its own new OnDistinguish()
 * while the engine reports through getInstance()). It also remembers the last state, the target in
 * view and the pre-fetch outcome.
 */
public class OnDistinguish {
	private static OnDistinguish instance;

	/**
	 * Because the listeners are static, a listener set through any instance reaches the events
	 * reported through getInstance(). A later set replaces the earlier listener, and null removes
	 * it.
	 */
	private static OnFSMStateListener onFSMStateListener;
	private static OnRecognizeListener onRecognizeListener;
	private static OnCloudRecognizeListener onCloudRecognizeListener;
	private static OnCodeRecognizeListener onCodeRecognizeListener;
	private static OnStableTestListener onStableTestListener;

	/**
	 * Volatile, so a value written on one thread is seen by readers on other threads without
	 * locking.
	 */
	private volatile HSFSMState lastState;
	private volatile RecoData targetInView;
	private volatile boolean lackingFeatures;
	private volatile Boolean preFetched;

	public static synchronized OnDistinguish getInstance() {
		if (instance == null) {
			instance = new OnDistinguish();
		}
		return instance;
	}

	public void setOnFSMStateListener(OnFSMStateListener l) {
		onFSMStateListener = l;
	}

	public void setOnRecognizeListener(OnRecognizeListener l) {
		onRecognizeListener = l;
	}

	public void setOnCloudRecognizeListener(OnCloudRecognizeListener l) {
		onCloudRecognizeListener = l;
	}

	public void setOnCodeRecognizeListener(OnCodeRecognizeListener l) {
		onCodeRecognizeListener = l;
	}

	public void setOnStableTestListener(OnStableTestListener l) {
		onStableTestListener = l;
	}

	public void getFSMState(HSFSMState state) {
		// The state is stored before the listener is called, so getLastState already returns the
		// new state while the listener runs.
		lastState = state;
		// Copied to a local, so setting the listener to null between the check and the call cannot
		// cause a NullPointerException.
		OnFSMStateListener l = onFSMStateListener;
		if (l != null) {
			l.getFSMState(state);
		}
	}

	public HSFSMState getLastState() {
		return lastState;
	}

	public void onRecoSuccess(RecoData recoData) {
		OnRecognizeListener l = onRecognizeListener;
		if (l != null) {
			l.onRecoSuccess(recoData);
		}
	}

	public void onRecoFail(int errCode) {
		OnRecognizeListener l = onRecognizeListener;
		if (l != null) {
			l.onRecoFail(errCode);
		}
	}

	public void onCloudRecoSuccess(RecoData recoData) {
		OnCloudRecognizeListener l = onCloudRecognizeListener;
		if (l != null) {
			l.onCloudRecoSuccess(recoData);
		}
	}

	public void onCloudRecoFail(int errCode) {
		OnCloudRecognizeListener l = onCloudRecognizeListener;
		if (l != null) {
			l.onCloudRecoFail(errCode);
		}
	}

	public void findCodeSuccess(String mode, String content) {
		OnCodeRecognizeListener l = onCodeRecognizeListener;
		if (l != null) {
			l.findCodeSuccess(mode, content);
		}
	}

	public void stableFail() {
		OnStableTestListener l = onStableTestListener;
		if (l != null) {
			l.stableFail();
		}
	}

	/** The frame had too few features for cloud recognition. */
	public void lackFeatures() {
		lackingFeatures = true;
		SystemOut.println("lackFeatures");
	}

	public boolean isLackingFeatures() {
		return lackingFeatures;
	}

	/** A recognised target came into view. */
	public void findTarget(RecoData recoData) {
		// Finding a target clears the lack-of-features flag; no other method resets it.
		lackingFeatures = false;
		targetInView = recoData;
	}

	/** The target in view was lost. */
	public void lostTarget(RecoData recoData) {
		// The targets are compared by reference, so a lost event for a different RecoData object
		// leaves the current target in place even when the two are equal in content.
		if (targetInView == recoData) {
			targetInView = null;
		}
	}

	public RecoData getTargetInView() {
		return targetInView;
	}

	/**
	 * preFetched keeps only the last outcome, so a success after a failure sets it back to TRUE.
	 */
	public void preFectchSuccess() {
		preFetched = Boolean.TRUE;
	}

	public void preFectchFaild() {
		preFetched = Boolean.FALSE;
	}

	/** null until a pre-fetch of the recognition package ended. */
	public Boolean getPreFetched() {
		return preFetched;
	}
}
