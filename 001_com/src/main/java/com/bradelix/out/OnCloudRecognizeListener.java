/*
 * Callback for the two outcomes of a cloud recognition request: the recognised data, or an error
 * code.
 */
package com.bradelix.out;

import com.bradelix.data.RecoData;

/** Told how a cloud recognition request ended. */
public interface OnCloudRecognizeListener {
	void onCloudRecoSuccess(RecoData recoData);

	void onCloudRecoFail(int errCode);
}
