/*
 * Identifiers passed to OnDistinguish.getFSMState when each recognition state is entered.
 */
package HSAR.fsm;

public enum HSFSMState {

	HSRecoStableTestState, 
	
	HSRecoCodeRecoState, 
	
	HSRecoLocalRecoPreState,

	HSRecoCloudRecoState,
	
	HSRecoLocalRecoState,
	
	HSRecoCreateWidgetState,
	
	HSRecoTrackingState,

	HSRecoDestroyWidgetState,
	
	HSRecoActionState,
}
