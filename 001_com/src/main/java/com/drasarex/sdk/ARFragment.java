/*
 * Hosts the AR screen as a fragment: a GameView renders camera frames and widgets, and an inflated
 * overlay on top of it carries the scan, gallery, share and progress controls, all switched by the
 * uiState field. Camera frames arrive in onNewFrame and go to the SingleProcessThread for local
 * recognition and tracking and, only while scanning, to the CloudRecogThread; their callbacks
 * (onRecognized, onTracking, onLost, cloudSuccess) move uiState and the UI. Local targets are
 * <id>.db files under the key path, with an md5 plus tracing flag stored per id in
 * SharedPreferencesUtil; at start compareResource deletes stale ones, then addModelFromDir loads
 * the rest and starts both threads. Ids found later by the cloud or by unpacking a package are
 * queued, the process thread is suspended, and onRunnableSuspend rebuilds the gallery with them
 * before it resumes. Tapping the camera button walks a shot state into a share state, and
 * handleBack undoes each state one step.
 */
package com.drasarex.sdk;

import android.app.Fragment;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drasarex.sdk.adapter.CardAdapter;
import com.drasarex.sdk.adapter.CardScaleHelper;
import com.drasarex.sdk.camera.RendererController;
import com.drasarex.sdk.core.Context;
import com.drasarex.sdk.core.Gallery;
import com.drasarex.sdk.core.Game;
import com.drasarex.sdk.core.Global;
import com.drasarex.sdk.core.RecogAlgorithm;
import com.drasarex.sdk.core.Recognizer;
import com.drasarex.sdk.core.TargetInfo;
import com.drasarex.sdk.core.Tracker;
import com.drasarex.sdk.core.TrackingAlgorithm;
import com.drasarex.sdk.data.ARItem;
import com.drasarex.sdk.data.Instance;
import com.drasarex.sdk.data.Item;
import com.drasarex.sdk.data.Resource;
import com.drasarex.sdk.data.TargetProperty;
import com.drasarex.sdk.listener.CloudRecoListener;
import com.drasarex.sdk.listener.DownloadListener;
import com.drasarex.sdk.listener.GLCallback;
import com.drasarex.sdk.listener.ListenerManager;
import com.drasarex.sdk.listener.NewFrameListener;
import com.drasarex.sdk.listener.ShotCallback;
import com.drasarex.sdk.listener.SingleProcessListener;
import com.drasarex.sdk.net.HiRequest;
import com.drasarex.sdk.net.HttpUtil;
import com.drasarex.sdk.thread.CloudRecogThread;
import com.drasarex.sdk.thread.HSUncaughtException;
import com.drasarex.sdk.thread.RunnableSateCallback;
import com.drasarex.sdk.thread.SingleProcessThread;
import com.drasarex.sdk.thread.ThreadPool;
import com.drasarex.sdk.utils.DiskCacheManager;
import com.drasarex.sdk.utils.FilePath;
import com.drasarex.sdk.utils.FileUtil;
import com.drasarex.sdk.utils.JsonParseUtil;
import com.drasarex.sdk.utils.LogUtil;
import com.drasarex.sdk.utils.NetUtil;
import com.drasarex.sdk.utils.SharedPreferencesUtil;
import com.drasarex.sdk.utils.WeChatShare;
import com.drasarex.sdk.view.GameView;
import com.drasarex.sdk.view.NewScanView;
import com.drasarex.sdk.widget.Widget;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implements every callback it takes part in itself (thread state, process results, mode radio,
 * clicks, download progress, cloud results, camera frames, screenshots, GL surface), so this one
 * instance is what gets registered with GameView, the threads, ListenerManager and the downloader.
 */
public class ARFragment extends Fragment implements RunnableSateCallback, SingleProcessListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener, DownloadListener, CloudRecoListener, NewFrameListener, ShotCallback, GLCallback {
    /**
     * Target ids collected by the instance asyncLoadCloudPackageWithPath; created lazily there,
     * loaded and cleared by addModels when onRunnableSuspend runs.
     */
    private List<String> additionalIds;
    private CardAdapter mAdapter;
    private CardScaleHelper mCardScaleHelper = null;
    /**
     * Ids reported by cloudSuccess; they accumulate until onRunnableSuspend hands them to
     * addModels, which clears the list.
     */
    private List<String> cloudResult;
    private CloudRecogThread cloudThread;
    private RelativeLayout galleryLayout;
    /**
     * Last screenshot delivered to onShot; shareToWeChat sends it and onDestroy recycles it.
     */
    private Bitmap bitmap1;

    RadioButton galleryRadio;

    RelativeLayout cameraLayout;
    /**
     * Widgets of the item on screen, from a gallery card or a recognized target; kept so
     * handleBack and onSurfaceCreated can show them again.
     */
    Item[] items;
    String itemName;

    /**
     * Read in onCreateView to hide the radio group and to decide whether the checked listener is
     * attached at all, so it only takes effect when set before the view is created.
     */
    protected boolean bottomMenuVisible = true;
    RelativeLayout shareLayout;
    RecyclerView cardRecycler;
    FrameLayout rootLayout;
    GameView gameView;
    NewScanView scanView;
    ProgressBar progressBar;
    TextView progressText;
    TextView titleText;
    ImageView cameraButton;
    ImageView backButton;
    ImageView shareImage;
    RadioGroup modeRadioGroup;
    RadioButton scanRadio;
    SingleProcessThread singleProcessThread;
    Gallery gallery;
    Recognizer recognizer;
    Tracker tracker;
    Context arContext;
    TextView shareFriendText;
    TextView shareFriendZoneText;

