/*
 * Runs a background loop that sends camera frames to a cloud recognition service and downloads key
 * files for the targets it matches. onNewFrame, called by the frame producer, stores at most one
 * pending frame, and run() picks it up, sleeping two seconds after each full pass. A frame with
 * too few features is dropped without a request; otherwise the NV21 frame becomes a small JPEG, is
 * posted through HiRequest.recognize, and the JSON reply is parsed. The first returned item
 * decides which resources get their JSON and MD5 saved, and targets lacking a key file are fetched
 * as one zip, unpacked and reported to the listener. The hasPendingFrame and canAcceptFrame flags
 * pass the single frame slot between the producer thread and run().
 */
package com.drasarex.sdk.thread;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drasarex.sdk.core.Global;
import com.drasarex.sdk.data.Instance;
import com.drasarex.sdk.data.Resource;
import com.drasarex.sdk.listener.CloudRecoListener;
import com.drasarex.sdk.net.HiRequest;
import com.drasarex.sdk.utils.FilePath;
import com.drasarex.sdk.utils.FileUtil;
import com.drasarex.sdk.utils.JsonParseUtil;
import com.drasarex.sdk.utils.LogUtil;
import com.drasarex.sdk.utils.SharedPreferencesUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The CloudRecogThread class implements Cloud Recognition thread, which is mainly used for Cloud Recognition.
 *
 */
public class CloudRecogThread extends Thread {
    /**
     * Lifecycle states read by run() and the control methods; STOP ends the loop, SUSPEND parks it
     * in wait() until myResume() or myStop().
     */
    private final int STOP = -1;
    private final int SUSPEND = 0;
    private final int RUNNING = 1;

    /**
     * Called only after key files were downloaded and unpacked; run() sets it to null when the
     * loop ends, so no callback follows the end of the thread.
     */
    private CloudRecoListener cloudRecoListener;

    /**
     * Volatile so that a status written by the control methods on another thread is seen by the
     * loop in run().
     */
    volatile private int status = RUNNING;

    /**
     * Written by onNewFrame on the producer's thread and read by run(); only the array reference
     * is kept, not a copy.
     */
    byte[] frameData;
    int frameWidth;
    int frameHeight;

    /**
     * onNewFrame sets hasPendingFrame and clears canAcceptFrame together, and every exit from a
     * pass in run() reverses both, so one frame is handled at a time and frames arriving meanwhile
     * are dropped.
     */
    boolean hasPendingFrame = false;
    boolean canAcceptFrame = true;

    /**
     * Frames whose feature count is 0, 1 or 2 are skipped with no network request.
     */
    private static final int featureThreshold = 3;

    public CloudRecogThread() {
        super("hiar cloud thread");
    }

