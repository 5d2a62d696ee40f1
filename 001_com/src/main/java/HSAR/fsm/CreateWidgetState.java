/*
 * Runs the native tracker on the current frame once and commits the outcome to the shared State
 * under the toolkit's frameLock. When the tracker returns 0, it builds a single result from the
 * cloud-recognized image name (group "public", type 3, 240 by 240) and commits that. Otherwise it
 * commits the tracker's own results with the returned count. Success or failure follows whether
 * the State accepted the update, so every call ends the state.
 */
package HSAR.fsm;

import HSAR.Features;
import HSAR.HSARToolkit;
import HSAR.State;
import HSAR.TrackerResult;

import com.bradelix.out.OnDistinguish;
import com.bradelix.reco.CloudReco;
import com.bradelix.utils.SystemOut;

import org.opencv.imgproc.Imgproc;

public class CreateWidgetState extends FSMState {
	
	private HSARToolkit mHSARToolkit;
	private boolean isUpdated;
	
	public CreateWidgetState(HSARToolkit mHSARToolkit) {
		this.mHSARToolkit = mHSARToolkit;
	}

	@Override
	public void endState() {
	}

	@Override
	public String getStateName() {
		return "CreateWidget";
	}

	@Override
	public void process() {
		if(mResult == FSMStateResult.FSMStateBegin){
			OnDistinguish.getInstance().getFSMState(HSFSMState.HSRecoCreateWidgetState);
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
		
		// The lock covers the State update; every path below must unlock, including the early fail
		// return.
		mHSARToolkit.frameLock.lock();
		if (result == 0) {
			TrackerResult tr = new TrackerResult();
			String targetId = CloudReco.getInstance(mHSARToolkit).getImageName();
			// A missing name or the bare ".jpg" leaves no cloud target, so no widget is created.
			if (targetId == null || ".jpg".equals(targetId)) {
				mHSARToolkit.frameLock.unlock();
				mResult = FSMStateResult.FSMStateFail;
				return;
			} else {
			    tr.setTargetID(targetId);
			    tr.setTargetGroup("public");
			    tr.setTargetType(3);
			    tr.setTargetHeight(240);
			    tr.setTargetWidth(240);
			    // Only slot 0 is replaced and the count passed is 1, so the other pre-filled
			    // results are ignored.
			    results[0] = tr;
			}
			
			// isUpdated is a field, but each call assigns it before reading it.
			isUpdated = mState.updateStateWithTrackableResult(results,1);
		} else{
			isUpdated = mState.updateStateWithTrackableResult(results,result);
		}
		
		mHSARToolkit.frameLock.unlock();
		if(isUpdated == false){
			SystemOut.println("printState  FSMStateFail");
			mResult = FSMStateResult.FSMStateFail;
		}else{
			SystemOut.println("printState  FSMStateSuccess");
			mResult = FSMStateResult.FSMStateSuccess;
		}
		
	}

}
