/*
 * Runs recognition against a local gallery on its own thread, while tracking runs on the thread
 * that delivers frames, and reports results to every registered ProcessListener. onNewFrame passes
 * each frame to the renderer, hands one frame at a time to run() through needRecognize and
 * canCaptureFrame, and tracks each new frame while any target is held. run() holds the object's
 * monitor, recognizes only when the gallery has models and a target slot is free, and waits 10 ms
 * between passes. The three target lists are shared by both threads under resultLock, and the
 * results arrays are reused for every call.
 */
package com.drasarex.sdk.thread;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.drasarex.sdk.camera.RendererController;
import com.drasarex.sdk.core.Gallery;
import com.drasarex.sdk.core.Global;
import com.drasarex.sdk.core.Recognizer;
import com.drasarex.sdk.core.TargetInfo;
import com.drasarex.sdk.core.Tracker;
import com.drasarex.sdk.data.Instance;
import com.drasarex.sdk.data.Item;
import com.drasarex.sdk.data.Resource;
import com.drasarex.sdk.listener.ListenerManager;
import com.drasarex.sdk.listener.ProcessListener;
import com.drasarex.sdk.utils.BitmapUtil;
import com.drasarex.sdk.utils.FilePath;
import com.drasarex.sdk.utils.JsonParseUtil;
import com.drasarex.sdk.utils.LogUtil;
import com.drasarex.sdk.utils.SharedPreferencesUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The ProcessThread class implements Recognition + Tracking thread,
 * which is mainly used to execute the HiAR Core method recognize() or track().
 *
 */
public class ProcessThread extends Thread {

    private final int STOP = -1;
    private final int SUSPEND = 0;
    private final int RUNNING = 1;
    /**
     * Set by handleRecognized when a target's tracing flag is 0; run() then clears all targets
     * before waiting.
     */
    private final int SUSPENDIMMDIATELY = 2;

    volatile private int status = RUNNING;

    byte[] frameData;
    int frameWidth;
    int frameHeight;

    Recognizer recognizer;
    Tracker tracker;
    Gallery gallery;
    /**
     * Written by onNewFrame under resultLock and read by run() without it, to decide whether a
     * plain suspend may wait yet.
     */
    volatile int trackedCount;

    ArrayList<TargetInfo> recognizedTargets;
    ArrayList<TargetInfo> trackingTargets;
    ArrayList<TargetInfo> lostTargets;

    /**
     * Filled in place by the recognizer and tracker, and their elements are added to the lists
     * directly; listeners get shallow clones of the lists, so they hold these same TargetInfo
     * objects.
     */
    TargetInfo[] recognizeResults;
    TargetInfo[] trackResults;
    ReentrantLock resultLock = new ReentrantLock();

    boolean needRecognize = false;
    boolean canCaptureFrame = true;

    /**
     * With one slot, recognition runs only while no target is recognized or tracked.
     */
    static final int MAX_TRACKED_COUNT = 1;
    static final int MIN_TRACKED_COUNT = 1;

    RunnableSateCallback stateCallback;

    public ProcessThread(Recognizer recognizer, Tracker tracker, Gallery gallery, RunnableSateCallback stateCallback) {
        super("hiar process thread");

        this.recognizer = recognizer;
        this.tracker = tracker;
        this.gallery = gallery;
        this.stateCallback = stateCallback;
        this.recognizedTargets = new ArrayList<>();
        this.trackingTargets = new ArrayList<>();
        this.lostTargets = new ArrayList<>();
        this.recognizeResults = new TargetInfo[MAX_TRACKED_COUNT];
        this.trackResults = new TargetInfo[MAX_TRACKED_COUNT];

        for (int i = 0; i < MAX_TRACKED_COUNT; ++i) {
            this.recognizeResults[i] = new TargetInfo();
            this.trackResults[i] = new TargetInfo();
        }
    }