    /**
     * Canonical paths resolve ".." and links before the prefix test, and the added separator keeps
     * a sibling such as "/a/keys2/x" from matching folder "/a/keys"; for example "/a/keys/../x.db"
     * becomes "/a/x.db" and returns false. An empty folder means the current directory, and an
     * IOException gives false.
     */
    private static boolean isInFolder(String folder, String path) {
        try {
            String base = new File(folder.isEmpty() ? "." : folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Decodes twice: first only the bounds, then with a sample size of the shorter side divided by
     * oSize. For a 1280x720 JPEG and oSize 240 that is 720/240 = 3, which the decoder rounds down
     * to the power of two 2, giving 640x360; a shorter side below oSize gives 0, which the decoder
     * treats as 1.
     */
    public static Bitmap getBestBitmap(byte[] data, int oSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int size;
        int minNum;
        if (options.outHeight > options.outWidth) {
            minNum = options.outWidth;
        } else {
            minNum = options.outHeight;
        }
        size = minNum / oSize;
        options.inSampleSize = size;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * Converts an NV21 frame to a full-quality JPEG, shrinks it through getBestBitmap, scales it
     * to a height of 240 unless one side is already 240, and re-encodes at quality 80. Any
     * exception is logged and gives null.
     */
    public byte[] getCloudData(byte[] imageData,int width,int height) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bitmap=null;
        try {
            YuvImage image = new YuvImage(imageData, ImageFormat.NV21, width, height, null);
            Rect rect = new Rect(0, 0, width, height);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            image.compressToJpeg(rect, 100, out);
            byte[] data = out.toByteArray();
            out.flush();
            out.close();
            bitmap = getBestBitmap(data, 240);
            // Scaling is skipped if either side is already 240. Example: a 1280x720 frame
            // subsamples to 640x360, neither side is 240, so picWidth = 1280*240/720 = 426 and the
            // bitmap becomes 426x240, keeping the frame's aspect ratio.
            if(bitmap.getWidth()!=240&&bitmap.getHeight()!=240){
                int picWidth=width*240/height;
                bitmap=Bitmap.createScaledBitmap(bitmap,picWidth,240,false);
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG,80,baos);
            data=baos.toByteArray();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("cloud", "getCloudData: "+e.toString() );
            return null;
        }finally {
            // Recycling here is after the compressed bytes were copied out of the bitmap, so the
            // returned array does not depend on it.
            if (bitmap != null) {
                bitmap.recycle();
            }
            try {
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The monitor is taken only to notify, which wakes run() from its wait on it; run() holds it
     * only around that wait, so the call does not wait for a pass, its sleep or its request.
     */
    public void myResume() {
        if (status == RUNNING)
            return;

        synchronized (this) {
            status = RUNNING;
            notify();
        }
    }

    /**
     * A suspended run() is parked in wait(), so it is woken to see STOP and end. A running one is
     * not waited for: it sees STOP on its next pass.
     */
    public void myStop() {
        if (status == SUSPEND) {
            synchronized (this) {
                status = STOP;
                notify();
            }
        }
        status = STOP;
    }

    /**
     * Only the flag changes; run() parks on its next pass, and onNewFrame stops taking frames at
     * once.
     */
    public void mySuspend() {
        status = SUSPEND;
    }

    /**
     * The dimensions are stored on every call, but the frame itself only while running and when
     * the slot is free.
     */
    public void onNewFrame(byte[] data,int width,int heigth) {

        frameWidth = width;
        frameHeight = heigth;

        if (status != RUNNING)
            return;

        if (canAcceptFrame) {
            frameData = data;
            hasPendingFrame = true;
            canAcceptFrame = false;
        }
    }

    /**
     * run() takes this object's monitor only to wait while suspended, so myResume and myStop never
     * wait for a pass, its network request or the sleep between passes.
     */
    @Override
    public void run() {

        try {
            while (status != STOP) {

                if (status == SUSPEND) {
                    LogUtil.Logi("cloud thread suspend");
                    synchronized (this) {
                        // Checked again under the monitor, so a myResume or myStop that came
                        // after the check above is not missed.
                        if (status == SUSPEND)
                            wait();
                    }
                } else {
                    if (hasPendingFrame) {
                        try {

                            // Runs on this thread, so the feature count and everything after it
                            // never hold up the frame producer.
                            int featureCount = Global.getImageFeatureCount(frameData, frameWidth, frameHeight);

                            LogUtil.Logi("featureCount: " + featureCount);

                            // continue goes straight back to the loop test and skips the
                            // two-second sleep, so a frame with too few features lets the next one
                            // be tried without that pause.
                            if (featureCount < featureThreshold) {
                                canAcceptFrame = true;
                                hasPendingFrame = false;
                                continue;
                            }

                            byte[] cloudData = getCloudData(frameData, frameWidth, frameHeight);
                            String requestResult = null;
                            requestResult = HiRequest.recognize(1, cloudData);

                            // An empty or missing response frees the slot and, like the feature
                            // check, skips the sleep.
                            if (requestResult == null || requestResult.equals("")) {
                                canAcceptFrame = true;
                                hasPendingFrame = false;
                                continue;
                            }

                            LogUtil.Logi(requestResult);

                            JSONObject resultJson = JSON.parseObject(requestResult);

                            // Only retCode 0 with a positive count is acted on, and only the first
                            // entry of "items" is used.
                            if (resultJson.getIntValue("retCode") == 0) {

                                int count = resultJson.getIntValue("count");
                                if (count > 0) {

                                    JSONArray jsonArray = resultJson.getJSONArray("items");
                                    JSONObject itemJson = jsonArray.getJSONObject(0);
                                    String jsonString = itemJson.toString();

                                    Instance instance = JsonParseUtil.parseInstance(jsonString);
                                    List<String> downloadTargetIds = new ArrayList<String>();
                                    if (instance.getResources().length > 0) {
                                        String targetId = instance.getTarget_id();
                                        Resource[] resources = instance.getResources();
                                        // targetId comes from the response and is used to build
                                        // file names, so both the .db and .json paths must resolve
                                        // inside their folders; if either does not, no resource of
                                        // this target is handled.
                                        boolean targetPathValid = isInFolder(FilePath.Instance().getKeyPath(), FilePath.Instance().getKeyPath() + targetId + ".db")
                                                && isInFolder(FilePath.Instance().getJsonPath(), FilePath.Instance().getJsonPath() + targetId + ".json");

                                        for (Resource res : resources) {
                                            // Only resources of source type 12 or 3 are handled.
                                            if (targetPathValid && (res.getSourceType() == 12 || res.getSourceType() == 3)) {
                                                String remoteSrcMd5 = res.getSourceMd5();

                                                String localSrcMd5 = SharedPreferencesUtil.Instance().getMd5(targetId);
                                                File keyFile = new File(FilePath.Instance().getKeyPath() + targetId + ".db");

                                                // The JSON and the recorded value are rewritten when
                                                // the stored MD5 differs from the server's or the
                                                // key file is missing; only a missing key file also
                                                // queues a download.
                                                if (!localSrcMd5.equals(remoteSrcMd5) || !keyFile.exists()) {

                                                    String items = jsonString;
                                                    FileUtil.saveStringToSDCard(FilePath.Instance().getJsonPath() + targetId + ".json", items);
                                                    SharedPreferencesUtil.Instance().put(targetId, remoteSrcMd5 + instance.getIsTracing());

                                                    if (!keyFile.exists()) {
                                                        downloadTargetIds.add(targetId);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // All queued targets are fetched as one zip into the key
                                    // folder, unpacked there and the zip deleted; the listener
                                    // hears the ids only after unpacking.
                                    if (downloadTargetIds.size() > 0) {
                                        String zipFilePath = FilePath.Instance().getKeyPath() + "key.zip";
                                        HiRequest.getARKeyByTargetID(downloadTargetIds.toArray(new String[0]), zipFilePath);
                                        FileUtil.unZipFile(FilePath.Instance().getKeyPath(), zipFilePath);
                                        new File(zipFilePath).delete();
                                        if(cloudRecoListener!=null){
                                            cloudRecoListener.cloudSuccess(downloadTargetIds);
                                        }
                                    }
                                }
                            }

                            canAcceptFrame = true;
                            hasPendingFrame = false;
                        } catch (Exception e) {
                            // A failed pass (an unreadable response, a failed request) frees
                            // the slot, and the loop goes on with a later frame, as after an
                            // empty response.
                            LogUtil.Loge(e.getMessage());
                            canAcceptFrame = true;
                            hasPendingFrame = false;
                        }
                    }

                }

                // Also reached right after a wake from wait(), so a resume takes effect only after
                // this sleep. An interrupt here or in wait() throws out of the loop and ends the
                // thread.
                Thread.sleep(2000);
            }

        } catch (Exception e) {
            // Any exception that escapes a pass, including an interrupt, ends the thread rather
            // than the pass.
            LogUtil.Loge(e.getMessage());
        }finally {

            cloudRecoListener=null;
        }
    }

    public void setCloudRecoListener(CloudRecoListener listener){

        cloudRecoListener=listener;
    }

}
