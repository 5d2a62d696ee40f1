/*
 * Clears the shared State's trackable results by committing a null array with count 0. The state
 * succeeds when the State reports an update and fails otherwise, so a single process call always
 * finishes it.
 */
package HSAR.fsm;

import HSAR.HSARToolkit;

import com.bradelix.out.OnDistinguish;

public class DestroyWidgetState extends FSMState {
	
	private HSARToolkit mHSARToolkit;
	
	public DestroyWidgetState(HSARToolkit mHSARToolkit) {
		this.mHSARToolkit = mHSARToolkit;
	}

	@Override
	public void endState() {
	}

	@Override
	public String getStateName() {
		return "DestroyWidget";
	}

	@Override
	public void process() {
		if(mResult == FSMStateResult.FSMStateBegin){
			OnDistinguish.getInstance().getFSMState(HSFSMState.HSRecoDestroyWidgetState);
			printState();
		}
		mResult = FSMStateResult.FSMStateProcessing;
		
		boolean isUpdated = mHSARToolkit.mState.updateStateWithTrackableResult(null, 0);
		
		if(isUpdated){
			mResult = FSMStateResult.FSMStateSuccess;
		}else{
			mResult = FSMStateResult.FSMStateFail;
		}
		
	}

}