    /**
     * Called from run()'s finally and from myStop on a suspended thread, so it may run twice;
     * clearing stateCallback keeps onRunnableStop from being sent a second time.
     */
    private void threadFinally() {
        resultLock.lock();
        recognizedTargets.clear();
        trackingTargets.clear();
        lostTargets.clear();
        resultLock.unlock();

        if (stateCallback != null)
            stateCallback.onRunnableStop();

        stateCallback = null;
    }

    /**
     * Runs on the run() thread. For each result with state 1 it reads the objects of the
     * instance's type-12 resource and its tracing flag, adds a red text placeholder if no objects
     * were found, and reports the list. Listeners are called while resultLock is held, so
     * onNewFrame waits until they return.
     */
    void handleRecognized(int count) {

        resultLock.lock();

        recognizedTargets.clear();

        for (int i = 0; i < count; i++) {
            if (recognizeResults[i].state == 1) {

                Item[] items = null;

                Instance instance = JsonParseUtil.getInstanceById(recognizeResults[i].modelId);

                if (instance != null) {
                    for (Resource item : instance.getResources()) {

                       // When several resources have type 12, the last one's objects are used.
                       if (item.getSourceType() == 12) {
                            items = item.getData().getObjects();
                        }
                    }
                    recognizeResults[i].setIsTracking(SharedPreferencesUtil.Instance().getIsTracing(instance.getTarget_id()));
                    // The target is still added and reported; run() clears it on its next pass,
                    // when it sees the new status.
                    if(recognizeResults[i].getIsTracking()==0){

                        mySuspendImmediately();
                    }
                }

                if (items == null) {
                    items = new Item[1];
                    items[0] = new Item();
                    items[0].setType("text");
                    items[0].setContent("resource lost: " + recognizeResults[i].modelId);
                    items[0].setColor("#ff0000");
                    items[0].setSize(24);
                    items[0].setPositionX(0);
                    items[0].setPositionY(0);
                    items[0].setPositionZ(0);
                    items[0].setRotationX(-90);
                    items[0].setRotationY(0);
                    items[0].setRotationZ(0);
                    items[0].setScaleX(1);
                    items[0].setScaleY(1);
                    items[0].setScaleZ(1);
                }

                recognizeResults[i].setArItems(items);
                recognizedTargets.add(recognizeResults[i]);
            }
        }

        if (recognizedTargets.size() > 0) {

            for (ProcessListener item : ListenerManager.Instance().getProcessListeners()) {
                item.onRecognized((ArrayList<TargetInfo>) recognizedTargets.clone());
            }
        }

        resultLock.unlock();
    }

    /**
     * Runs on the frame thread and rebuilds the lists from trackResults: state 2 goes to tracking,
     * anything else to lost. The recognized list is emptied, so a new target stays held only if
     * the tracker reports it with state 2. Lost targets are reported once and dropped, so if the
     * one target is lost, the next frame's trackedCount is 0 and tracking stops.
     */
    void handleTracked(int count) {

        resultLock.lock();

        recognizedTargets.clear();
        trackingTargets.clear();
        lostTargets.clear();

        for (int i = 0; i < count; i++) {

            if (trackResults[i].state == 2) {
                trackingTargets.add(trackResults[i]);
            } else {
                lostTargets.add(trackResults[i]);
            }
        }

        int trackingCount = trackingTargets.size();
        int lostCount = lostTargets.size();

        if (trackingCount > 0) {

            for (ProcessListener item : ListenerManager.Instance().getProcessListeners()) {
                item.onTracking((ArrayList<TargetInfo>) trackingTargets.clone());
            }
        }

        if (lostCount > 0) {

            for (ProcessListener item : ListenerManager.Instance().getProcessListeners()) {
                item.onLost((ArrayList<TargetInfo>) lostTargets.clone());
            }
        }

        resultLock.unlock();
    }

    /**
     * Synchronized like run(), so it gets the monitor only while run() waits; a call during a pass
     * waits for that pass, including any recognize call.
     */
    public synchronized void myResume() {
        if (status == RUNNING)
            return;

        status = RUNNING;
        notify();
    }

