/*
 * Holds states by name and drives one at a time. Each process call either runs the current state
 * or, once that state reports success or fail, resumes it and switches to the state named by the
 * matching transition. A call does only one of these, so every transition costs one call. setInit
 * must come before startFSM, and every transition name must have been registered through addState.
 */
package HSAR.fsm;

import java.util.HashMap;

public class RecoFSM {
	
	public FSMState mFsmState = null;
	private HashMap<String, FSMState> mStateMap = new HashMap<String, FSMState>();
	private FSMState mInitialFsmState;
	private boolean mIsRunning = false;
	
	public void addState(FSMState mState) {
		mStateMap.put(mState.getStateName(), mState);
	}
	
	public void clearState(){
		mStateMap.clear();
	}
	
	public FSMState getState(){
		return mFsmState;
	}
	
	public void pauseFSM(){
		mIsRunning = false;
	}
	
	public void process(){
		if (mIsRunning) {
			FSMStateResult result = mFsmState.getFSMStateResult();
			if(result == FSMStateResult.FSMStateSuccess){
				String nextStateName = mFsmState.getSuccessToStateName();
				mFsmState.resumeState();
				mFsmState = mStateMap.get(nextStateName);
			}else if(result == FSMStateResult.FSMStateFail){
				String nextStateName = mFsmState.getFailToStateName();
				mFsmState.resumeState();
				mFsmState = mStateMap.get(nextStateName);
			}else{
				mFsmState.process();
			}
		}
	}
	
	public void resumeFSM() {
		if (mFsmState != null) {
			// On resume, a code or tracking state is forced to succeed into StableTest, so
			// recognition restarts from the stability check.
			if (mFsmState instanceof CodeRecoState || mFsmState instanceof TrackingState) {
				mFsmState.setSuccessToStateName("StableTest");
				mFsmState.mResult = FSMStateResult.FSMStateSuccess;
			}
		}
		mIsRunning = true;
	}
	
	public void setInit(FSMState mState) {
		mInitialFsmState = mState;
	}
	
	public void startFSM(){
		mIsRunning = true;
		if (mFsmState != null) {
			mFsmState.resumeState();
		}
		mFsmState = mInitialFsmState;
		mFsmState.resumeState();
	}
	
	public void stopFSM(){
		mFsmState.endState();
		mIsRunning = false;
	}

}
