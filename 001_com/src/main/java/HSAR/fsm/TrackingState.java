/*
 * Each process call handles one frame. It copies State's NV21 frame into the tracker's buffer,
 * converts it to colour, matches targets, and hands the matches and feature count to State under
 * frameLock. resumeState restarts the count of empty frames.
 */
package HSAR.fsm;

import HSAR.Features;
import HSAR.HSARToolkit;
import HSAR.State;
import HSAR.TrackerResult;

import com.bradelix.out.OnDistinguish;

import org.opencv.imgproc.Imgproc;

/**
 * Follows the recognised targets frame by frame, updating the shared State; fails (towards
 * Action) once no target has been matched for LOST_FRAMES frames in a row.
 */
public class TrackingState extends FSMState {
	private static final int LOST_FRAMES = 10;

	private HSARToolkit mHSARToolkit;
	private int lostFrames;

	public TrackingState(HSARToolkit mHSARToolkit) {
		this.mHSARToolkit = mHSARToolkit;
	}

	@Override
	public void endState() {
	}

	@Override
	public String getStateName() {
		return "Tracking";
	}

	@Override
	public void resumeState() {
		super.resumeState();
		lostFrames = 0;
	}

	@Override
	public void process() {
		// The state notice is sent only when the result is still FSMStateBegin, that is on the
		// first call after entering.
		if (mResult == FSMStateResult.FSMStateBegin) {
			OnDistinguish.getInstance().getFSMState(HSFSMState.HSRecoTrackingState);
			printState();
		}
		mResult = FSMStateResult.FSMStateProcessing;
		State mState = mHSARToolkit.mState;
		int n = mState.MAX_NUM_TRACKABLERESULT;
		// Fresh slots are made every frame, because the tracker writes into existing entries and
		// leaves the unused ones alone.
		TrackerResult[] results = new TrackerResult[n];
		for (int i = 0; i < n; i++)
			results[i] = new TrackerResult();
		Features features = new Features();
		// data must be a whole NV21 frame of the size given to allocate, for example 460800 bytes
		// for 640x480.
		mHSARToolkit.mImageTracker.mYuv.put(0, 0, mState.data);
		Imgproc.cvtColor(mHSARToolkit.mImageTracker.mYuv, mHSARToolkit.mImageTracker.mRgba, Imgproc.COLOR_YUV2BGRA_NV21, 4);
		int result = mHSARToolkit.mImageTracker.processCameraFrameWithYUVWrapper(
				mHSARToolkit.mImageTracker.mYuv.getNativeObjAddr(),
				mHSARToolkit.mImageTracker.mGraySubmat.getNativeObjAddr(),
				mHSARToolkit.mImageTracker.mRgba.getNativeObjAddr(),
				results, mState.frameWidth, mState.frameHeight, n, features);
		// Matching runs outside the lock; only the State update is locked.
		mHSARToolkit.frameLock.lock();
		mState.mFeatures = features;
		mState.updateStateWithTrackableResult(results, Math.max(result, 0));
		mHSARToolkit.frameLock.unlock();
		// With LOST_FRAMES at 10, nine empty frames keep tracking and the tenth fails; any match
		// resets the count.
		if (result > 0) {
			lostFrames = 0;
		} else if (++lostFrames >= LOST_FRAMES) {
			mResult = FSMStateResult.FSMStateFail;
		}
	}
}
