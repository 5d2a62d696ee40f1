/*
 * Hosts a camera-based AR view as a fragment: onCreate builds a FrameLayout that stacks a camera
 * preview SurfaceView under a translucent GLSurfaceView, and hands the renderer, GL view and
 * CameraPreviewHandler to the shared HSARToolkit instance. The camera is opened and its preview
 * started when the Preview surface first reports its size (if startPreviewRightAway is set), and
 * released when that surface is destroyed. onPause and onResume stop and restart the preview and
 * clear the toolkit's ready flag. Touches become one-finger drag or two-finger zoom/rotate
 * gestures, forwarded to every widget of every tracked result in the toolkit's state map.
 */
package com.bradelix.texture;

import HSAR.HSARDebug;
import HSAR.HSARToolkit;
import HSAR.TrackableResult;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bradelix.camera.CameraHolder;
import com.bradelix.camera.CameraParameters;
import com.bradelix.camera.CameraPreviewHandler;
import com.bradelix.camera.CameraStatus;
import com.bradelix.renderer.HSARRenderer;
import com.bradelix.utils.Initializer;

import java.io.IOException;
import java.util.Iterator;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;

@SuppressWarnings("deprecation")
public abstract class HSARFragment extends Fragment implements SurfaceHolder.Callback,
		View.OnClickListener {

	static {
		// Runs once when the class is first loaded, before any fragment exists, so OpenCV's
		// bundled native libraries are requested ahead of onCreate.
		OpenCVLoader.initDebug();
	}

	protected HSARToolkit hsarToolkit;
	public GLSurfaceView glSurfaceView;
	public TextView debugTextView;
	protected HSARRenderer hsRenderer;
	CameraPreviewHandler cameraHandler;
	private FrameLayout frame;
	private Preview previewSurface = null;
	SurfaceHolder mSurfaceHolder = null;
	private boolean debugOn = false;
	private HSARDebug debug;
	/**
	 * Shared with the CameraPreviewHandler built in onCreate, so both see the same previewing
	 * flag.
	 */
	private CameraStatus camStatus = new CameraStatus();
	/**
	 * Starts true, so startPreview does nothing until onResume clears it.
	 */
	private boolean mPausing = true;
	private boolean surfaceCreated = true;
	/**
	 * On SUCCESS it finishes toolkit setup and marks OpenCV as loaded; onResume also calls it
	 * directly with SUCCESS while that mark is unset. Any other status goes to the base class
	 * handling.
	 */
	public BaseLoaderCallback mOpenCVLoaderCallback = 
			new BaseLoaderCallback(this.getActivity()) {
	    @Override
	    public void onManagerConnected(int status) {
	        switch (status) {
	            case LoaderCallbackInterface.SUCCESS:
	            {
	               Log.i("AndARActivity", "OpenCV loaded successfully");
	               hsarToolkit.initAfterOpenCVLoaded();
	               // Set only after the init call returns, so if that call throws, the next
	               // onResume tries again.
	               hsarToolkit.isOpenCVloaded = true;
	            } break;
	            default:
	            {
	                super.onManagerConnected(status);
	            } break;
	        }
	    }
	};
	// ==========================================================
	// Constructors
	// ==========================================================
	boolean startPreviewRightAway = true;
	
	/**
	 * Keeps startPreviewRightAway true, so the preview starts on the first surfaceChanged of the
	 * Preview surface.
	 */
	public HSARFragment()
	{
		
	    
	}
	/**
	 * 调用构造函数意味着，你可以定义，当调用该构造函数时，是否在touchsurface
	 * creat的时候，就开始camera预览
	 * @param startPreviewRightAway
	 */
	public HSARFragment(boolean startPreviewRightAway)
	{
		this.startPreviewRightAway = startPreviewRightAway;
	}

	/** Camera, preview-surface, and preview-status handling. */
	private Camera camera;

	// ==========================================================
	// Methods for/from SuperClass/Interfaces
	// ==========================================================

	@Override
	public void onClick(View v) {
		// Only acts when debugOn is true; it starts false here.
		if (debugOn) {
			saveDebugLog();
		}
	}

	/**
	 * Empty hook; subclasses override it to persist debug output.
	 */
	protected void saveDebugLog() {

	}


	// ==========================================================
	// Implementations
	// ==========================================================



	final void closeCamera() {
		// Releases through the CameraHolder singleton and clears the previewing flag, so a later
		// startPreview opens a fresh camera instead of reusing a released one.
		if (this.camera != null) {
			CameraHolder.instance().release();
			this.camera = null;
			this.camStatus.previewing = false;
		}
	}



	private double oldDistance;
	
	private float oldAngle;

	/**
	 * Gesture modes: NONE ignores moves, DRAG follows one finger, ZOOM_ROTA follows two.
	 */
	private static int NONE = 0;

	private static int DRAG = 1;

	private static int ZOOM_ROTA = 2;

	private int mode = NONE;



	/**
	 * Needs at least two pointers. Fingers at (0,0) and (30,40) give 50.
	 */
	private double getDistance(MotionEvent event) {

		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return Math.sqrt(x * x + y * y);

	}

	/**
	 * Does nothing while a camera is already open. If CameraHolder returns null, the hosting
	 * activity is finished. mSurfaceHolder must already be set by Preview.surfaceChanged. Preview
	 * height is passed before width.
	 */
	private void openCamera() {
		if (this.camera == null) {
			this.camera = CameraHolder.instance().open();

			if (this.camera == null) {
				this.getActivity().finish();
			} else {
				this.camera.setDisplayOrientation(90);
				try {
					this.camera.setPreviewDisplay(mSurfaceHolder);
				} catch (IOException e) {
					e.printStackTrace();
				}
				CameraParameters.setCameraParameters(this.camera, previewSurface
						.getHeight(), previewSurface.getWidth());

				try {
					// Any failure here is only printed; the camera stays open.
					this.cameraHandler.init(camera);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}


	/**
	 * Angle of the line from pointer 1 to pointer 0, in degrees from -180 to 180. A difference of
	 * dx=10 and dy=10 gives 45.
	 */
	private float rotation(MotionEvent event) {
		double delta_x = event.getX(0) - event.getX(1);
		double delta_y = event.getY(0) - event.getY(1);
		double radians = Math.atan2(delta_y, delta_x);
		return (float) Math.toDegrees(radians);
	}


	/**
	 * The flag check keeps repeated calls from stopping the camera twice. The flag is cleared
	 * before the call.
	 */
	final void stopPreview() {
		if (this.camera != null && this.camStatus.previewing) {
			this.camStatus.previewing = false;
				this.camera.stopPreview();
		}
	}



	/**
	 * Views are ignored outside onCreate..onDestroy, when frame is null. Views added here sit
	 * above the GL view; the index overload can place them lower.
	 */
	public void addChildView(View view) {
		if (this.frame != null) {
			this.frame.addView(view);
		}
	}

	public void addChildView(View view, int index) {
		if (this.frame != null) {
			this.frame.addView(view, index);
		}
	}

	/**
	 * Any failure, including having no camera open, is silently swallowed.
	 */
	public void closeFlash() {
		try {
			Camera.Parameters localParameters = this.camera.getParameters();
			localParameters.setFlashMode("off");
			this.camera.setParameters(localParameters);
		} catch (Exception localException) {
			;
		}
	}

	public FrameLayout getFrame() {
		if (this.frame != null) {
			return this.frame;
		}
		return null;
	}

	public HSARToolkit getHSARToolkit() {
		return hsarToolkit;
	}

	public SurfaceView getSurfaceView() {
		return glSurfaceView;
	}

	/**
	 * Steps run in order: Initializer, toolkit singleton, views, renderer, then the handler that
	 * needs all of them.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Initializer.getInstance().init();
		
		hsarToolkit = HSARToolkit.instance();

		this.glSurfaceView = new GLSurfaceView(this.getActivity());
		this.previewSurface = new Preview(this, this.getActivity());
		
		this.debugTextView = new TextView(this.getActivity());
		hsRenderer = new HSARRenderer(hsarToolkit);
		/** Create out camera-preview handler. */
		this.cameraHandler = new CameraPreviewHandler(this.glSurfaceView,
				this.hsRenderer, this.hsarToolkit, this.camStatus);
		// GLSurfaceView requires the client version to be set before setRenderer.
		glSurfaceView.setEGLContextClientVersion(2);


		this.glSurfaceView.setRenderer(hsRenderer);
		// A translucent GL surface placed as a media overlay lets the camera preview show through
		// beneath the 3D content.
		this.glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
		// Frames are drawn only when a render is requested.
		this.glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		this.glSurfaceView.getHolder().addCallback(this);

		// Other components reach these through the toolkit singleton; onDestroy clears them again.
		hsarToolkit.hsarRenderer = hsRenderer;
		hsarToolkit.glSurfaceView = glSurfaceView;
		hsarToolkit.cameraPreviewHandler = cameraHandler;
		
		this.glSurfaceView.setZOrderMediaOverlay(true);
		
        this.debugTextView.setTextColor(Color.RED);
        
        this.frame = new FrameLayout(this.getActivity());
        // Adding order sets the stacking: camera preview at the bottom, GL view above it, debug
        // text on top.
        this.frame.addView(this.previewSurface);
        this.frame.addView(this.glSurfaceView);
        if (this.debugOn) {
            this.frame.addView(this.debugTextView);
        }
	    
		(debug = HSARDebug.instance()).setDebugTextView(this.debugTextView);
	}

	/**
	 * Returns the frame built in onCreate and ignores the inflater and container.
	 */
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		 return this.frame;
	}

	/**
	 * Clears the singleton's references first, so HSARToolkit no longer points at this fragment's
	 * views or handler after it is destroyed.
	 */
	public void onDestroy() {
		hsarToolkit.hsarRenderer = null;
		this.glSurfaceView.getHolder().removeCallback(this);
		hsarToolkit.glSurfaceView = null;
		hsarToolkit.cameraPreviewHandler = null;
		
		
		
		previewSurface=null;
		mSurfaceHolder=null;
		hsRenderer = null;
		glSurfaceView = null;
		debugTextView=null;
		debug=null;
		frame=null;
		
		mOpenCVLoaderCallback=null;
		
		super.onDestroy();
		
		System.runFinalization();
		
	}



	/**
	 * Stops the preview but keeps the camera open; only Preview.surfaceDestroyed releases it.
	 */
	public void onPause() {
		this.mPausing = true;
		hsarToolkit.mState.bIsReady = false;
		if (this.camera != null) {
			stopPreview();
		}
		super.onPause();
	}
	
	public void onResume() {
		hsarToolkit.mState.bIsReady = false;
		this.mPausing = false;
		// Restarts only if Preview has already started once (isCalled false) and a camera is open;
		// otherwise the next surfaceChanged starts it. The handler is registered as the preview
		// callback here before frames flow.
		if (!previewSurface.isCalled && this.camera != null) {
			this.camera.setPreviewCallback(this.cameraHandler);
			this.camera.startPreview();
			this.camStatus.previewing = true;
			if (this.cameraHandler != null) {
				this.cameraHandler.startThreads();
			}
		} 
		super.onResume();
		
		if(!hsarToolkit.isOpenCVloaded)
			mOpenCVLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
		
	}

	/**
	 * Torch mode keeps the light on continuously; failures are swallowed as in closeFlash.
	 */
	public void openFlash() {
		try {
			Camera.Parameters localParameters = this.camera.getParameters();
			localParameters.setFlashMode("torch");
			this.camera.setParameters(localParameters);
		} catch (Exception localException) {
			;
		}
	}

	/**
	 * Android requires window features to be requested before the activity's content is set.
	 */
	public void setNoTitle() {
		getActivity().requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public void startPreview() {
		// Runs only once a surface exists, the fragment is resumed and the activity is not
		// finishing. A running preview is stopped first, then the camera is opened if needed.
		if ((this.surfaceCreated) && (!this.mPausing)
				&& (!getActivity().isFinishing())) {
			if (this.camStatus.previewing) {
				stopPreview();
			}
			openCamera();
			if (this.camera != null) {
				this.camera.startPreview();
			}
			this.camStatus.previewing = true;
		}
	}



	public void surfaceChanged(SurfaceHolder holder, int format,
			int width, int height) {
	}

	/**
	 * Callback from the GL view's holder, registered in onCreate.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		this.surfaceCreated = true;
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	/**
	 * fraction is meant to lie in 0..1 and is truncated, so 0.33 with getMaxZoom() 30 gives 9.
	 * Nothing happens without a camera or zoom support. A value the camera rejects throws inside
	 * the try and is only printed.
	 */
	public void zoom(float fraction) {
		if (this.camera != null) {
			Camera.Parameters localParameters = this.camera.getParameters();
			// A fraction of the maximum: 0.5 with getMaxZoom() 30 gives zoom 15.
			int i = (int) (fraction * localParameters.getMaxZoom());
			if (localParameters.isZoomSupported()) {
				try {
					localParameters.setZoom(i);
					this.camera.setParameters(localParameters);
					return;
				} catch (Exception localException) {
					localException.printStackTrace();
					return;
				}
			}
		}
	}

	/**
	 * Fragments get no touch events of their own, so whatever forwards them calls this. It always
	 * reports the event as handled.
	 */
	public boolean onTouchEvent(MotionEvent event) {

		// Masking removes the pointer index, so POINTER_DOWN and POINTER_UP match whichever finger
		// caused them.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:

			// Each tracked result gets the touch point, then each of its widgets gets
			// onTouchBegin.
			Iterator<String> targetIterator = this.hsarToolkit.mState.mTrackableResultMap
					.keySet().iterator();
			String trackableName = null;
			TrackableResult trackable = null;

			while (targetIterator.hasNext()) {
				trackableName = targetIterator.next();
				trackable = hsarToolkit.mState.mTrackableResultMap
						.get(trackableName);

				trackable.setIntersectionPoint(event.getX(), event.getY());

				for (int i = 0; i < trackable.mARWidgetList.size(); i++) {
					trackable.mARWidgetList.get(i).onTouchBegin();
				}

			}

			mode = DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// Pinch mode starts only when the fingers are more than 10 pixels apart. Its baselines
			// are recorded here: fingers 100 px apart at 30 degrees store 100 and 30.
			if (mode == DRAG) {
				oldDistance = this.getDistance(event);
				oldAngle = this.rotation(event);
				if (oldDistance > 10) {
					mode = ZOOM_ROTA;
				}
			}
			break;

		case MotionEvent.ACTION_POINTER_UP:

			// A second finger lifted before pinch mode began ends the drag. Either way mode
			// becomes NONE, so the remaining finger is ignored until a new ACTION_DOWN.
			if (DRAG == mode) {

				
				Iterator<String> targetIterator1 = this.hsarToolkit.mState.mTrackableResultMap
						.keySet().iterator();
				String trackableName1 = null;
				TrackableResult trackable1 = null;

				while (targetIterator1.hasNext()) {
					trackableName1 = targetIterator1.next();
					trackable1 = hsarToolkit.mState.mTrackableResultMap
							.get(trackableName1);

					trackable1.setIntersectionPoint(event.getX(), event.getY());

					for (int i = 0; i < trackable1.mARWidgetList.size(); i++) {
						trackable1.mARWidgetList.get(i).onTouchEnd();
					}

				}

				mode = NONE;
			} else {

				mode = NONE;
			}

			break;

		case MotionEvent.ACTION_UP:

			// After a pinch, POINTER_UP has already set NONE, so widgets get onTouchEnd only for
			// plain drags.
			if (DRAG == mode) {
				Iterator<String> targetIterator2 = this.hsarToolkit.mState.mTrackableResultMap
						.keySet().iterator();
				String trackableName2 = null;
				TrackableResult trackable2 = null;

				while (targetIterator2.hasNext()) {
					trackableName2 = targetIterator2.next();
					trackable2 = hsarToolkit.mState.mTrackableResultMap
							.get(trackableName2);

					trackable2.setIntersectionPoint(event.getX(), event.getY());

					for (int i = 0; i < trackable2.mARWidgetList.size(); i++) {
						trackable2.mARWidgetList.get(i).onTouchEnd();
					}

				}

				mode = NONE;
			} else {

				mode = NONE;
			}

			break;

		case MotionEvent.ACTION_MOVE:

			// getX() and getY() read pointer 0, so the drag follows the first finger.
			if (DRAG == mode) {

				Iterator<String> targetIterator3 = this.hsarToolkit.mState.mTrackableResultMap
						.keySet().iterator();
				String trackableName3 = null;
				TrackableResult trackable3 = null;

				while (targetIterator3.hasNext()) {
					trackableName3 = targetIterator3.next();
					trackable3 = hsarToolkit.mState.mTrackableResultMap
							.get(trackableName3);

					trackable3.setIntersectionPoint(event.getX(), event.getY());

					for (int i = 0; i < trackable3.mARWidgetList.size(); i++) {
						trackable3.mARWidgetList.get(i).onTouchMove();
					}

				}
			} else if (ZOOM_ROTA == mode) {

				// Scale and angle are measured against the ACTION_POINTER_DOWN baselines, not the
				// previous move, so they are cumulative. From 100 px and 30 degrees to 150 px and
				// 45 degrees gives scale 1.5, and -15 is passed as the angle.
				double newDistance = this.getDistance(event);
				double deltaScale = newDistance / oldDistance;
				float newAgle = this.rotation(event);
				float deltaAngle = newAgle - oldAngle;

				Iterator<String> targetIterator2 = this.hsarToolkit.mState.mTrackableResultMap
						.keySet().iterator();
				String trackableName2 = null;
				TrackableResult trackable2 = null;

				while (targetIterator2.hasNext()) {
					trackableName2 = targetIterator2.next();
					trackable2 = hsarToolkit.mState.mTrackableResultMap
							.get(trackableName2);
					for (int i = 0; i < trackable2.mARWidgetList.size(); i++) {
						trackable2.mARWidgetList.get(i)
								.gestureRotateAndScale(-deltaAngle,
										(float) deltaScale);
					}
				}

			}

			break;

		}

		return true;
	}

	/**
	 * Camera preview surface whose callbacks open and release the camera. isCalled true means the
	 * preview still has to be started on the next surfaceChanged.
	 */
	static class Preview extends SurfaceView implements SurfaceHolder.Callback {
		Camera mCamera;
		SurfaceHolder mHolder;
		public boolean isCalled;
		final HSARFragment outer;
		
		@SuppressWarnings("deprecation")
		Preview(HSARFragment fragment, Context context) {
			super(context);
			this.isCalled = true;
			this.outer = fragment;
			this.mHolder = getHolder();
			this.mHolder.addCallback(this);
			// Older Android versions require push buffers for camera preview.
			this.mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}

		public int getScreenHeight() {
			return this.screenHeight;
		}

		public int getScreenWidth() {
			return this.screenWidth;
		}

		/**
		 * Stores the size and gives the holder to the fragment, which openCamera binds to. The
		 * preview and handler threads start only on the first change after creation or
		 * destruction.
		 */
		public void surfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			this.screenWidth = width;
			this.screenHeight = height;
			this.outer.mSurfaceHolder = holder;
			if (outer.startPreviewRightAway) {
				if (this.isCalled) {
					this.isCalled = false;
					this.outer.startPreview();
					if (outer.cameraHandler != null) {
						outer.cameraHandler.startThreads();
					}
				}
			}
		}

		public void surfaceCreated(SurfaceHolder holder) {
		}

		/**
		 * Threads stop first, then the preview, then the camera is released. Resetting isCalled
		 * makes the next surfaceChanged reopen the camera.
		 */
		public void surfaceDestroyed(SurfaceHolder holder) {
			if (this.outer.cameraHandler != null) {
				this.outer.cameraHandler.stopThreads();
			}
			this.outer.stopPreview();
			this.outer.closeCamera();
			this.outer.mSurfaceHolder = null;
			this.isCalled = true;
		}
		
		private int screenWidth;
		private int screenHeight;
	}

}
