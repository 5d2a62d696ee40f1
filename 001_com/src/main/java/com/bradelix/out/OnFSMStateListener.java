package com.bradelix.out;

import HSAR.fsm.HSFSMState;

/** Told each time the recognition machine enters a state. */
public interface OnFSMStateListener {
	void getFSMState(HSFSMState state);
}
