/*
 * Drives single-target recognition on its own thread and single-target tracking on the frame
 * caller's thread, reporting to every SingleProcessListener. onNewFrame hands one frame at a time
 * to run() through hasPendingRecognize and canCaptureFrame, and while isTracking is set it tracks
 * each new frame and reports onTracking or onLost. run() holds the monitor and recognizes only
 * when the gallery has models and nothing is being tracked; on a match it attaches AR items and
 * sets isTracking. One TargetInfo is reused for every result, so all listeners receive the same
 * object.
 */
package com.drasarex.sdk.thread;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.drasarex.sdk.core.Gallery;
import com.drasarex.sdk.core.Recognizer;
import com.drasarex.sdk.core.TargetInfo;
import com.drasarex.sdk.core.Tracker;
import com.drasarex.sdk.data.Instance;
import com.drasarex.sdk.data.Item;
import com.drasarex.sdk.data.Resource;
import com.drasarex.sdk.listener.ListenerManager;
import com.drasarex.sdk.listener.SingleProcessListener;
import com.drasarex.sdk.utils.BitmapUtil;
import com.drasarex.sdk.utils.FilePath;
import com.drasarex.sdk.utils.JsonParseUtil;
import com.drasarex.sdk.utils.LogUtil;
import com.drasarex.sdk.utils.SharedPreferencesUtil;

import java.io.ByteArrayOutputStream;

/**
 * The SingleProcessThread class implements Recognition + Tracking thread,
 * which is mainly used to execute the HiAR Core method recognizeSingle() or trackSingle().
 *
 */
public class SingleProcessThread extends Thread {

    private final int STOP = -1;
    private final int SUSPEND = 0;
    public final int RUNNING = 1;
    private final int SUSPENDIMMDIATELY = 2;
    public volatile int status = RUNNING;

    byte[] frameData;
    int frameWidth;
    int frameHeight;

    Recognizer recognizer;
    Tracker tracker;
    Gallery gallery;

    /**
     * Reused for every recognizeSingle and trackSingle call, and passed as is to the listeners.
     */
    private TargetInfo mTragetInfo;

    /**
     * Volatile because run() sets it after recognition while onNewFrame sets or clears it after
     * each track.
     */
    volatile boolean isTracking = false;
    boolean hasPendingRecognize = false;
    boolean canCaptureFrame = true;

    RunnableSateCallback stateCallback;


    public SingleProcessThread(Recognizer recognizer, Tracker tracker, Gallery gallery, RunnableSateCallback stateCallback) {
        super("hiar process thread");

        this.recognizer = recognizer;
        this.tracker = tracker;
        this.gallery = gallery;
        this.stateCallback = stateCallback;

        mTragetInfo = new TargetInfo();
    }

