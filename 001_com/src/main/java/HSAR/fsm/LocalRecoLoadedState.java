/*
 * Each process call converts the current frame and runs the native tracker, and a positive return
 * ends the state in success. If no positive return comes within LocalReco_TIME ms of the first
 * call, the state fails and posts a message whose handler reports error code -3 to OnDistinguish.
 * Entry is reported under the HSRecoLocalRecoState identifier.
 */
package HSAR.fsm;

import HSAR.Features;
import HSAR.HSARToolkit;
import HSAR.State;
import HSAR.TrackerResult;

import android.os.Handler;
import android.os.Message;

import com.bradelix.out.OnDistinguish;

import org.opencv.imgproc.Imgproc;

public class LocalRecoLoadedState  extends FSMState {
	
	/**
	 * At 4.5 seconds in milliseconds, a miss at 4501 ms fails while one at 4500 ms keeps
	 * processing.
	 */
	private final static int LocalReco_TIME = 4500;
	
	private final static int RecoError = 1;

	private HSARToolkit mHSARToolkit;
	
	private long startTime;
	
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs this state, so the
	 * failure callback runs there rather than in process.
	 */
	private Handler mHander = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// -3: local recognition timed out
			OnDistinguish.getInstance().onRecoFail(-3);
		}
	};
	
	public LocalRecoLoadedState(HSARToolkit mHSARToolkit) {
		this.mHSARToolkit = mHSARToolkit;
	}

	@Override
	public void endState() {
		
	}

	@Override
	public String getStateName() {
		return "LocalRecoLoaded";
	}
	
	@Override
	public void process() {
		if(mResult == FSMStateResult.FSMStateBegin){
			startTime = System.currentTimeMillis();
			OnDistinguish.getInstance().getFSMState(HSFSMState.HSRecoLocalRecoState);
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
		
		if(result > 0){
			mResult = FSMStateResult.FSMStateSuccess;
		}else{
			if (System.currentTimeMillis() - startTime > LocalReco_TIME) {
				// handleMessage ignores the what value, so any message sent here produces the -3
				// report.
				mHander.sendEmptyMessage(RecoError);
				mResult = FSMStateResult.FSMStateFail;
			}
		}
	}

	@Override
	public void resumeState() {
		super.resumeState();
		mResult = FSMStateResult.FSMStateBegin;
	}

}
