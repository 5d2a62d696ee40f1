/*
 * Runs per-frame tracking while a widget is shown. Each process call refreshes the shared State,
 * converts its NV21 frame to a color image in the tracker's buffers and runs the native tracker. A
 * positive tracker return ends the state with failure. Once the toolkit's destoryWidget flag is
 * set, the next call reports success and clears the flag, so each raise of the flag ends only one
 * visit.
 */
package HSAR.fsm;

import HSAR.Features;
import HSAR.HSARToolkit;
import HSAR.State;
import HSAR.TrackerResult;

import com.bradelix.out.OnDistinguish;

import org.opencv.imgproc.Imgproc;

public class ActionState extends FSMState {
	
	private HSARToolkit mHSARToolkit;
	
	public ActionState(HSARToolkit mHSARToolkit) {
		this.mHSARToolkit = mHSARToolkit;
	}

	@Override
	public void endState() {
	}

	@Override
	public String getStateName() {
		return "Action";
	}

	@Override
	public void process() {
		// Only the first call after resumeState reports entry, because every later path sets
		// mResult to something else.
		if (mResult == FSMStateResult.FSMStateBegin) {
			OnDistinguish.getInstance().getFSMState(HSFSMState.HSRecoActionState);
			printState();
		}
		mResult = FSMStateResult.FSMStateProcessing;
		if(!mHSARToolkit.destoryWidget){
			State mState = mHSARToolkit.mState;
			
			mState.updateState();
			
			int numberOfTrackableResults = mState.MAX_NUM_TRACKABLERESULT;
	        TrackerResult[] results =  new TrackerResult[numberOfTrackableResults];
	        for(int i = 0; i < numberOfTrackableResults; i++)
	        	results[i] = new TrackerResult();

	        Features features = new Features();
	        
			// The frame bytes must go into mYuv first, because both cvtColor and the native call
			// read that matrix.
			mHSARToolkit.mImageTracker.mYuv.put(0,0,mState.data);
			Imgproc.cvtColor(mHSARToolkit.mImageTracker.mYuv, mHSARToolkit.mImageTracker.mRgba,Imgproc.COLOR_YUV2BGRA_NV21, 4);

			int result = mHSARToolkit.mImageTracker.processCameraFrameWithYUVWrapper(
					mHSARToolkit.mImageTracker.mYuv.getNativeObjAddr(),
					mHSARToolkit.mImageTracker.mGraySubmat.getNativeObjAddr(),
					mHSARToolkit.mImageTracker.mRgba.getNativeObjAddr(),
					results,mState.frameWidth,mState.frameHeight,numberOfTrackableResults,features);
			
			if(result > 0){
				mResult = FSMStateResult.FSMStateFail;
			}
		}else{
			mResult = FSMStateResult.FSMStateSuccess;
			mHSARToolkit.destoryWidget = false;
		}
	}

}