    View contentView;
    /**
     * Every branch of this class depends on this value; it starts in SCAN, so the scanning UI is
     * the first screen.
     */
    protected UIState uiState = UIState.SCAN;

    /**
     * Receives what-codes 1 to 4 from this class; code 1 carries the item array posted by
     * showItem.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Set by onPause only when it suspended the process thread, so onResume resumes the thread in
     * exactly that case.
     */
    boolean pausedWhileScanning = false;
    /**
     * Makes showGalleryUI request the AR list once per fragment; it is set as soon as the request
     * is queued, not when it succeeds.
     */
    boolean arListLoaded = false;
    /**
     * Keeps a second tap from asking GameView for another shot before onShot has delivered the
     * first; onShot clears it.
     */
    boolean shotPending = false;
    /**
     * The projection is computed once, from the first frame's size and the GameView's size at that
     * moment.
     */
    boolean projectionInitialized = false;

    /**
     * Start of the current recognition-timeout window; 0 means no frame has arrived yet.
     */
    long lastRecogTime = 0;
    protected boolean defaultShareEnabled = false;

    /**
     * Rebuilds the gallery from every file in the key directory on a pool thread and then
     * initializes recognizer and tracker from it. Both worker threads are started here and nowhere
     * else in this class, so this runs once per fragment, reached through compareResource.
     */
    private void addModelFromDir() {
        ThreadPool.Instance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Unrealize before adding files, the same unrealize, add, realize order that
                    // addModels follows.
                    if (gallery.isRealized()) {
                        gallery.unrealize();
                    }

                    File downloadDir = new File(FilePath.Instance().getKeyPath());
                    // listFiles returns null when the key directory is missing; the resulting
                    // exception is caught below and the threads still start.
                    File files[] = downloadDir.listFiles();
                    // With no files the gallery stays unrealized and recognizer and tracker are
                    // not initialized here; addModels does both once ids arrive.
                    if (files.length > 0) {
                        for (File file : files) {
                            // Each file's name is passed as both of the last two arguments; for
                            // downloaded targets that name is <id>.db.
                            gallery.addModelDBFile(file.getPath().toString(), file.getName(), file.getName());
                        }

                        gallery.realize();
                        recognizer.initialize(gallery);
                        tracker.initialize(gallery);
                    }
                } catch (Exception e) {
                    android.util.Log.e("addModelFromDir", e.toString());
                } finally {
                    // Starting the threads in finally means frames are processed even when loading
                    // the models failed.
                    cloudThread.start();
                    singleProcessThread.start();
                }
            }
        });
    }

    /**
     * On a pool thread, adds keyPath + id + ".db" for each queued id, realizes the gallery again
     * and re-initializes recognizer and tracker, then resumes the process thread that was
     * suspended so this could run. The list passed in is cloudResult or additionalIds itself, and
     * clearing it keeps the same ids from being loaded again on the next suspend.
     */
    private void addModels(final List<String> ids) {
        ThreadPool.Instance().execute(new Runnable() {
            @Override
            public void run() {
                if (gallery.isRealized()) {
                    gallery.unrealize();
                }
                for (String id : ids) {
                    if (isPlainName(id)) {
                        gallery.addModelDBFile(FilePath.Instance().getKeyPath() + id + ".db", id, id);
                    }
                }

                gallery.realize();
                // Cleared only after realize, so the list still holds the ids while the gallery is
                // built.
                ids.clear();
                recognizer.initialize(gallery);
                tracker.initialize(gallery);

                singleProcessThread.myResume();
            }
        });
    }

    /**
     * Static loader usable without a fragment: initializes preferences and the cache root from the
     * given context, then unpacks the package on a pool thread. It only writes the .db, .json and
     * md5 records and loads nothing into a gallery, so the targets are loaded by addModelFromDir
     * the next time a fragment starts.
     */
    public static void asyncLoadCloudPackageWithPath(final String path, android.content.Context context, final LoadModelCallback callback) {
        if (!new File(path).exists()) {
            // The error text is the path followed directly by a fixed message; onComplete is not
            // called in this case.
            callback.onError(path + "not exits !");

            return;
        }

        SharedPreferencesUtil.Instance().init(context);
        FilePath.Instance().initRootPath(context.getExternalCacheDir().getPath());
        ThreadPool.Instance().execute(new Runnable() {
            @Override
            public void run() {
                dealZip(path);
                // onComplete runs on the pool thread, not the UI thread, and only when dealZip
                // returned without throwing.
                callback.onComplete();
            }
        });
    }

    /**
     * On a pool thread, asks the server for the current resource md5 of every id recorded in
     * preferences and deletes the local .db and .json of each id whose md5 changed, so stale
     * targets are not loaded. addModelFromDir is always called at the end, since finally also runs
     * after the early return and after an exception.
     */
    private void compareResource() {
        ThreadPool.Instance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Set<String> sets = SharedPreferencesUtil.Instance().getIds();
                    if (sets == null || sets.isEmpty()) {
                        return;
                    }
                    // Joins the ids with commas: {a, b} builds "a,b," and the substring drops the
                    // trailing comma to leave "a,b"; the empty check above guarantees at least one
                    // id.
                    String ids = "";
                    Iterator<String> iter = sets.iterator();
                    while (iter.hasNext()) {
                        ids = ids + iter.next() + ",";
                    }
                    ids = ids.substring(0, ids.length() - 1);

                    String resMd5Str = HiRequest.getResourceMD5(ids);
                    LogUtil.Logi("resourceMD5: " + resMd5Str);

                    JSONObject object = JSON.parseObject(resMd5Str);
                    // Only retCode 0 is processed; any other answer leaves every cached file in
                    // place.
                    if (object.getIntValue("retCode") == 0) {
                        JSONObject items = object.getJSONObject("items");
                        iter = items.keySet().iterator();
                        while (iter.hasNext()) {
                            String id = iter.next();
                            if (!isPlainName(id)) {
                                continue;
                            }
                            JSONObject tmp = items.getJSONObject(id);

                            TargetProperty targetProperty = JSON.parseObject(tmp.toString(), TargetProperty.class);
                            String md5 = "";
                            // Only the first md5 in the array is used; with none, md5 stays the
                            // empty string.
                            if (targetProperty.getResourcemd5() != null && targetProperty.getResourcemd5().length > 0) {
                                md5 = targetProperty.getResourcemd5()[0];
                            }

                            // Read before the put below, so the comparison sees the previously
                            // stored value.
                            String cache_md5 = SharedPreferencesUtil.Instance().getMd5(id);
                            // The stored value is the md5 with the tracing flag appended, e.g. md5
                            // "abc" and flag 1 are stored as "abc1".
                            SharedPreferencesUtil.Instance().put(id, md5+targetProperty.getIsTracing());

                            // On a change the .db is deleted and the record just written is
                            // removed, but the record is removed only when a .db existed; the
                            // cached .json is deleted either way, leaving addModelFromDir nothing
                            // to load for this id.
                            if (!cache_md5.equals(md5)) {
                                File file = new File(FilePath.Instance().getKeyPath() + id + ".db");
                                if (file.exists()) {
                                    file.delete();
                                    SharedPreferencesUtil.Instance().remove(id);
                                }

                                file = new File(FilePath.Instance().getJsonPath() + id + ".json");
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    android.util.Log.e("compareResource", e.toString());
                } finally {
                    addModelFromDir();
                }
            }
        });

    }

    /**
     * Unpacks a package without collecting ids; used by the static loader.
     */
    private static void dealZip(String path) {
        dealZip(path, null);
    }

    /**
     * Unzips the package into the temp path, then the reco.zip inside it into the same place, and
     * reads each file in temp/json. For each target with a resource of source type 0x0C or 0x03
     * whose md5 differs from the stored one, it saves the item json, records md5 plus tracing
     * flag, copies <id>.db to the key path if it is not there yet, and adds the id to ids when a
     * list is given. The temp path is emptied at the end.
     */
    private static void dealZip(String path, List<String> ids) {
        FileUtil.unZipFile(FilePath.Instance().getTempPath(), path);
        FileUtil.unZipFile(FilePath.Instance().getTempPath(), FilePath.Instance().getTempPath() + File.separator + "reco.zip");

        File tempDir = new File(FilePath.Instance().getTempPath() + File.separator + "json");
        // When the package has no json folder, listFiles returns null, the loop throws, and the
        // temp files are not deleted.
        File[] files = tempDir.listFiles();

        for (File file : files) {
            String content = FileUtil.readFile(file.getAbsolutePath());

            JSONObject object = JSON.parseObject(content);
            JSONArray jsonArray = object.getJSONArray("items");
            // Only the first entry of items is used; it becomes the content saved as <id>.json and
            // parsed below.
            content = jsonArray.getJSONObject(0).toString();

            Instance instance = JsonParseUtil.parseInstance(content);
            if (instance.getResources().length > 0) {
                String id = instance.getTarget_id();
                if (!isPlainName(id)) {
                    continue;
                }
                for (Resource res : instance.getResources()) {
                    if (res.getSourceType() == 0x0C || res.getSourceType() == 0x03) {

                        String md5 = res.getSourceMd5();
                        // An unchanged md5 skips the whole entry, including the .db copy and
                        // queuing the id.
                        if (!SharedPreferencesUtil.Instance().getMd5(id).equals(md5)) {
                            FileUtil.saveStringToSDCard(FilePath.Instance().getJsonPath() + id + ".json", content);

                            SharedPreferencesUtil.Instance().put(id, md5+instance.getIsTracing());

                            File kpmFile = new File(FilePath.Instance().getKeyPath() + id + ".db");
                            File tempKmpFile = new File(FilePath.Instance().getTempPath() + File.separator + id + ".db");
                            // An existing .db is never overwritten here; only a .db that is
                            // missing from the key path is copied in.
                            if (!kpmFile.exists() && tempKmpFile.exists()) {
                                FileUtil.copyFile(tempKmpFile.getAbsolutePath(), FilePath.Instance().getKeyPath() + id + ".db");
                            }
                            // The contains check keeps a target that has two matching resources
                            // from being queued twice.
                            if (ids != null && !ids.contains(id)) {
                                ids.add(id);
                            }
                        }
                    }
                }
            }
        }

        FileUtil.deleteFiles(FilePath.Instance().getTempPath());
    }

    /**
     * Accepts only a bare file name, so ids with path parts are never used to build file paths:
     * "abc" passes, while "../abc" fails because getName gives "abc". Null and the empty string
     * also fail.
     */
    private static boolean isPlainName(String id) {
        return id != null && id.length() > 0 && new File(id).getName().equals(id);
    }

    /**
     * Sets up the horizontal card list of AR items; tapping a card hides the gallery, enters
     * GALLERY_ITEM and shows the widgets of the card's first resource.
     */
    private void initRecyclerView(View view) {
        cardRecycler = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new
                LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        cardRecycler.setLayoutManager(layoutManager);
        //设置适配器
        mAdapter = new CardAdapter(getActivity().getApplicationContext());
        cardRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CardAdapter.MoreLoadListener() {
            @Override
            public void onItemClick(int position) {
                galleryLayout.setVisibility(View.GONE);
                cardRecycler.setVisibility(View.GONE);
                if (bottomMenuVisible) {
                    modeRadioGroup.setVisibility(View.GONE);
                }
                if (defaultShareEnabled) {
                    cameraLayout.setVisibility(View.VISIBLE);
                }
                uiState = UIState.GALLERY_ITEM;

                ARItem item = (ARItem) mAdapter.getDataList().get(position);
                itemName = item.getName();
                titleText.setText(itemName);
                // A card with no resources keeps the GALLERY_ITEM state and title but only shows a
                // toast, and back still returns to the gallery.
                if (item.getResources() == null || item.getResources().length == 0) {
                    Toast.makeText(getActivity(), "未设置资源！", Toast.LENGTH_LONG).show();
                    return;
                }
                // Only the first resource's objects are shown; they are also kept in items for
                // back navigation and surface re-creation.
                items = item.getResources()[0].getData().getObjects();
                showItem(items);
            }

            @Override
            public void onMoreBtn(View view) {
                Toast.makeText(getActivity(), "去看看", Toast.LENGTH_SHORT).show();
            }
        });

        //初始化
        mCardScaleHelper = new CardScaleHelper();
        mCardScaleHelper.setCurrentItemPos(0);
        mCardScaleHelper.attachToRecyclerView(cardRecycler);
    }

    /**
     * Writes a static constant, so the setting applies to every fragment in the process.
     */
    public static void setDefaultVideoLooping(boolean looping) {
        Constants.IS_DEFAULT_VIDEO_LOOPING = looping;
    }

    /**
     * On a pool thread, makes sure every 3d model among the items is unpacked under the model
     * path, then posts the items to the handler as message 1 for display. Downloads happen only in
     * GALLERY_ITEM; in any other state the message is posted at once without them.
     */
    private void showItem(final Item[] items) {
        ThreadPool.Instance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (uiState == UIState.GALLERY_ITEM) {
                        for (Item item : items) {
                            if (item.getType().equals("3d")) {
                                // The folder name is the file name up to its first dot:
                                // "car.v2.zip" gives "car", and a name without a dot is used
                                // whole.
                                int index = item.getFileName().indexOf(".");
                                String modelDirName = "";
                                if (index > -1) {
                                    modelDirName = item.getFileName().substring(0, index);
                                } else {
                                    modelDirName = item.getFileName();
                                }

                                // skip models that are already unpacked
                                if (new File(FilePath.Instance().getModelPath() + modelDirName).exists()) {
                                    continue;
                                }

                                // Own <name>.zip, unpacked into a temporary folder that is renamed to the
                                // model folder once complete, as GPModel does.
                                String zipPath = FilePath.Instance().getModelPath() + modelDirName + ".zip";
                                String tmpDir = FilePath.Instance().getModelPath() + modelDirName + ".tmp" + File.separator;
                                // Progress of this download is reported through the onDownLoad
                                // callbacks of this fragment.
                                HttpUtil.doGetDownloadFile(item.getContent(), zipPath, ARFragment.this);
                                new File(tmpDir).mkdir();

                                FileUtil.unZipFile(tmpDir, zipPath);
                                // If the download or unzip throws, the zip and the .tmp folder
                                // stay behind and the catch below is reached before message 1, so
                                // none of the items are shown.
                                new File(tmpDir).renameTo(new File(FilePath.Instance().getModelPath() + modelDirName));

                                File file = new File(zipPath);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }
                    }
                    Message msg = myHandler.obtainMessage();
                    msg.obj = items;
                    msg.what = 1;
                    myHandler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void cloudSuccess(List<String> list) {
        LogUtil.Logi("cloudSuccess");

        if (cloudResult == null) {
            cloudResult = new ArrayList<String>();
        }

        cloudResult.addAll(list);
        singleProcessThread.mySuspend();
    }

    /**
     * Fetches the AR list on a pool thread and hands the parsed items to the card adapter on the
     * UI thread; a failed request or parse is only printed.
     */
    public void getARList() {
        ThreadPool.Instance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    long time = System.currentTimeMillis();
                    JSONObject object = JSON.parseObject(HiRequest.getARList());
                    int retCode = object.getIntValue("retCode");
                    int total = object.getIntValue("total");
                    if (retCode == 0) {
                        final List<ARItem> arLists = JSON.parseArray(object.getString("items"), ARItem.class);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mAdapter.setDatas(arLists);
                            }
                        });
                    }

                    LogUtil.Logi("pre time: " + (System.currentTimeMillis() - time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Moves back one UI state and returns true. States with no case here (SCAN, GALLERY,
     * SCAN_TRACKGING and the shot states) return false and change nothing.
     */
    public boolean handleBack() {
        switch (uiState) {
            case SCAN_NOTRACKING_SHARE:
                // Returns to the recognized item and shows its widgets again, since onShot cleared
                // them.
                shareLayout.setVisibility(View.GONE);
                if (defaultShareEnabled) {
                    cameraLayout.setVisibility(View.VISIBLE);
                }
                uiState = UIState.SCAN_RECOGNIZED_NOTRACKING;
                showItem(items);
                return true;

            case SCAN_SHARE:
                // Leaving the share of a tracking shot goes straight back to plain scanning and
                // resumes the process thread that onClick suspended.
                shareLayout.setVisibility(View.GONE);
                scanView.setVisibility(View.VISIBLE);
                Game.Instance().switchCameraSanning(true);
                if (bottomMenuVisible) {
                    modeRadioGroup.setVisibility(View.VISIBLE);
                    modeRadioGroup.setClickable(true);
                    scanRadio.setClickable(true);
                    galleryRadio.setClickable(true);
                }

                singleProcessThread.myResume();

                uiState = UIState.SCAN;
                return true;

            case GALLERY_SHARE:
                // Also restores the item title that onShot replaced with the share title.
                shareLayout.setVisibility(View.GONE);
                if (defaultShareEnabled) {
                    cameraLayout.setVisibility(View.VISIBLE);
                }

                uiState = UIState.GALLERY_ITEM;
                titleText.setText(itemName);
                showItem(items);
                return true;

            case GALLERY_ITEM:
                // Back from an item to the card list, with the app name as title again.
                gameView.clearWigets();

                galleryLayout.setVisibility(View.VISIBLE);
                cardRecycler.setVisibility(View.VISIBLE);
                if (bottomMenuVisible) {
                    modeRadioGroup.setVisibility(View.VISIBLE);
                }
                if (defaultShareEnabled) {
                    cameraLayout.setVisibility(View.GONE);
                }
                uiState = UIState.GALLERY;
                titleText.setText(getResources().getString(R.string.app_name));
                return true;

            case SCAN_RECOGNIZED_NOTRACKING:
                // Drops the recognized item and restarts camera scanning and the process thread.
                gameView.clearWigets();
                singleProcessThread.myResume();
                Game.Instance().switchCameraSanning(true);

                scanView.setVisibility(View.VISIBLE);
                if (bottomMenuVisible) {
                    modeRadioGroup.setVisibility(View.VISIBLE);
                    modeRadioGroup.setClickable(true);
                    scanRadio.setClickable(true);
                    galleryRadio.setClickable(true);
                }

                if (defaultShareEnabled) {
                    cameraLayout.setVisibility(View.GONE);
                }
                uiState = UIState.SCAN;
                return true;
        }

        return false;
    }

    /**
     * Disables the three mode controls and schedules handler message 2 in 200 ms, replacing any
     * pending one, before switching the UI.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        radioGroup.setClickable(false);
        scanRadio.setClickable(false);
        galleryRadio.setClickable(false);
        myHandler.removeMessages(2);
        myHandler.sendEmptyMessageDelayed(2, 200);

        if (i == R.id.rb_gallery) {
            showGalleryUI();
        } else if (i == R.id.rb_scan) {
            showScanUI();
        }
    }

    @Override
    public void onClick(View view) {
        final int i = view.getId();
        if (i == R.id.camera_iv) {
            // Only the three states that show content move to a shot state; in any other state the
            // screenshot is still requested, but onShot changes no state.
            if (uiState == UIState.SCAN_TRACKGING) {
                uiState = UIState.SCAN_SHOT;

                // The process thread is suspended at once for a tracking shot; the SCAN_SHARE case
                // of handleBack resumes it.
                singleProcessThread.mySuspendImmediately();
            } else if (uiState == UIState.GALLERY_ITEM) {
                uiState = UIState.GALLERY_ITEM_SHOT;
            } else if (uiState == UIState.SCAN_RECOGNIZED_NOTRACKING) {
                uiState = UIState.SCAN_NOTRACKING_SHOT;
            }

            if (!shotPending) {
                gameView.needShot();
                shotPending = true;
            }

            if (defaultShareEnabled) {
                cameraLayout.setVisibility(View.GONE);
            }
            shareImage.setScaleType(ImageView.ScaleType.CENTER);
            // A placeholder image and disabled share buttons remain until onShot delivers the
            // bitmap.
            shareImage.setImageResource(R.mipmap.default_pic);
            shareLayout.setVisibility(View.VISIBLE);

            shareFriendText.setClickable(false);
            shareFriendZoneText.setClickable(false);
        } else if (i == R.id.share_friend_tv) {
            shareToWeChat(false);
        } else if (i == R.id.share_friendzone_tv) {
            shareToWeChat(true);
        } else if (i == R.id.back) {
            // In the two top-level states the back button leaves the screen; everywhere else it
            // steps back through handleBack.
            if (uiState == UIState.GALLERY || uiState == UIState.SCAN) {
                getActivity().onBackPressed();
            } else {
                handleBack();
            }
        }
    }

    /**
     * Prepares shared storage before any view exists: preferences, the cache root that every
     * FilePath path is built on, the uncaught-exception handler, and bundled assets copied to the
     * image and game paths.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferencesUtil.Instance().init(getActivity());
        FilePath.Instance().initRootPath(getActivity().getExternalCacheDir().getPath());

        HSUncaughtException.getInstance().register();

        FileUtil.copyAssetsFileToSDCard(getActivity(), "music/audio.png", FilePath.Instance().getImgPath() + "audio.png", false);
        FileUtil.CopyAssets2SDcard(getActivity(), "game", FilePath.Instance().getGamePath(), false);
    }

    /**
     * Builds the GameView under the inflated overlay, creates the context, a KPM gallery,
     * recognizer, tracker and both threads, then calls compareResource, which goes on to load the
     * models and start the threads, and registers this fragment for frames and process results.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootLayout = new FrameLayout(getActivity());
        gameView = new GameView(getActivity());
        gameView.setShotCallback(this);
        gameView.setGlCallback(this);

        contentView = getActivity().getLayoutInflater().inflate(R.layout.view, null);
        titleText = (TextView) contentView.findViewById(R.id.title);
        scanView = (NewScanView) contentView.findViewById(R.id.scan);
        progressText = (TextView) contentView.findViewById(R.id.progressText);
        modeRadioGroup = (RadioGroup) contentView.findViewById(R.id.radioGroup);
        if (!bottomMenuVisible) {
            modeRadioGroup.setVisibility(View.GONE);
        }
        galleryRadio = (RadioButton) contentView.findViewById(R.id.rb_gallery);
        scanRadio = (RadioButton) contentView.findViewById(R.id.rb_scan);
        galleryLayout = (RelativeLayout) contentView.findViewById(R.id.galley_rl);
        cameraLayout = (RelativeLayout) contentView.findViewById(R.id.camera_layout);
        cameraButton = (ImageView) contentView.findViewById(R.id.camera_iv);
        cameraButton.setOnClickListener(this);
        backButton = (ImageView) contentView.findViewById(R.id.back);
        backButton.setOnClickListener(this);
        if (bottomMenuVisible) {
            modeRadioGroup.setOnCheckedChangeListener(this);
        }
        progressBar = (ProgressBar) contentView.findViewById(R.id.progressBar);
        shareLayout = (RelativeLayout) contentView.findViewById(R.id.share_layout);
        shareFriendText = (TextView) contentView.findViewById(R.id.share_friend_tv);
        shareFriendZoneText = (TextView) contentView.findViewById(R.id.share_friendzone_tv);
        shareImage = (ImageView) contentView.findViewById(R.id.share_img);
        shareFriendText.setOnClickListener(this);
        shareFriendZoneText.setOnClickListener(this);

        initRecyclerView(contentView);

        // GameView is added first so the overlay is drawn on top of it.
        rootLayout.addView(gameView);
        rootLayout.addView(contentView);

        arContext = new Context();
        gallery = arContext.createGallery();
        gallery.initialize(RecogAlgorithm.KPM, TrackingAlgorithm.KPM);

        gameView.setGallery(gallery);

        recognizer = arContext.createRecognizer();
        tracker = arContext.createTracker();

        cloudThread = new CloudRecogThread();
        cloudThread.setCloudRecoListener(this);

        singleProcessThread = new SingleProcessThread(recognizer, tracker, gallery, this);

        if (!NetUtil.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), "无网络链接！", Toast.LENGTH_LONG).show();
        }

        try {
            // App key and secret come from the activity's meta-data; unless both keys are present,
            // setAppkeyAndSecret is not called.
            ActivityInfo ai = getActivity().getApplicationContext().getPackageManager().getActivityInfo(getActivity().getComponentName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null && ai.metaData.containsKey("HiAR_APPKEY") && ai.metaData.containsKey("HiAR_APPSECRET")) {
                HiRequest.setAppkeyAndSecret(ai.metaData.getString("HiAR_APPKEY"), ai.metaData.getString("HiAR_APPSECRET"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Must come after the gallery, recognizer, tracker and both threads exist, because its
        // pool task ends up using all of them.
        compareResource();
        ListenerManager.Instance().addSingleProcessListener(this);
        ListenerManager.Instance().addNewFrameListener(this);

        DisplayMetrics metrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // Stores 160 divided by the screen density, e.g. 160 / 480 = 0.333 at 480 dpi.
        Constants.DPI = 160.0f / metrics.densityDpi * 1.0f;
        LogUtil.Logi("dpi: " + metrics.densityDpi);

        return rootLayout;
    }

    /**
     * Stops both threads and detaches callbacks and listeners; the native recognizer, tracker,
     * gallery and context are released in onRunnableStop, not here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(bitmap1 != null) {
            bitmap1.recycle();
            bitmap1 = null;
        }
        if (scanView != null) {
            scanView.stopAni();
            scanView.release();
        }

        gameView.setShotCallback(null);
        gameView.setGlCallback(null);
        items = null;

        cloudThread.setCloudRecoListener(null);
        cloudThread.myStop();
        singleProcessThread.myStop();

        Game.Instance().release();

        ListenerManager.Instance().removeNewFrameListener(this);
        ListenerManager.Instance().removeSingleProcessListener(this);
    }

    @Override
    public void onDownLoadComplete() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDownLoadProgress(final int current, final int max) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Integer percent, e.g. 350 of 1000 gives 35. current * 100 is int arithmetic and
                // overflows once current passes about 21.4 million, and a max of 0 throws
                // ArithmeticException.
                int progress = current * 100 / max;
                progressText.setText(String.format(getResources().getString(R.string.loading) + "%d %%", progress));

                progressBar.setProgress(progress);
            }
        });
    }

    @Override
    public void onDownLoadStart(int max) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The bar always uses a 0 to 100 scale; the real max is applied as the divisor in
                // onDownLoadProgress.
                progressBar.setMax(100);
                progressBar.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onLost(TargetInfo result) {
        // Any state other than SCAN, not only SCAN_TRACKGING, is reset to SCAN here.
        if (uiState != UIState.SCAN) {
            uiState = UIState.SCAN;
            // 仍在识别状态时，允许切换GAL/Scan
            myHandler.removeMessages(4);
            // Message 4 is posted 20 ms later and replaces any pending one.
            myHandler.sendEmptyMessageDelayed(4, 20);

            if (bottomMenuVisible) {
                modeRadioGroup.setClickable(true);
                scanRadio.setClickable(true);
                galleryRadio.setClickable(true);
            }
        }
    }

    @Override
    public void onNewFrame(byte[] data, int width, int height) {
        RendererController.Instance().onFrame(data, width, height);

        if (!projectionInitialized) {
            Global.getCalibInfo(width, height);
            // The frame's calibration is scaled to GameView's current width and height, so the
            // result depends on the view being laid out when the first frame arrives.
            Global.resizeProjectMatrix(width, height, gameView.getWidth(), gameView.getHeight(), Global.getOriginProject());
            Widget.setProjectMatrix(Global.getGLProject());
            Game.Instance().setCameraProjectionMatrix(Global.getGLProject());

            projectionInitialized = true;
        }

        if (lastRecogTime == 0) {
            lastRecogTime = System.currentTimeMillis();
        }
        if (uiState == UIState.SCAN) {
            // The notice is shown each time RECOGNIZE_TIME_OUT ms pass in SCAN without a change of
            // state; outside SCAN the window keeps restarting, so the count begins anew on return.
            final long timeout = System.currentTimeMillis() - lastRecogTime;
            if (timeout > Constants.RECOGNIZE_TIME_OUT) {
                LogUtil.Logi("recognize time out");

                scanView.showNotice();

                lastRecogTime = System.currentTimeMillis();
            }
        } else {
            lastRecogTime = System.currentTimeMillis();
        }

        if (uiState == UIState.SCAN || uiState == UIState.SCAN_TRACKGING) {
            // The process thread gets its own copy of the frame, while the cloud thread below
            // receives the original array.
            singleProcessThread.onNewFrame(data.clone(), width, height);
        }

        gameView.requestRender();
        // The cloud thread only sees frames in plain SCAN, so cloud recognition stops once a
        // target is recognized or tracked.
        if (uiState != UIState.SCAN) {
            return;
        }

        cloudThread.onNewFrame(data, width, height);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Restarts the timeout window so time spent paused does not count towards the scan notice.
        lastRecogTime = System.currentTimeMillis();
        gameView.onPause();
        // Tracking does not survive a pause: the state falls back to SCAN with the scan UI
        // visible, and pausedWhileScanning tells onResume to resume the thread.
        if (uiState == UIState.SCAN || uiState == UIState.SCAN_TRACKGING) {
            singleProcessThread.mySuspendImmediately();

            if (uiState == UIState.SCAN_TRACKGING) {
                backButton.setVisibility(View.VISIBLE);
                scanView.setVisibility(View.VISIBLE);
                uiState = UIState.SCAN;

                if (bottomMenuVisible) {
                    modeRadioGroup.setVisibility(View.VISIBLE);
                }
                if (defaultShareEnabled) {
                    cameraLayout.setVisibility(View.GONE);
                }
            }
            pausedWhileScanning = true;
        }
    }

    @Override
    public void onRecognized(final TargetInfo result) {
        if (uiState == UIState.GALLERY) {
            gameView.onLost(result);
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result.getIsTracking() == 0) {
                    uiState = UIState.SCAN_RECOGNIZED_NOTRACKING;

                    Game.Instance().switchCameraSanning(false);

                    if (bottomMenuVisible) {
                        modeRadioGroup.setClickable(false);
                        scanRadio.setClickable(false);
                        galleryRadio.setClickable(false);
                    }

                    items = result.getArItems();
                    showItem(items);

                    scanView.setVisibility(View.GONE);
                    if (bottomMenuVisible) {
                        modeRadioGroup.setVisibility(View.GONE);
                    }
                    if (uiState != UIState.SCAN_SHOT) {
                        if (defaultShareEnabled) {
                            cameraLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (uiState == UIState.SCAN) {
            Constants.SHOW_CAMERA_SCAN = true;
        } else {
            Constants.SHOW_CAMERA_SCAN = false;
        }

        gameView.onResume();

        if (pausedWhileScanning) {
            singleProcessThread.myResume();
            pausedWhileScanning = false;
        }
    }

    @Override
    public void onRunnableStop() {
        recognizer.release();
        tracker.release();
        gallery.unrealize();
        gallery.removeAll();
        gallery.release();
        arContext.release();

        DiskCacheManager.Instance().autoClearChche();
        LogUtil.Logi("onRunnableStop");
    }

    @Override
    public void onRunnableSuspend() {
        LogUtil.Logi("onRunnableSuspend");
        if (cloudResult != null && cloudResult.size() > 0) {
            addModels(cloudResult);
        }

        if (additionalIds != null && additionalIds.size() > 0) {
            addModels(additionalIds);
        }
    }

    @Override
    public void onShot(final Bitmap bitmap) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uiState == UIState.SCAN_SHOT) {
                    gameView.clearWigets();
                    backButton.setVisibility(View.VISIBLE);
                    uiState = UIState.SCAN_SHARE;
                } else if (uiState == UIState.GALLERY_ITEM_SHOT) {
                    titleText.setText(getResources().getString(R.string.share));
                    uiState = UIState.GALLERY_SHARE;
                    gameView.clearWigets();
                } else if (uiState == UIState.SCAN_NOTRACKING_SHOT) {
                    uiState = UIState.SCAN_NOTRACKING_SHARE;
                    gameView.clearWigets();
                }

                shareFriendText.setClickable(true);
                shareFriendZoneText.setClickable(true);
                shareImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                shareImage.setImageBitmap(bitmap);
                FileUtil.saveImageToGallery(getActivity(), bitmap);
                bitmap1 = bitmap;

                // Cleared last so the next camera tap can request a new shot.
                shotPending = false;
            }
        });
    }

    @Override
    public void onSurfaceCreated() {
        if(uiState == UIState.GALLERY_ITEM || uiState == UIState.SCAN_RECOGNIZED_NOTRACKING) {
            showItem(items);
        }
    }

    @Override
    public void onTracking(TargetInfo result) {
        if (uiState != UIState.SCAN_TRACKGING) {
            uiState = UIState.SCAN_TRACKGING;
            // 正在tracking时，禁用GAL/Scan
            myHandler.removeMessages(3);
            myHandler.sendEmptyMessage(3);

            if (bottomMenuVisible) {
                modeRadioGroup.setClickable(false);
                scanRadio.setClickable(false);
                galleryRadio.setClickable(false);
            }
        }
    }

    public void setCloudCollectionIds(String s) {
        HiRequest.setCollectionIds(s);
    }

    /**
     * Only takes effect when called before onCreateView.
     */
    public void showBottomMuenu(boolean show) {
        bottomMenuVisible = show;
    }

    /**
     * Camera scanning is switched off and the card list shown. Offline, the list is not requested
     * and arListLoaded stays false, so a later switch tries again.
     */
    public void showGalleryUI() {
        Game.Instance().switchCameraSanning(false);
        uiState = UIState.GALLERY;

        backButton.setVisibility(View.VISIBLE);

        scanView.setVisibility(View.GONE);
        cardRecycler.setVisibility(View.VISIBLE);
        galleryLayout.setVisibility(View.VISIBLE);

        if (!NetUtil.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), "无网络链接！", Toast.LENGTH_LONG).show();
            return;
        }

        if (!arListLoaded) {
            getARList();
            arListLoaded = true;
        }
    }

    /**
     * The process thread is resumed only when its status is not already running.
     */
    public void showScanUI() {
        Game.Instance().switchCameraSanning(true);
        uiState = UIState.SCAN;
        // 1 is the thread's running status
        if (singleProcessThread.status != 1) {
            singleProcessThread.myResume();
        }

        galleryLayout.setVisibility(View.GONE);
        scanView.setVisibility(View.VISIBLE);
        cardRecycler.setVisibility(View.GONE);
    }

    /**
     * Read whenever the camera layout is shown or hidden, so it applies from the next change of
     * state.
     */
    public void useDefaultShare(boolean useDefaultShare) {
        defaultShareEnabled = useDefaultShare;
    }

    /**
     * Shares bitmap1, the last shot; a toast is shown when sharePicToWx returns false.
     */
    void shareToWeChat(boolean toFriendZone) {
        if (!NetUtil.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), "无网络链接！", Toast.LENGTH_LONG).show();
            return;
        }
        boolean isInstallWx = WeChatShare.Instance().sharePicToWx(toFriendZone, getActivity(), bitmap1);
        if (!isInstallWx) {
            Toast.makeText(getActivity(), "未安装微信!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Unpacks on a pool thread and collects new or changed target ids into additionalIds; if any
     * were found the process thread is suspended so onRunnableSuspend loads them into the gallery.
     * onComplete is called once unpacking is done, before those targets are loaded.
     */
    public void asyncLoadCloudPackageWithPath(final String path, final LoadModelCallback callback) {
        if (additionalIds == null) {
            additionalIds = new ArrayList<String>();
        }

        if (!new File(path).exists()) {
            callback.onError(path + "not exits !");

            return;
        }

        ThreadPool.Instance().execute(new Runnable() {
            @Override
            public void run() {
                dealZip(path, additionalIds);

                if (additionalIds.size() > 0) {
                    singleProcessThread.mySuspend();
                }

                callback.onComplete();
            }
        });
    }

    /**
     * Reports the result of asyncLoadCloudPackageWithPath: onError only for a missing path, on the
     * caller's thread; onComplete from a pool thread.
     */
    public interface LoadModelCallback {
        public void onComplete();

        public void onError(String description);
    }
}
