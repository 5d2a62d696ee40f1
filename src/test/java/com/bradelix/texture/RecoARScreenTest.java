/*
 * Runs the AR recognition fragment end to end under Robolectric with OpenCV's native library. A
 * seeded random picture is written as the poster's image and its cloud result is cached. The
 * fragment is added to an activity, and the preview surface's size change opens the camera. The
 * targets folder is then loaded into the toolkit's image tracker. NV21 frames of the picture go in
 * through the camera's preview callback until the toolkit's result for poster.jpg holds a widget.
 * Results are read under toolkit.frameLock, and at the end the test stops the preview threads and
 * clears the process-wide toolkit.
 */
package com.bradelix.texture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import androidx.fragment.app.FragmentActivity;

import HSAR.HSARToolkit;
import HSAR.TrackableResult;

import com.alibaba.fastjson.JSONObject;
import com.bradelix.arwidget.ARTextWidget;
import com.bradelix.arwidget.ARWidget;
import com.bradelix.camera.CameraHolder;
import com.bradelix.net.HiSceneOauth;
import com.bradelix.utils.AppResourcePaths;
import com.bradelix.utils.CacheFiles;
import com.bradelix.utils.Initializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Random;

/**
 * The AR screen's fragment runs on camera frames made from a poster picture: the tracker finds
 * the poster, the screen reads the poster's cached cloud result and puts its text widget on it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoARScreenTest {

    /** As the app's AR screen (RecoARFragmentDemo) does: effect type 1 is a text widget. */
    public static class Screen extends RecoARFragment {
        @Override
        public ARWidget createARWidget(int effectType, JSONObject effectJson) {
            // Any other effect type gets no widget.
            return effectType == 1 ? new ARTextWidget() : null;
        }
    }

    @Test
    public void posterFramesGetTheTextWidget() throws Exception {
        // initDebug loads OpenCV's native library into the test process; the Mat, imwrite and
        // resize calls below need it.
        assertTrue(OpenCVLoader.initDebug());
        Initializer.getInstance().init();
        Mat poster = poster();
        // The picture goes where AppResourcePaths puts the poster's image, with its cloud result
        // cached beside it; effect_type 1 in that result is what makes createARWidget return a
        // text widget.
        Imgcodecs.imwrite(AppResourcePaths.getImagePath("poster"), poster);
        CacheFiles.write(AppResourcePaths.getCloudResultPath("poster"),
                "{\"instances\":[{\"name\":\"Poster\",\"effect_type\":1,\"effect_owner\":0,"
                        + "\"property\":\"{}\",\"material\":{\"id\":\"poster\",\"target_id\":\"poster\"},"
                        + "\"resources\":[{\"resource_data\":\"{\\\"content\\\":\\\"Hello AR\\\"}\"}]}],"
                        + "\"retCode\":0}");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HiSceneOauth.getInstance().init(activity);
        Screen screen = new Screen();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, screen).commitNow();
        // The preview surface gets its size: the screen opens the camera and starts its threads.
        SurfaceHolder.Callback preview = (SurfaceHolder.Callback) screen.getFrame().getChildAt(0);
        preview.surfaceChanged(null, 0, 320, 240);
        Camera camera = CameraHolder.instance().open();
        // The frames are built at the preview size in the opened camera's parameters.
        Camera.Size size = camera.getParameters().getPreviewSize();

        HSARToolkit toolkit = screen.getHSARToolkit();
        // What a finished package download does: the targets folder is loaded.
        assertEquals(1, toolkit.mImageTracker.loadTargetsFromDir(AppResourcePaths.getTargetsDir(), 2));
        Thread.sleep(1500); // the screen goes from RESUME to EXPLORE after a second

        Mat frameGray = new Mat();
        // The poster is scaled to the preview size, so each frame's luma plane is exactly width ×
        // height bytes.
        Imgproc.resize(poster, frameGray, new org.opencv.core.Size(size.width, size.height));
        byte[] frame = nv21(frameGray, size.width, size.height);
        ARTextWidget widget = null;
        // Up to 40 s of frames, one about every 20 ms, until a widget appears.
        long end = System.currentTimeMillis() + 40_000;
        while (widget == null && System.currentTimeMillis() < end) {
            // Each call gets a copy, so whatever the receiver does with its buffer, the next call
            // still starts from the original frame.
            shadowOf(camera).invokePreviewCallback(frame.clone());
            Thread.sleep(20);
            toolkit.frameLock.lock();
            try {
                TrackableResult t = toolkit.mState.mTrackableResultMap.get("poster.jpg");
                if (t != null && !t.mARWidgetList.isEmpty()) {
                    widget = (ARTextWidget) t.mARWidgetList.get(0);
                }
            } finally {
                toolkit.frameLock.unlock();
            }
        }
        // The preview threads stop before the asserts, so they are stopped whether or not the
        // asserts pass.
        toolkit.cameraPreviewHandler.stopThreads();

        assertTrue("no widget on the poster", widget != null);
        assertTrue(widget.isbIsCreated());
        assertEquals("Poster", widget.getCloudRecoResult().getInstances().get(0).getName());
        // The test expects one sub-view on the widget, for the one resource in the cloud result.
        assertEquals(1, widget.mSubARViews.size());

        // The toolkit is one for the process: leave it without this test's target and widgets.
        toolkit.frameLock.lock();
        try {
            toolkit.mState.removeAllWidgets();
        } finally {
            toolkit.frameLock.unlock();
        }
        toolkit.mImageTracker.specifyTargetIDsWrapper(null);
        toolkit.mImageTracker.unloadTargetsFromDir("", 2);
    }

    /** A picture with many corners: random filled shapes on grey. */
    private static Mat poster() {
        // Seed 7 gives the same picture every run: 60 rectangles of 10 to 49 pixels a side, each a
        // random grey, filled over mid grey 128.
        Mat m = new Mat(240, 320, CvType.CV_8UC1, new Scalar(128));
        Random r = new Random(7);
        for (int i = 0; i < 60; i++) {
            Point a = new Point(r.nextInt(320), r.nextInt(240));
            Point b = new Point(a.x + 10 + r.nextInt(40), a.y + 10 + r.nextInt(40));
            Imgproc.rectangle(m, a, b, new Scalar(r.nextInt(256)), Imgproc.FILLED);
        }
        return m;
    }

    private static byte[] nv21(Mat gray, int w, int h) {
        // NV21 holds w×h luma bytes followed by w×h/2 interleaved chroma bytes; for 320×240 that
        // is 76,800 + 38,400 = 115,200.
        byte[] out = new byte[w * h * 3 / 2];
        // The grey Mat's bytes fill the luma plane from the start of the array.
        gray.get(0, 0, out);
        for (int i = w * h; i < out.length; i++) {
            // Chroma 128 carries no colour, so the frame is the grey picture.
            out[i] = (byte) 128;
        }
        return out;
    }
}
