package com.bradelix.out;

import com.bradelix.data.RecoData;

/** Told when a picture was recognised (and its content is ready) or recognition failed. */
public interface OnRecognizeListener {
	void onRecoSuccess(RecoData recoData);

	void onRecoFail(int errCode);
}
