/*
 * Receives camera preview frames, copies each into the toolkit's shared render buffer under
 * frameLock and requests a GL render. It then hands live frames to a ProcessWorker thread that
 * runs code recognition or the recognition state machine. The constructor wires nine FSM states
 * and starts the machine at the stable-test state. init must be called with the opened camera
 * before frames arrive, since it sizes the buffer and registers this object as the repeating
 * preview callback. Autofocus cycles through AutoFocusHandler, performAutoFocus and onAutoFocus,
 * and startThreads/stopThreads set and clear the threadsRunning flag that ends the worker loops.
 */
package com.bradelix.camera;

import HSAR.Features;
import HSAR.HSARToolkit;
import HSAR.TrackerResult;
import HSAR.fsm.ActionState;
import HSAR.fsm.CloudRecoState;
import HSAR.fsm.CodeRecoState;
import HSAR.fsm.CreateWidgetState;
import HSAR.fsm.DestroyWidgetState;
import HSAR.fsm.LocalRecoLoadedState;
import HSAR.fsm.LocalRecoNotLoadState;
import HSAR.fsm.RecoFSM;
import HSAR.fsm.StableTestState;
import HSAR.fsm.TrackingState;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.Size;
import android.opengl.GLSurfaceView;

import com.bradelix.out.OnDistinguish;
import com.bradelix.renderer.HSARRenderer;
import com.bradelix.utils.HBarDecodeUtil;
import com.bradelix.utils.SystemOut;
import com.bradelix.utils.LineUtil;

import java.nio.Buffer;
import java.util.List;

import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

import org.opencv.imgproc.Imgproc;

/**
 * @ClassName: CameraPreviewHandler
 * @Description:预览中的图片进行处理(包括尺寸，格式)，同时处理HSARToolkit的跟踪等工作。
 */
public class CameraPreviewHandler implements AutoFocusCallback, PreviewCallback {
	/**
	 * Static, so shared by all instances; pauseReco sets it, and resumeReco and the constructor
	 * clear it.
	 */
	private static boolean isPause;
	/**
	 * Static frame counter, reset to 0 by the constructor and resumeReco and printed by codeReco.
	 */
	private static int frameCnt;
	/**
	 * CPH has a constFPS Thread to guarantee the Camera preview update.
	 * In this Thread it registers CPH as the one-shot preview callback.
	 */
	private CameraConstFPS constFPS = null;
	/**
	 * CPH passes the frame data from its onPreviewFrame() to the ProcessWorker,
	 * which runs code recognition or the recognition state machine in its own thread.
	 */
	private ProcessWorker processWorker = null;
	private AutoFocusHandler focusHandler = null;
	private GLSurfaceView glSurfaceView;
	private HSARRenderer hsarRenderer;

	/**
	 * Taken from the first preview frame after construction or stopThreads; performAutoFocus uses
	 * it.
	 */
	private Camera cam = null;

	/**
	 * Defaults only until init replaces them with the camera's actual preview size.
	 */
	private int previewFrameWidth = 240;
	private int previewFrameHeight = 160;

	private boolean isReco = false;
	/**
	 * A quarter of the frame area; bwSize * 6 equals width * height * 3 / 2, the size of one NV21
	 * frame, e.g. 240x160 gives 9600 and 57600.
	 */
	private int bwSize = previewFrameWidth / 2 * (previewFrameHeight / 2);

	/**
	 * Held by ProcessWorker around each code recognition or FSM step, so those steps never
	 * overlap.
	 */
	Object processLock = new Object();
	/**
	 * Loop condition read by AutoFocusHandler, CameraConstFPS and ProcessWorker; stopThreads
	 * clears it and startThreads sets it.
	 */
	boolean threadsRunning = true;

	/**
	 * Timestamps of the previous and current preview frames; -1 means no frame has been seen yet.
	 */
	private long preTime = -1;
	private long nowTime = -1;
	private int frameCount = 0;

	HSARToolkit hsarToolkit;
	CameraStatus camStatus;
	public RecoFSM fsm;
	public StableTestState stableTestState;
	public TrackingState trackingState;

