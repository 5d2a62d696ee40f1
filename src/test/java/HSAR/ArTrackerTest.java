/*
 * Two Robolectric tests drive the AR pipeline with no real camera. The first writes a generated
 * picture as the only target, wires renderer, GL view and preview handler to a camera from the
 * Robolectric camera shadow, and feeds NV21 copies of the picture until tracking shows or 20
 * seconds pass. The second checks autofocus on a camera opened again after the handler's threads
 * stop. Both set the frame size on the toolkit from HSARToolkit.instance() before
 * initAfterOpenCVLoaded. W and H size the toolkit, the preview, the picture and the frame buffer
 * alike, so the frame bytes line up.
 */
package HSAR;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.opengl.GLSurfaceView;

import HSAR.fsm.HSFSMState;

import com.bradelix.camera.CameraPreviewHandler;
import com.bradelix.camera.CameraStatus;
import com.bradelix.out.OnDistinguish;
import com.bradelix.renderer.HSARRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The AR camera handler gets frames made from a picture file; the recognition machine goes from
 * waiting for a still camera to recognising the picture (a target loaded from a folder) and
 * tracking it.
 */
@RunWith(RobolectricTestRunner.class)
public class ArTrackerTest {
    private static final int W = 320;
    private static final int H = 240;

    @Test
    public void framesOfATargetPictureAreRecognisedAndTracked() throws Exception {
        // OpenCV's native code must load before any Mat is made; asserting it stops the test here
        // on a load failure instead of at the first Mat.
        assertTrue(OpenCVLoader.initDebug());
        File dir = Files.createTempDirectory("targets").toFile();
        File picture = new File(dir, "@hiscene_poster.jpg");
        Imgcodecs.imwrite(picture.getAbsolutePath(), poster());

        HSARToolkit toolkit = HSARToolkit.instance();
        toolkit.setFrameSize(W, H);
        toolkit.initAfterOpenCVLoaded();
        assertTrue(toolkit.mImageTracker.loadTargetsFromDir(dir.getAbsolutePath(), 2) == 1);

        // Synchronized because the listener may be called on a handler thread while the loop below
        // reads the list.
        List<HSFSMState> states = Collections.synchronizedList(new ArrayList<>());
        OnDistinguish.getInstance().setOnFSMStateListener(states::add);
        HSARRenderer renderer = new HSARRenderer(toolkit);
        GLSurfaceView glView = new GLSurfaceView(RuntimeEnvironment.getApplication());
        glView.setEGLContextClientVersion(2);
        glView.setRenderer(renderer);
        glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        CameraPreviewHandler handler = new CameraPreviewHandler(glView, renderer, toolkit, new CameraStatus());
        Camera camera = Camera.open();
        Camera.Parameters p = camera.getParameters();
        p.setPreviewSize(W, H);
        camera.setParameters(p);
        handler.init(camera);

        // Built from the picture read back from the JPEG, so the frame's pixels match the target
        // loaded from that same file, not the uncompressed poster.
        byte[] frame = nv21(Imgcodecs.imread(picture.getAbsolutePath(), Imgcodecs.IMREAD_GRAYSCALE));
        long end = System.currentTimeMillis() + 20_000;
        while (!states.contains(HSFSMState.HSRecoTrackingState) && System.currentTimeMillis() < end) {
            // Each call gets its own copy, so whatever the handler keeps or changes in one buffer
            // does not carry into the next frame.
            handler.onPreviewFrame(frame.clone(), camera);
            Thread.sleep(20);
        }
        // Threads stop before the checks, so the state list no longer grows while it is read.
        handler.stopThreads();

        // indexOf is 0 only if the stable-camera state came first; an absent state gives -1 and
        // fails too.
        assertTrue(states.toString(), states.indexOf(HSFSMState.HSRecoStableTestState) == 0);
        assertTrue(states.toString(), states.contains(HSFSMState.HSRecoLocalRecoPreState));
        assertTrue(states.toString(), states.contains(HSFSMState.HSRecoCreateWidgetState));
        assertTrue(states.toString(), states.contains(HSFSMState.HSRecoTrackingState));
        assertTrue(toolkit.mState.mTrackableResultMap.containsKey("poster.jpg"));
    }

    /**
     * The screen's surface goes and comes back: the threads stop, the camera is released and opened
     * again, and the threads start; the new camera is focused as the first one was.
     */
    @Test
    public void focusStartsAgainOnTheCameraOpenedAfterAStop() throws Exception {
        assertTrue(OpenCVLoader.initDebug());
        HSARToolkit toolkit = HSARToolkit.instance();
        toolkit.setFrameSize(W, H);
        toolkit.initAfterOpenCVLoaded();
        CameraStatus status = new CameraStatus();
        status.previewing = true;
        CameraPreviewHandler handler = new CameraPreviewHandler(new GLSurfaceView(RuntimeEnvironment.getApplication()),
                new HSARRenderer(toolkit), toolkit, status);
        Camera camera = Camera.open();
        handler.init(camera);
        assertTrue(waitForFocus(camera));
        Thread.sleep(200);
        // Threads stop before the camera is released, so no handler thread is left working on it.
        handler.stopThreads();
        camera.release();
        Thread.sleep(200);

        Camera again = Camera.open();
        handler.init(again);
        handler.startThreads();
        boolean focused = waitForFocus(again);
        // The result is kept and the threads stopped before asserting, so a failure does not leave
        // them running.
        handler.stopThreads();
        assertTrue(focused);
    }

    /**
     * Polls the camera shadow every 20 ms, at most 100 times (about 2 s), and returns its last
     * answer, false if focus was never requested.
     */
    private static boolean waitForFocus(Camera camera) throws InterruptedException {
        for (int i = 0; i < 100 && !shadowOf(camera).hasRequestedAutoFocus(); i++) {
            Thread.sleep(20);
        }
        return shadowOf(camera).hasRequestedAutoFocus();
    }

    /** A picture with many corners: random filled shapes on grey. */
    private static Mat poster() {
        // 240 rows by 320 columns, one 8-bit channel, filled with grey 128.
        Mat m = new Mat(H, W, CvType.CV_8UC1, new Scalar(128));
        Random r = new Random(7);
        for (int i = 0; i < 60; i++) {
            Point a = new Point(r.nextInt(W), r.nextInt(H));
            // Each rectangle is 10 to 49 pixels wide and high from a random corner; OpenCV clips
            // any part past the edge.
            Point b = new Point(a.x + 10 + r.nextInt(40), a.y + 10 + r.nextInt(40));
            Imgproc.rectangle(m, a, b, new Scalar(r.nextInt(256)), Imgproc.FILLED);
        }
        return m;
    }

    /** The grey picture as an NV21 camera frame (neutral colour). */
    private static byte[] nv21(Mat gray) {
        // NV21 is W*H luma bytes then W*H/2 interleaved chroma bytes: 320*240 = 76800, times 3/2 =
        // 115200.
        byte[] out = new byte[W * H * 3 / 2];
        // Copies the grey pixels into the luma part; gray must be H by W with one channel to fill
        // exactly W*H bytes.
        gray.get(0, 0, out);
        for (int i = W * H; i < out.length; i++) {
            // 128 in the chroma bytes means no colour.
            out[i] = (byte) 128;
        }
        return out;
    }
}
