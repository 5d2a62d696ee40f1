/*
 * Base for every recognition state: subclasses advance mResult in process, and RecoFSM reads that
 * result to follow the success or fail transition named in the two state-name fields.
 */
package HSAR.fsm;

import com.bradelix.utils.SystemOut;

public abstract class FSMState {
	
	protected FSMStateResult mResult = FSMStateResult.FSMStateBegin;
	
	protected String mSuccessToStateName; 
	protected String mFailToStateName;
	
	public abstract void process();
	public abstract String getStateName();
	public abstract void endState();
	
	public void printState(){
		SystemOut.println("printState" + getStateName());
	}
	
	public  String getSuccessToStateName() {
		return mSuccessToStateName;
	}
	
	public String getFailToStateName() {
		return mFailToStateName;
	}
	
	public  void setSuccessToStateName(String successToStateName){
		mSuccessToStateName = successToStateName; 
	}
	
	public  void setFailToStateName(String failToStateName){
		mFailToStateName = failToStateName; 
	}
	
	public FSMStateResult getFSMStateResult(){
		return mResult;
	};
	
	/**
	 * Rewinding to Begin makes the next process call rerun the subclass's entry steps; RecoFSM
	 * calls this when leaving a state.
	 */
	public void resumeState(){
		mResult = FSMStateResult.FSMStateBegin;
	}

}