	public CameraPreviewHandler(GLSurfaceView _glSurfaceView, HSARRenderer _hsarRenderer, HSARToolkit _hsarToolkit,
			CameraStatus _camStatus) {
		glSurfaceView = _glSurfaceView;
		hsarRenderer = _hsarRenderer;
		hsarToolkit = _hsarToolkit;
		camStatus = _camStatus;

		processWorker = new ProcessWorker(this);
		CameraPreviewHandler.frameCnt = 0;
		CameraPreviewHandler.isPause = false;

		// Transitions: stable test goes to local recognition on success and repeats on failure.
		// Local recognition goes to widget creation, or to cloud recognition on failure. Cloud and
		// widget failures return to stable test. Widget creation leads to tracking, which repeats
		// while it succeeds and falls to the action state on failure. The action state goes to
		// widget destruction or back to tracking, and destruction returns to stable test.
		fsm = new RecoFSM();

		stableTestState = new StableTestState(_hsarToolkit);
		CodeRecoState codeRecoState = new CodeRecoState(_hsarToolkit);
		LocalRecoNotLoadState localRecoNotLoadState = new LocalRecoNotLoadState(_hsarToolkit);
		CloudRecoState cloudRecoState = new CloudRecoState(_hsarToolkit);
		CreateWidgetState createWidgetState = new CreateWidgetState(_hsarToolkit);
		LocalRecoLoadedState localRecoLoadedState = new LocalRecoLoadedState(_hsarToolkit);
		trackingState = new TrackingState(_hsarToolkit);
		ActionState actionState = new ActionState(_hsarToolkit);
		DestroyWidgetState destroyWidgetState = new DestroyWidgetState(_hsarToolkit);

		stableTestState.setSuccessToStateName(localRecoNotLoadState.getStateName());
		stableTestState.setFailToStateName(stableTestState.getStateName());

		codeRecoState.setSuccessToStateName(stableTestState.getStateName());
		codeRecoState.setFailToStateName(localRecoNotLoadState.getStateName());

		localRecoNotLoadState.setSuccessToStateName(createWidgetState.getStateName());
		localRecoNotLoadState.setFailToStateName(cloudRecoState.getStateName());

		cloudRecoState.setSuccessToStateName(createWidgetState.getStateName());
		cloudRecoState.setFailToStateName(stableTestState.getStateName());

		createWidgetState.setSuccessToStateName(trackingState.getStateName());
		createWidgetState.setFailToStateName(stableTestState.getStateName());

		localRecoLoadedState.setSuccessToStateName(createWidgetState.getStateName());
		localRecoLoadedState.setFailToStateName(stableTestState.getStateName());

		trackingState.setSuccessToStateName(trackingState.getStateName());
		trackingState.setFailToStateName(actionState.getStateName());

		actionState.setSuccessToStateName(destroyWidgetState.getStateName());
		actionState.setFailToStateName(trackingState.getStateName());

		destroyWidgetState.setSuccessToStateName(stableTestState.getStateName());
		destroyWidgetState.setFailToStateName(actionState.getStateName());

		// Any exception from adding the states or starting the FSM is only printed, and
		// construction still completes.
		try {
			fsm.addState(stableTestState);
			fsm.addState(codeRecoState);
			fsm.addState(localRecoNotLoadState);
			fsm.addState(cloudRecoState);
			fsm.addState(createWidgetState);
			fsm.addState(localRecoLoadedState);
			fsm.addState(trackingState);
			fsm.addState(actionState);
			fsm.addState(destroyWidgetState);
			fsm.setInit(stableTestState);
			fsm.startFSM();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The libs needed the FORMAT_NV21 to process frame, and the format is default.
	 * If  the developer only call the API that is no param, it can catch the problem.
	 * But If CPH accept the param from outer like setCameraParams, The developer should call
	 * the getBestSupportedFormat. This method will return the NV21 for libs.
	 * 
	 * @param mSupportedPreviewFormats
	 *            当前设备所支持的图片格式
	 * @return NV21 if supported, otherwise -1
	 */
	public static int getBestSupportedFormat(List<Integer> mSupportedPreviewFormats) {
		// Stays -1 unless NV21 appears in the list, so an empty list also yields -1.
		int id = -1;
		// NV21 -> ImageFormat.NV21 this is the default image format.
		// YUV420SP(=NV21)
		for (Integer curForm : mSupportedPreviewFormats) {
			if (curForm == ImageFormat.NV21)
				id = curForm;
		}
		return id;
	}

	public void addDebugBufferByResult(TrackerResult[] result, int matchedCNT) {
		String temp = new String("");
		for (int i = 0; i < matchedCNT; i++) {
			temp += "=========== Result paraa :\n";
			temp += "targetID     :" + result[i].targetID + "\n";
			temp += "targetWidth  :" + result[i].targetWidth + "\n";
			temp += "targetHeight :" + result[i].targetHeight + "\n";
			temp += "targetName   :" + result[i].targetName + "\n";
			temp += "targetGroup  :" + result[i].targetGroup + "\n";
			temp += "targetType   :" + result[i].targetType + "\n";
			temp += "=========== ModelView Matrix\n";
			for (int row = 0; row < 4; row++) {
				for (int col = 0; col < 4; col++) {
					temp += String.format("%06.3f", result[i].pose[row * 4 + col]);
					temp += "\t\t\t";
				}
				temp += "\n";
			}
		}
		temp += "===========Projection Matrix\n";
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) {
				temp += String.format("%06.3f", HSARRenderer.projectionMatrix[row * 4 + col]);
				temp += "\t\t\t";
			}
			temp += "\n";
		}
	}


