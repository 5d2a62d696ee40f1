/*
 * Waits until the tracker's motion detector returns 1 before recognition continues. On entry the
 * state records the time; while the toolkit's isAuto flag is on, each call feeds the frame to
 * detectMotion. A result of 1 succeeds. After STABLETEST_TIME ms without it, every further call
 * reports stableFail, but the state keeps processing. triggerStableEvent forces success from
 * outside, and resumeState resets the motion detector.
 */
package HSAR.fsm;

import HSAR.HSARToolkit;

import com.bradelix.out.OnDistinguish;

public class StableTestState extends FSMState {
	
	private static final int STABLETEST_TIME = 10000;
	
	private long startStableTest;
	
	private HSARToolkit mHSARToolkit;
	
	public StableTestState(HSARToolkit mHSARToolkit) {
		this.mHSARToolkit = mHSARToolkit;
	}

	@Override
	public void endState() {
		
	}

	@Override
	public String getStateName() {
		return "StableTest";
	}
	
	@Override
	public void resumeState() {
		super.resumeState();
		
		mResult = FSMStateResult.FSMStateBegin;
		mHSARToolkit.mImageTracker.resetMotionDetector();
	}

	@Override
	public void process() {
		if (mResult == FSMStateResult.FSMStateBegin) {
			startStableTest = System.currentTimeMillis();
			OnDistinguish.getInstance().getFSMState(HSFSMState.HSRecoStableTestState);
			printState();
			mResult = FSMStateResult.FSMStateProcessing;
		}
		if(mHSARToolkit.isAuto){
			// An exception from the detector leaves this at 0, which is handled like any result
			// other than 1.
			int currentMotionState = 0;
			try {
				mHSARToolkit.mImageTracker.mYuv.put(0,0,mHSARToolkit.mState.data);
				currentMotionState = mHSARToolkit.mImageTracker.detectMotion(
						mHSARToolkit.mImageTracker.mYuv.getNativeObjAddr(),
						mHSARToolkit.mImageTracker.mGraySubmat.getNativeObjAddr(),
						mHSARToolkit.mImageTracker.mRgba.getNativeObjAddr());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if ( currentMotionState == 1) {	
				mResult = FSMStateResult.FSMStateSuccess;
			}else{
				if (System.currentTimeMillis() - startStableTest > STABLETEST_TIME) {
					OnDistinguish.getInstance().stableFail();
				}
			}
		}
		
	}
	
	public void triggerStableEvent(){
		mResult = FSMStateResult.FSMStateSuccess;
	}

}
