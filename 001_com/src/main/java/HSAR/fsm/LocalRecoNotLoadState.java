/*
 * Confirms a local match before a widget is created. Each call tracks the current frame and counts
 * consecutive positive results that carry the same target ID in slot 0. When that count passes 3,
 * the state succeeds. A frame without a positive result, seen more than LocalRecoNot_TIME ms after
 * entry, fails. resumeState resets the counter and the previous ID and points the success
 * transition at CreateWidget.
 */
package HSAR.fsm;

import HSAR.Features;
import HSAR.HSARToolkit;
import HSAR.State;
import HSAR.TrackerResult;

import com.bradelix.out.OnDistinguish;
import com.bradelix.utils.SystemOut;

import org.opencv.imgproc.Imgproc;

public class LocalRecoNotLoadState extends FSMState {
	
	private final static int LocalRecoNot_TIME = 500;
	
	private HSARToolkit mHSARToolkit;
	
	private int recoSum;
	
	private String preImageId;
	
	private long startTime;;

	public LocalRecoNotLoadState(HSARToolkit mHSARToolkit) {
		this.mHSARToolkit = mHSARToolkit;
	}

	@Override
	public void endState() {
	}

	@Override
	public String getStateName() {
		return "LocalRecoNotLoad";
	}

	@Override
	public void process() {
		if (mResult == FSMStateResult.FSMStateBegin) {
			startTime = System.currentTimeMillis();
			OnDistinguish.getInstance().getFSMState(HSFSMState.HSRecoLocalRecoPreState);
			printState();
		}
		
		mResult = FSMStateResult.FSMStateProcessing;
		
		State mState = mHSARToolkit.mState;
		
        int numberOfTrackableResults = mHSARToolkit.mState.MAX_NUM_TRACKABLERESULT;
        TrackerResult[] results =  new TrackerResult[numberOfTrackableResults];
        for(int i = 0; i < numberOfTrackableResults; i++)
        	results[i] = new TrackerResult();

        Features features = new Features();
        
		mHSARToolkit.mImageTracker.mYuv.put(0,0,mState.data);
		Imgproc.cvtColor(mHSARToolkit.mImageTracker.mYuv, mHSARToolkit.mImageTracker.mRgba,Imgproc.COLOR_YUV2BGRA_NV21, 4);

		int result = mHSARToolkit.mImageTracker.processCameraFrameWithYUVWrapper(
				mHSARToolkit.mImageTracker.mYuv.getNativeObjAddr(),
				mHSARToolkit.mImageTracker.mGraySubmat.getNativeObjAddr(),
				mHSARToolkit.mImageTracker.mRgba.getNativeObjAddr(),
				results,mState.frameWidth,mState.frameHeight,numberOfTrackableResults,features);
		// The ID is read before result is checked; a null ID always counts as a mismatch.
		String imageId = results[0].getTargetID();
		if (result > 0) {
			// A different ID resets recoSum and replaces preImageId. The fifth match
			// of one ID gives recoSum 4 and success.
			if (imageId != null && imageId.equals(preImageId)) {
				SystemOut.println("recoSum   " + recoSum);
				recoSum++;
				if (recoSum > 3)
					mResult = FSMStateResult.FSMStateSuccess;
			} else {
				recoSum = 0;
			}
			
			preImageId = imageId;
		} else {
			// Matches never reset startTime, so a non-matching frame after 500 ms fails even when
			// earlier frames matched.
			if (System.currentTimeMillis() - startTime > LocalRecoNot_TIME) {
				mResult = FSMStateResult.FSMStateFail;
			}
		}
	}

	
	@Override
	public void resumeState() {
		super.resumeState();
		mResult = FSMStateResult.FSMStateBegin;
		// The success target is forced to CreateWidget on every resume, overriding any earlier
		// setting.
		setSuccessToStateName("CreateWidget");
		preImageId = "";
		recoSum = 0;
	}
}