    /**
     * A thread that is suspended is blocked in wait(), so the cleanup runs here directly and
     * notify wakes the thread so that it ends.
     */
    public void myStop() {

        if (status == SUSPEND||status==SUSPENDIMMDIATELY)
            threadFinally();

        status = STOP;
        // Taking the monitor here also waits for a running pass to reach its wait.
        synchronized (this) {
            notify();
        }
    }

    /**
     * run() waits only once no target is held; until then tracking goes on and no recognition
     * starts.
     */
    public void mySuspend() {
        status = SUSPEND;
    }

    public void mySuspendImmediately(){
        status = SUSPENDIMMDIATELY;
    }

    public void onNewFrame(byte[] data, int width, int height) {

        RendererController.Instance().onFrame(data, width, height);

        frameWidth = width;
        frameHeight = height;

        // While stopped or suspended immediately, frames still reach the renderer and the sizes
        // are updated, but nothing is captured or tracked.
        if (status != RUNNING && status != SUSPEND)
            return;

        // New frames are taken for recognition only while running; during a plain suspend only
        // tracking continues.
        if (status == RUNNING && canCaptureFrame) {
            frameData = data;
            canCaptureFrame = false;
            needRecognize = true;
        }

        resultLock.lock();

        trackedCount = recognizedTargets.size() + trackingTargets.size();

        resultLock.unlock();

        // Tracking continues during a plain suspend, so that tracking can end before the thread
        // waits.
        if (trackedCount > 0) {
            // Tracking runs here on the frame thread, so its cost falls on the frame caller and
            // not on run().
            int count = tracker.track(data, width, height, trackResults);
            handleTracked(count);
        }
    }

    @Override
    public synchronized void run() {
        try {
            while (status != STOP) {

                // A plain suspend with a target held falls through to the else branch, where
                // maxCount is 1 - 1 = 0, so the loop keeps spinning without recognizing.
                if (status == SUSPEND && trackedCount < MIN_TRACKED_COUNT) {
                    if(stateCallback!=null)
                        stateCallback.onRunnableSuspend();
                    wait();
                }else if(status==SUSPENDIMMDIATELY){
                    if(stateCallback!=null)
                        stateCallback.onRunnableSuspend();
                    resultLock.lock();
                    recognizedTargets.clear();
                    trackingTargets.clear();
                    lostTargets.clear();
                    Global.clearTargets();
                    resultLock.unlock();
                    wait();
                } else {

                    if (gallery.getModelCount() > 0) {

                        resultLock.lock();
                        // Free slots left: with MAX_TRACKED_COUNT 1 and one target held, 1 - 1 = 0
                        // and recognition is skipped.
                        int maxCount = MAX_TRACKED_COUNT - (recognizedTargets.size() + trackingTargets.size());
                        resultLock.unlock();

                        if (maxCount > 0 && needRecognize) {

                            int count = recognizer.recognize(frameData, frameWidth, frameHeight, recognizeResults);
                            handleRecognized(count);

                            // The flags are reset only after recognition, so frames arriving
                            // during recognize are dropped; when no slot is free they stay set and
                            // the held frame waits for a free slot.
                            needRecognize = false;
                            canCaptureFrame = true;
                        }
                    }

                }

                // The timed wait releases the monitor, which lets myResume and myStop in between
                // passes.
                wait(10);
            }

        } catch (Exception e) {
            // Any exception, including an interrupt during a wait, ends the loop, and the finally
            // block still clears the targets and signals the stop.
            LogUtil.Logi(e.getMessage());
        } finally {

            threadFinally();
        }
    }

    /**
     * Saves the last frame taken for recognition as name.jpg in the image folder, and returns
     * without saving if JPEG encoding fails; a frame must have been captured first.
     */
    public void saveCurrentFrame(String name) {
        YuvImage image = new YuvImage(frameData, ImageFormat.NV21, frameWidth, frameHeight, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream(frameData.length);
        if (!image.compressToJpeg(new Rect(0, 0, frameWidth, frameHeight), 100, baos)) {
            return;
        }

        byte[] data = baos.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        BitmapUtil.saveBitmap(bitmap, FilePath.Instance().getImgPath() + name + ".jpg");
        bitmap.recycle();
    }
}