	/**
	 * Decodes one frame with HBarDecodeUtil and, when a symbol is found, reports its mapped type
	 * and data to OnDistinguish. recoCode is cleared afterwards even when decoding finds nothing
	 * or throws, so ProcessWorker makes one code attempt per request and then goes back to the
	 * FSM.
	 */
	public void codeReco(byte[] data) {
		Symbol sym = null;
		try {
			SymbolSet set = HBarDecodeUtil.getHBarResult(data);
			if (set != null) {
				sym = HBarDecodeUtil.getSymbol(set);
			}

			if (sym != null) {
				String codeData = HBarDecodeUtil.getHBarString(set);
				SystemOut.println("printState codeData " + codeData + "frameCnt " + frameCnt);
				OnDistinguish.getInstance().findCodeSuccess(HBarDecodeUtil.GetResultByCode(sym.getType()),
						sym.getData());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		hsarToolkit.recoCode = false;
	}

	/**
	 * Must run before frames arrive, because frameRenderBuffer is sized here. The focus thread is
	 * created and started on the first call; once stopThreads has ended it, a new one is made for
	 * the camera opened again, and startThreads starts it.
	 */
	public void init(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();

		Size previewSize = parameters.getPreviewSize();
		this.previewFrameWidth = previewSize.width;
		this.previewFrameHeight = previewSize.height;
		this.bwSize = previewFrameWidth / 2 * (previewFrameHeight / 2);
		// Any buffer from a previous init is released before a new one sized to the current
		// preview is assigned.
		if (hsarToolkit.mState.frameRenderBuffer != null) {
			((Buffer) hsarToolkit.mState.frameRenderBuffer).clear();
			hsarToolkit.mState.frameRenderBuffer = null;
		}
		// Alloc 6 times as YUV data size to prevent index overflow
		hsarToolkit.mState.frameRenderBuffer = LineUtil.allocateBuffer(bwSize * 6);
		parameters.getPreviewFormat();

		hsarRenderer.setPreviewFrameSize(previewFrameWidth, previewFrameHeight);

		hsarToolkit.setFrameSize(previewFrameWidth, previewFrameHeight);
		// Registers a repeating callback, so every preview frame reaches onPreviewFrame.
		camera.setPreviewCallback(this);
		if (focusHandler == null) {
			focusHandler = new AutoFocusHandler(this, camera);
			focusHandler.start();
		} else if (!focusHandler.isAlive()) {
			focusHandler = new AutoFocusHandler(this, camera);
		}
	}

	/**
	 * Whatever the focus result, switches to continuous video focus where supported. Uses the
	 * camera passed to the callback.
	 */
	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		// 连续自动对焦
		Camera.Parameters p = camera.getParameters();
		// Leaves the focus mode unchanged when continuous video is unsupported, but still writes
		// the parameters back.
		if (p.getSupportedFocusModes().contains(Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
			p.setFocusMode(Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
		}
		camera.setParameters(p);
	}

	/**
	 * A null frame is ignored. The method is synchronized on this handler, so two frame callbacks
	 * never run at the same time.
	 */
	@Override
	public synchronized void onPreviewFrame(byte[] pre_frame, Camera camera) {
		if (pre_frame == null) {
		} else {
			if (cam == null) {
				this.cam = camera;
			}

			// test rate of getting frame from camera
			preTime = nowTime;
			nowTime = System.currentTimeMillis();
			// On the first frame both times equal now, so the measured interval is 0 rather than
			// the time since -1.
			if (preTime == -1) {
				preTime = System.currentTimeMillis();
			}

			// Frame Render
			if (isReco == false) {
				// Lock frame data;
				hsarToolkit.frameLock.lock();
				// Live mode copies the new frame into the render buffer. Otherwise the frame held
				// in HSARToolkit.data is copied, so the display stays frozen on it.
				if (hsarToolkit.isUpdateFrame) {
					((Buffer) hsarToolkit.mState.frameRenderBuffer).position(0);
					// A frame larger than the buffer is not copied, but data and bIsReady are
					// still set.
					if (pre_frame.length <= bwSize * 6) {
						hsarToolkit.mState.frameRenderBuffer.put(pre_frame);
					}
					((Buffer) hsarToolkit.mState.frameRenderBuffer).position(0);
					hsarToolkit.mState.data = pre_frame;
					hsarToolkit.mState.bIsReady = true;

				} else {
					if (HSARToolkit.data != null) {
						hsarToolkit.mState.data = HSARToolkit.data.clone();
						((Buffer) hsarToolkit.mState.frameRenderBuffer).position(0);
						if (hsarToolkit.mState.data.length <= bwSize * 6) {
							hsarToolkit.mState.frameRenderBuffer.put(hsarToolkit.mState.data);
						}
						((Buffer) hsarToolkit.mState.frameRenderBuffer).position(0);
						hsarToolkit.mState.bIsReady = true;
					}
				}
				// Unlock frame data;
				hsarToolkit.frameLock.unlock();
				glSurfaceView.requestRender();
			}

			// Image Process
			if (hsarToolkit.isUpdateFrame) {
				// Only live frames go to recognition; the worker drops the frame if it is busy.
				processWorker.nextFrame(pre_frame);
			}

			// When isReco is set, the render path above is skipped and only a held frame is
			// refreshed, without taking frameLock.
			if (isReco == true) {
				if (!hsarToolkit.isUpdateFrame) {
					if (HSARToolkit.data != null) {
						hsarToolkit.mState.data = HSARToolkit.data.clone();
						((Buffer) hsarToolkit.mState.frameRenderBuffer).position(0);
						if (hsarToolkit.mState.data.length <= bwSize * 6) {
							hsarToolkit.mState.frameRenderBuffer.put(hsarToolkit.mState.data);
						}
						((Buffer) hsarToolkit.mState.frameRenderBuffer).position(0);
						glSurfaceView.requestRender();
					}
				}
			}
		}
	}

	public void pauseReco() {
		this.fsm.stopFSM();
		isPause = true;
	}

	/**
	 * Switches to single-shot auto focus when supported and starts it; onAutoFocus then restores
	 * continuous video focus. cam is set by onPreviewFrame, so a frame must have arrived since
	 * init or stopThreads.
	 */
	public void performAutoFocus() {
		Camera.Parameters p = cam.getParameters();
		if (p.getSupportedFocusModes().contains(Parameters.FOCUS_MODE_AUTO)) {
			p.setFocusMode(Parameters.FOCUS_MODE_AUTO);
		}
		cam.setParameters(p);
		cam.autoFocus(this);
	}

	/**
	 * Runs the native image tracker on one NV21 frame. The frame is written into mYuv, converted
	 * to 4-channel RGBA, then tracked against up to MAX_NUM_TRACKABLERESULT targets. The returned
	 * match count and poses update the toolkit state under frameLock, so the renderer does not
	 * read a half-updated state, and then a render is requested.
	 */
	public void processFrame(byte[] pre_frame) {
		if (hsarToolkit.initialized) {
			int matchedCNT = hsarToolkit.mState.MAX_NUM_TRACKABLERESULT;
			TrackerResult result[] = new TrackerResult[matchedCNT];
			for (int i = 0; i < matchedCNT; ++i) {
				result[i] = new TrackerResult();
			}
			Features features = new Features();

			hsarToolkit.mImageTracker.mYuv.put(0, 0, pre_frame);
			Imgproc.cvtColor(hsarToolkit.mImageTracker.mYuv, hsarToolkit.mImageTracker.mRgba, Imgproc.COLOR_YUV2RGB_NV21, 4);
			matchedCNT = hsarToolkit.mImageTracker.processCameraFrameWithYUVWrapper(
					hsarToolkit.mImageTracker.mYuv.getNativeObjAddr(),
					hsarToolkit.mImageTracker.mGraySubmat.getNativeObjAddr(),
					hsarToolkit.mImageTracker.mRgba.getNativeObjAddr(), result, previewFrameWidth, previewFrameHeight,
					matchedCNT, features);
			hsarToolkit.mState.mFeatures = features;
			SystemOut.println("printState features" + features.featureCount);
			hsarToolkit.frameLock.lock();
			hsarToolkit.mState.updateStateWithTrackableResult(result, matchedCNT);
			hsarToolkit.frameLock.unlock();

			glSurfaceView.requestRender();

		}
	}

	public void resumeReco() {
		CameraPreviewHandler.isPause = false;
		this.fsm.startFSM();
		CameraPreviewHandler.frameCnt = 0;
	}

	/**
	 * Reopens the thread loops after stopThreads. A focus thread that init created but never
	 * started is started now. A fresh ProcessWorker, which starts itself, replaces the one
	 * stopThreads dropped.
	 */
	public void startThreads() {
		threadsRunning = true;
		if (focusHandler != null)
			if (focusHandler.getState() == Thread.State.NEW) {
				focusHandler.start();
			}
		if (processWorker == null) {
			processWorker = new ProcessWorker(this);
		}
	}

	/**
	 * Clearing threadsRunning ends the loops, and the interrupts cut short any timed wait so
	 * AutoFocusHandler and CameraConstFPS exit promptly. cam is dropped so the next preview frame
	 * supplies the camera again.
	 */
	public void stopThreads() {
		threadsRunning = false;
		if (constFPS != null)
			constFPS.interrupt();
		if (focusHandler != null)
			focusHandler.interrupt();
		if (processWorker != null) {
			processWorker.free();
			processWorker = null;
		}
		cam = null;
	}
}
