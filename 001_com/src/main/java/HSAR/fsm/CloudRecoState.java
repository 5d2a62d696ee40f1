/*
 * On its first call, this state converts the current frame and runs the native tracker only to
 * count features. It then either fails at once when too few features are found, or starts a cloud
 * recognition request. Later calls poll the CloudReco singleton's state: 1 ends in success, 2 in
 * failure, and anything else keeps the state processing.
 */
package HSAR.fsm;

import HSAR.Features;
import HSAR.HSARToolkit;
import HSAR.TrackerResult;

import com.bradelix.out.OnDistinguish;
import com.bradelix.reco.CloudReco;

import org.opencv.imgproc.Imgproc;

public class CloudRecoState extends FSMState {
	
	/**
	 * A frame with 149 features fails and triggers lackFeatures, while 150 passes on to
	 * recognize().
	 */
	private static final int MIN_FEATURES_COUNT = 150;
	
	private HSARToolkit mHSARToolkit;

	public CloudRecoState(HSARToolkit hsarToolkit) {
		mHSARToolkit = hsarToolkit;
	}

	@Override
	public void endState() {
		
	}

	@Override
	public String getStateName() {
		return "CloudReco";
	}

	@Override
	public void process() {
		if (mResult == FSMStateResult.FSMStateBegin) {
			OnDistinguish.getInstance().getFSMState(HSFSMState.HSRecoCloudRecoState);
			printState();
			
	        int numberOfTrackableResults = mHSARToolkit.mState.MAX_NUM_TRACKABLERESULT;
	        TrackerResult[] results =  new TrackerResult[numberOfTrackableResults];
	        for(int i = 0; i < numberOfTrackableResults; i++) results[i] = new TrackerResult();
	        
	        Features features = new Features();
	        
	        mHSARToolkit.mImageTracker.mYuv.put(0,0,mHSARToolkit.mState.data);
			Imgproc.cvtColor(mHSARToolkit.mImageTracker.mYuv, mHSARToolkit.mImageTracker.mRgba,Imgproc.COLOR_YUV2RGB_NV21, 4);
			mHSARToolkit.mImageTracker.processCameraFrameWithYUVWrapper(
					mHSARToolkit.mImageTracker.mYuv.getNativeObjAddr(),
					mHSARToolkit.mImageTracker.mGraySubmat.getNativeObjAddr(),
					mHSARToolkit.mImageTracker.mRgba.getNativeObjAddr(),
					results,mHSARToolkit.mState.frameWidth,mHSARToolkit.mState.frameHeight,numberOfTrackableResults,features);

			if (features.featureCount < MIN_FEATURES_COUNT) {
				mResult = FSMStateResult.FSMStateFail;
				OnDistinguish.getInstance().lackFeatures();
				// Returning here keeps mResult at FSMStateFail; falling through would overwrite it
				// with Processing.
				return;
			}
				
			CloudReco.getInstance(mHSARToolkit).recognize();

		}
		
		// This is also reached in the same call right after recognize(), so a state that is
		// already 1 or 2 finishes immediately.
		mResult = FSMStateResult.FSMStateProcessing;
		// 1 = recognition succeeded, 2 = recognition failed
		if (CloudReco.getInstance(mHSARToolkit).getState() == 1) {
			mResult = FSMStateResult.FSMStateSuccess;
		} else if (CloudReco.getInstance(mHSARToolkit).getState() == 2) {
			mResult = FSMStateResult.FSMStateFail;
		}
	}

}
