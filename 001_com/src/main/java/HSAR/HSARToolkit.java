/*
 * This lazily made singleton holds everything one AR screen shares. The tracker's frame buffers
 * can be made only once OpenCV is loaded and the frame size is known. Those two events may come in
 * either order, so initAfterOpenCVLoaded and setFrameSize each allocate when the other has already
 * run, and then set initialized. Until both have run, the tracker has no buffers and initialized
 * stays false.
 */
package HSAR;

import android.opengl.GLSurfaceView;

import com.bradelix.camera.CameraPreviewHandler;
import com.bradelix.renderer.HSARRenderer;

import org.opencv.android.OpenCVLoader;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The AR engine of one AR screen: the shared State, the image tracker and the switches the
 * recognition states read. The camera handler fills State with frames; the states and the
 * renderer read them under frameLock.
 */
public class HSARToolkit {
    private static HSARToolkit instance;
    /** A frame held on screen while isUpdateFrame is off (a frozen picture). */
    public static byte[] data;
    public static boolean isHSARToolkitRunning;

    public final State mState = new State();
    public final ImageTracker mImageTracker = new ImageTracker();
    public final ReentrantLock frameLock = new ReentrantLock();

    public HSARRenderer hsarRenderer;
    public GLSurfaceView glSurfaceView;
    public CameraPreviewHandler cameraPreviewHandler;

    public int frameWidth;
    public int frameHeight;
    public volatile boolean isOpenCVloaded;
    public volatile boolean initialized;
    /** Waits for the camera to hold still on its own (else a tap triggers recognition). */
    public boolean isAuto = true;
    /** Tries barcodes before pictures. */
    public boolean isCodeReco = false;
    /** Set by the app to close the shown widgets; ActionState clears it. */
    public volatile boolean destoryWidget;
    public volatile boolean isUpdateFrame = true;
    /** Set to decode the next frame as a barcode only. */
    public volatile boolean recoCode;
    public boolean isEditor;
    public String userID;
    private Object onCreatePreviewListener;

    /**
     * Synchronized, so two threads asking for the first time get the same instance.
     */
    public static synchronized HSARToolkit instance() {
        if (instance == null) {
            instance = new HSARToolkit();
        }
        return instance;
    }

    /** Loads OpenCV if that has not happened yet, and makes the frame buffers. */
    public void initAfterOpenCVLoaded() {
        OpenCVLoader.initDebug();
        isOpenCVloaded = true;
        // Width and height stay 0 until setFrameSize, so allocation waits for it; for example,
        // 640x480 frames give a 720-row by 640-column NV21 buffer.
        if (frameWidth > 0 && frameHeight > 0) {
            mImageTracker.allocate(frameWidth, frameHeight);
            initialized = true;
        }
        isHSARToolkitRunning = true;
    }

    /** Size of the camera frames; the buffers are made again for it. */
    public void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
        mState.frameWidth = width;
        mState.frameHeight = height;
        if (isOpenCVloaded) {
            mImageTracker.allocate(width, height);
            initialized = true;
        }
    }

    /** A copy of the current frame (NV21), for sending to the cloud recogniser. */
    public ByteBuffer getVideoFrameBufferCopy() {
        frameLock.lock();
        try {
            // The frame is copied under frameLock, so writers that take the lock cannot change it
            // mid-copy; with no frame yet, the buffer is empty.
            byte[] frame = mState.data;
            return ByteBuffer.wrap(frame == null ? new byte[0] : frame.clone());
        } finally {
            frameLock.unlock();
        }
    }

    public void setOnCreatePreviewListener(Object listener) {
        this.onCreatePreviewListener = listener;
    }

    public Object getOnCreatePreviewListener() {
        return onCreatePreviewListener;
    }
}
