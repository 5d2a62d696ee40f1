/*
 * Marks one visit to a state: begin, processing, then success or fail.
 */
package HSAR.fsm;

enum FSMStateResult {
	FSMStateBegin,
	FSMStateProcessing,
	FSMStateSuccess,
	FSMStateFail
}
