/*
 * A Robolectric test that runs the AR recognition end to end. It writes a synthetic poster as the
 * image target and in a temporary file, and caches a cloud result for it. It then opens
 * CameraActivity from the older main screen's menu and feeds the shadow camera's preview callback
 * NV21 frames of that poster. A TextWatcher records each state the label passes through. The
 * user's tap on the recognize button is simulated when the label asks for it, and the loop runs
 * until recognition succeeds and the image viewer's Intent is caught. The engine's threads and
 * targets are torn down before the assertions. The viewer is then built from that Intent to check
 * its title and pages.
 */
package com.quavanix.ebook.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import HSAR.HSARToolkit;

import com.bradelix.camera.CameraHolder;
import com.bradelix.out.OnDistinguish;
import com.bradelix.texture.RecoARFragment;
import com.bradelix.utils.AppResourcePaths;
import com.bradelix.utils.CacheFiles;
import com.bradelix.utils.Initializer;
import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.activitys.ArImageViewerActivity;
import com.quavanix.ebook.activitys.MainActivity;
import com.quavanix.ebook.utils.QuavaNixDownloader;
import com.quavanix.ebook.views.GalleryViewPager;

import org.junit.After;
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
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stubs.server.StubServer;

/**
 * The AR scan opened from the older main screen's menu (manual mode, then CameraActivity): camera frames
 * of a poster whose cached cloud result names the app's own image widget (owner 1, type 9); the
 * state label follows the recognition machine and the poster's images open in the image viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /**
     * Set only once the test reaches the menu, so teardown skips the server steps if the test
     * failed earlier.
     */
    private StubServer server;

    @After
    public void leaveTheEngineAsFound() {
        if (server != null) {
            QuavaNixDownloader.clearAll();
            System.clearProperty("quavanix.api");
            server.stop();
        }
        // The toolkit and OnDistinguish are shared singletons. Auto mode is turned back on and
        // every listener is dropped so no later test gets callbacks into this test's activity.
        RecoARFragment.setRecoAutoMode(true);
        HSARToolkit.instance().isAuto = true;
        OnDistinguish listeners = OnDistinguish.getInstance();
        listeners.setOnFSMStateListener(null);
        listeners.setOnRecognizeListener(null);
        listeners.setOnCloudRecognizeListener(null);
        listeners.setOnCodeRecognizeListener(null);
        listeners.setOnStableTestListener(null);
    }

    @Test
    public void scanningAPosterOpensItsImages() throws Exception {
        // The native OpenCV library must load before any Mat is created below.
        assertTrue(OpenCVLoader.initDebug());
        // Runs before any AppResourcePaths lookup or file write below.
        Initializer.getInstance().init();
        Mat poster = poster();
        // The same poster is written both as the target image "poster" and as page1. The viewer's
        // first page is therefore that image.
        Imgcodecs.imwrite(AppResourcePaths.getImagePath("poster"), poster);
        String page1 = java.io.File.createTempFile("page1", ".png").getAbsolutePath();
        Imgcodecs.imwrite(page1, poster);
        CacheFiles.write(AppResourcePaths.getCloudResultPath("poster"),
                "{\"instances\":[{\"name\":\"Poster\",\"effect_type\":9,\"effect_owner\":1,"
                        + "\"property\":\"{}\",\"material\":{\"id\":\"poster\",\"target_id\":\"poster\"},"
                        + "\"resources\":[{\"resource_data\":\"{\\\"content\\\":\\\"file://" + page1 + "\\\"}\"},"
                        + "{\"resource_data\":\"{\\\"content\\\":\\\"file:///none.jpg\\\"}\"}]}],"
                        + "\"retCode\":0}");

        // The older main screen's menu (on the stand-in server) has the AR entry: it opens the scan in manual mode.
        server = new StubServer().start(0);
        System.setProperty("quavanix.api", server.baseUrl());
        // Skips the first-start help pages. commit() makes the flag stored before the activity
        // opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("first", false).commit();
        Screen main = new Screen();
        main.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(main.tap("@id/btn_back"));
        assertTrue(main.tap("AR扫一扫"));
        CameraActivity activity = (CameraActivity) main.top();
        // The recognition fragment lives in R.id.contain.
        RecoARFragmentDemo screen = (RecoARFragmentDemo) activity.getSupportFragmentManager()
                .findFragmentById(R.id.contain);
        ((SurfaceHolder.Callback) screen.getFrame().getChildAt(0)).surfaceChanged(null, 0, 320, 240);
        // The preview size is read from the camera's parameters so each frame is built to that
        // exact size.
        Camera camera = CameraHolder.instance().open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        HSARToolkit toolkit = screen.getHSARToolkit();
        // Exactly one target, the poster written above, has to load from the targets directory.
        assertEquals(1, toolkit.mImageTracker.loadTargetsFromDir(AppResourcePaths.getTargetsDir(), 2));
        Thread.sleep(1500); // the screen goes from RESUME to EXPLORE after a second

        Mat gray = new Mat();
        // The poster is scaled to the preview size, so a preview frame's Y plane is the poster
        // itself.
        Imgproc.resize(poster, gray, new org.opencv.core.Size(size.width, size.height));
        byte[] frame = nv21(gray, size.width, size.height);
        TextView state = activity.findViewById(R.id.state);
        List<String> shown = new ArrayList<>();
        // Keeps each non-empty label text once per run of repeats. For example, texts A, A, B, A
        // are recorded as [A, B, A]. The assertions below rely on this order.
        state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && (shown.isEmpty() || !shown.get(shown.size() - 1).equals(s.toString()))) {
                    shown.add(s.toString());
                }
            }
        });
        Intent viewer = null;
        // A cap of 40 seconds, so a recognition that never finishes fails instead of hanging.
        long end = System.currentTimeMillis() + 40_000;
        while ((viewer == null || !shown.contains("识别成功")) && System.currentTimeMillis() < end) {
            // Each callback gets its own copy, so the test's frame stays unchanged whatever the
            // receiver does with the buffer.
            shadowOf(camera).invokePreviewCallback(frame.clone());
            Thread.sleep(20);
            // Runs what the engine posted to the main thread, including the label updates the
            // watcher records.
            shadowOf(Looper.getMainLooper()).idle();
            View reco = activity.findViewById(R.id.reco);
            // The tap is made only while the button is clickable and the latest state is the
            // prompt. This avoids tapping again while a recognition is already running.
            if (reco.isClickable() && !shown.isEmpty() && shown.get(shown.size() - 1).equals("点击识别按钮开始识别")) {
                assertTrue(Screen.tap(reco)); // the user taps 识别 (the screen makes it unclickable till it asks again)
            }
            // getNextStartedActivity consumes each started Intent, so a non-null one is kept and
            // not overwritten by later nulls.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                viewer = next;
            }
        }
        // Teardown happens before the assertions, so a failing assertion cannot leave the camera
        // threads or the loaded target behind. Widgets are removed while holding frameLock, so
        // they are not removed mid-frame.
        toolkit.cameraPreviewHandler.stopThreads();
        toolkit.frameLock.lock();
        try {
            toolkit.mState.removeAllWidgets();
        } finally {
            toolkit.frameLock.unlock();
        }
        toolkit.mImageTracker.specifyTargetIDsWrapper(null);
        toolkit.mImageTracker.unloadTargetsFromDir("", 2);

        System.out.println("AR states shown: " + shown);
        // The label has to open with the prompt, pass through loading and end on success.
        assertEquals("点击识别按钮开始识别", shown.get(0));
        assertTrue(shown.toString(), shown.contains("内容加载中..."));
        assertEquals("识别成功", shown.get(shown.size() - 1));
        assertNotNull("no image viewer opened; states " + shown, viewer);
        assertEquals(ArImageViewerActivity.class.getName(), viewer.getComponent().getClassName());

        // The viewer is built from the captured Intent, because the shadow activity records the
        // start but does not launch it.
        ArImageViewerActivity images = Robolectric.buildActivity(ArImageViewerActivity.class, viewer).setup().get();
        assertEquals("Poster", ((TextView) images.findViewById(R.id.tv_titlebartitle)).getText().toString());
        // Lets the viewer's posted work run before its pager is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        GalleryViewPager pager = images.findViewById(R.id.myViewPagerChild1);
        // Two pages, one per resource in the cached result, including the missing none.jpg.
        assertEquals(2, pager.getAdapter().getCount());
        // The current page is tagged with its address, which is the first resource's file URL.
        assertEquals("file://" + page1, pager.mCurrentView.getTag());
        long shownBy = System.currentTimeMillis() + 10_000; // the image loader decodes off the main thread
        while (pager.mCurrentView.getDrawable() == null && System.currentTimeMillis() < shownBy) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the poster's first image is not shown", pager.mCurrentView.getDrawable());
    }

    /** A picture with many corners: random filled shapes on grey. */
    private static Mat poster() {
        // 240 rows by 320 columns of single-channel grey at 128, the same 320x240 size as the
        // surface. Seed 7 makes the poster identical on every run. Each of the 60 rectangles is 10
        // to 49 pixels a side with a fill between 0 and 255, and is clipped where it runs past the
        // edge.
        Mat m = new Mat(240, 320, CvType.CV_8UC1, new Scalar(128));
        Random r = new Random(7);
        for (int i = 0; i < 60; i++) {
            Point a = new Point(r.nextInt(320), r.nextInt(240));
            Point b = new Point(a.x + 10 + r.nextInt(40), a.y + 10 + r.nextInt(40));
            Imgproc.rectangle(m, a, b, new Scalar(r.nextInt(256)), Imgproc.FILLED);
        }
        return m;
    }

    /**
     * Builds an NV21 frame: w*h luma bytes followed by w*h/2 interleaved chroma bytes. At 320x240
     * that is 76800 luma bytes and 115200 bytes in all.
     */
    private static byte[] nv21(Mat gray, int w, int h) {
        byte[] out = new byte[w * h * 3 / 2];
        // Copies the single-channel w×h Mat into the first w*h bytes. The resize above is what
        // makes the Mat exactly that size.
        gray.get(0, 0, out);
        for (int i = w * h; i < out.length; i++) {
            // 128 is neutral chroma, so the frame decodes as plain grey, the same as the poster.
            out[i] = (byte) 128;
        }
        return out;
    }
}