    /**
     * Goes through every resource in order: type 12 takes its objects, type 3 replaces them with
     * one "default_video" item holding the resource content, and sourceType ends as the last
     * resource's type. For resources [12, 3] the items become the single video item and sourceType
     * is 3, so a tracing flag of 0 does not trigger the immediate suspend.
     */
    private void getARItem(TargetInfo trackingData) {

        Item[] items = null;

        Instance instance = JsonParseUtil.getInstanceById(trackingData.modelId);

        if (instance != null) {

            for (Resource item : instance.getResources()) {

                if(item.getSourceType()==12) {
                    items = item.getData().getObjects();
                }

                if(item.getSourceType()==3){
                    items = new Item[1];
                    items[0] = new Item();
                    items[0].setContent(item.getData().getContent());
                    items[0].setType("default_video");
                }

                trackingData.setSourceType(item.getSourceType());

            }

            trackingData.setIsTracking(SharedPreferencesUtil.Instance().getIsTracing(instance.getTarget_id()));
            if(trackingData.getIsTracking()==0&&trackingData.getSourceType()!=3){
                mySuspendImmediately();
            }
        }

        // The placeholder is added only for source type 12; for other types a missing item list is
        // set as null.
        if (items == null&&trackingData.sourceType==12) {

            items = new Item[1];
            items[0] = new Item();
            items[0].setType("text");
            items[0].setContent("resource lost: " + trackingData.modelId);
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
        trackingData.setArItems(items);
    }

    /**
     * Clearing stateCallback makes a second call, from run()'s finally after myStop, skip
     * onRunnableStop.
     */
    private void threadFinally() {
        if (stateCallback != null)
            stateCallback.onRunnableStop();

        stateCallback = null;
    }

    /**
     * Gets the monitor only while run() is in a wait, so a call during a pass waits for it to
     * finish.
     */
    public synchronized void myResume() {
        if (status == RUNNING)
            return;

        status = RUNNING;
        notify();
    }

    /**
     * A suspended thread is blocked in wait(), so the stop callback is sent here and notify lets
     * run() end.
     */
    public void myStop() {

        if (status == SUSPEND||status==SUSPENDIMMDIATELY)
            threadFinally();

        status = STOP;
        synchronized (this) {
            notify();
        }
    }

    public void mySuspend() {
        status = SUSPEND;
    }

    public void mySuspendImmediately(){
        status = SUSPENDIMMDIATELY;
    }

    /**
     * Unlike the status check, capture does not test for RUNNING, so a frame can also be taken
     * during a plain suspend.
     */
    public void onNewFrame(byte[] data, int width, int height) {

        frameWidth = width;
        frameHeight = height;


        if (status != RUNNING&&status!=SUSPEND)
            return;

        if (canCaptureFrame) {
            frameData = data;
            canCaptureFrame = false;
            hasPendingRecognize = true;
        }


        if (isTracking) {
            // Tested again because run() may have switched to immediate suspension through
            // getARItem after the check above.
            if(status==SUSPENDIMMDIATELY)
                return;

            // A positive count keeps tracking and reports onTracking; zero reports onLost and
            // clears isTracking, so run() recognizes again, or waits if suspended.
            int count = tracker.trackSingle(data, width, height, mTragetInfo);
            if(count>0){
                for (SingleProcessListener item : ListenerManager.Instance().getSingleProcessListeners()) {
                    item.onTracking(mTragetInfo);
                }
                isTracking=true;

            }else{
                for (SingleProcessListener item:ListenerManager.Instance().getSingleProcessListeners()) {
                    item.onLost(mTragetInfo);
                }
                isTracking=false;
            }
        }
    }

    @Override
    public synchronized void run() {
        try {
            while (status != STOP) {

                // A plain suspend waits only once nothing is tracked, so a target being followed
                // is tracked until it is lost.
                if (status == SUSPEND && !isTracking) {
                    if (stateCallback != null)
                        stateCallback.onRunnableSuspend();

                    wait();
                }else if (status == SUSPENDIMMDIATELY) {
                    isTracking=false;
                    hasPendingRecognize=false;
                    canCaptureFrame=true;
                    wait();

                } else {

                    if (gallery.getModelCount() > 0&&!isTracking&&hasPendingRecognize) {

                        int count = recognizer.recognizeSingle(frameData, frameWidth, frameHeight, mTragetInfo);

                        if (count > 0) {
                            getARItem(mTragetInfo);
                            for (SingleProcessListener item : ListenerManager.Instance().getSingleProcessListeners()) {
                                item.onRecognized(mTragetInfo);
                            }
                            // Set after the listeners run, so tracking starts with the next frame;
                            // if getARItem switched to immediate suspension, the next pass clears
                            // it again.
                            isTracking = true;
                        }

                        // Reset even when nothing was recognized, so the next frame is captured
                        // and tried.
                        hasPendingRecognize = false;
                        canCaptureFrame = true;
                    }

                }

                // Releases the monitor between passes so myResume and myStop can get in.
                wait(10);
            }

        } catch (Exception e) {
            LogUtil.Loge(e.getMessage());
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
