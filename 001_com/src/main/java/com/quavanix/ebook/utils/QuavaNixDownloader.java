/*
 * Downloads one issue's detail and images, resumably, and reports each state change as a
 * broadcast. preDownLoad asks the model for the detail XML, then parses it with Simple XML's
 * Persister on a worker thread. saveQuavaNix persists the result, builds imageList and nodeList,
 * and chains into startDownLoad. downLoad then walks imageList one index at a time from the bean's
 * current index, persisting progress after each step until downloadCompleted marks the bean
 * loaded. Every phase posts a message code to the handler, which sends an intent under a per-issue
 * action with a "Type" extra; loading and preLoading gate the chain, and pause or stop break it.
 */
package com.quavanix.ebook.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.quavanix.ebook.beans.QuavaNixDetailBean;
import com.quavanix.ebook.beans.QuavaNixSummaryBean;
import com.quavanix.ebook.controller.MyAjaxCallBack;
import com.quavanix.ebook.controller.MyApplication;
import com.quavanix.ebook.models.QuavaNixModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.FinalDb;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.HttpHandler;

import org.apache.http.Header;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Instances come only from getInstance, so one downloader per date carries its flags and lists
 * across screens.
 */
public class QuavaNixDownloader {

    FinalHttp finalHttp = new FinalHttp();
    QuavaNixModel model = new QuavaNixModel();
    AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    Context mContext;
    /**
     * The bean whose current index and loaded flag are persisted as the download advances, so
     * progress survives a new downloader.
     */
    public QuavaNixSummaryBean mQuavaNixSummaryBean;
    /**
     * Holds one entry per download step; the index matches the bean's getCurrent(), and empty
     * entries are stepped over, not fetched.
     */
    public List<String> imageList;
    public List<Integer> nodeList;
    FinalDb finalDb;
    HttpHandler<File> httpHandler;
    /**
     * Set true when the constructor finds the detail already prepared, or when Success_PreDownload
     * is handled.
     */
    public boolean saveSuccess;
    /**
     * Set by any 404 during a run and read by downloadCompleted; only deleteQuavaNix clears it
     * along with error404Num.
     */
    boolean error404;
    RequestHandle requestHandler;
    int error404Num;
    /**
     * Message codes posted to the handler; each maps to one broadcast Type string in
     * dispatchMessage.
     */
    private static final int Start_PreDownload = 0;
    private static final int Success_PreDownload = 1;
    private static final int Start_Download = 2;
    private static final int Progress_Download = 3;
    private static final int Success_Download = 4;
    private static final int Start_Delete = 5;
    private static final int Success_delete = 6;
    private static final int Pause_Download = 7;
    private static final int Failed_PreDownload = 8;
    private static final int Failed_Download = 9;
    private static final int Cancel_PreDownload = 10;

    /**
     * Keyed by the bean's date, so two beans with the same date share the first downloader and its
     * original context and bean.
     */
    private static Map<String, QuavaNixDownloader> webHuiDownloaderFactory = new HashMap<String, QuavaNixDownloader>();
    private boolean loading;
    private boolean preLoading;

    /**
     * The context and bean are used only when no downloader exists yet for that date; later calls
     * get the cached one unchanged.
     */
    public static QuavaNixDownloader getInstance(Context context, QuavaNixSummaryBean quavaNixBean) {
        QuavaNixDownloader quavaNixDownloader;
        if (webHuiDownloaderFactory.containsKey(quavaNixBean.getDate())) {
            quavaNixDownloader = webHuiDownloaderFactory.get(quavaNixBean.getDate());
        } else {
            quavaNixDownloader = new QuavaNixDownloader(context, quavaNixBean);
            webHuiDownloaderFactory.put(quavaNixBean.getDate(), quavaNixDownloader);
        }
        return quavaNixDownloader;
    }

    /**
     * Halts every cached downloader but keeps them, so a later getInstance returns the same
     * instance with its lists and progress.
     */
    public static void stopAll() {
        Iterator<Map.Entry<String, QuavaNixDownloader>> ite = webHuiDownloaderFactory.entrySet().iterator();
        while (ite.hasNext()) {
            Map.Entry<String, QuavaNixDownloader> entry = ite.next();
            QuavaNixDownloader downloader = entry.getValue();
            downloader.stop();
        }
    }

    /**
     * 停止所有下载，并清空缓存
     */
    public static void clearAll() {
        Iterator<Map.Entry<String, QuavaNixDownloader>> ite = webHuiDownloaderFactory.entrySet().iterator();
        while (ite.hasNext()) {
            Map.Entry<String, QuavaNixDownloader> entry = ite.next();
            QuavaNixDownloader downloader = entry.getValue();
            downloader.stop();
        }
        webHuiDownloaderFactory.clear();
    }


    /**
     * When the bean already holds a parsed detail, the lists are rebuilt here so downLoad can
     * resume without running preDownLoad again.
     */
    private QuavaNixDownloader(Context context, QuavaNixSummaryBean quavaNixSummaryBean) {
        this.mQuavaNixSummaryBean = quavaNixSummaryBean;
        mContext = context;
        this.finalDb = MyApplication.getFinalDb(mContext);
        imageList = new ArrayList<String>();
        nodeList = new ArrayList<Integer>();
        if (isPrepared()) {
            saveSuccess = true;
            getImageList();
            getNodeList();
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isPreLoading() {
        return preLoading;
    }

    public boolean isLoaded() {
        return mQuavaNixSummaryBean.isLoaded();
    }

    /**
     * The Start_PreDownload message sets preLoading on the handler's thread. The reply is parsed
     * off that thread, and a successful save flows straight into the image download.
     */
    public void preDownLoad() {
        handler.sendEmptyMessage(Start_PreDownload);
        requestHandler = model.getQuavaNixDetail(mQuavaNixSummaryBean.getID(), new MyAjaxCallBack() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(final String content) {
                // preLoading is cleared before parsing, so if read or save throws, the exception
                // is only printed: no flag stays set and no failure broadcast is sent.
                preLoading = false;
                final Serializer serializer = new Persister();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mQuavaNixSummaryBean.quavanixDetailBean = serializer.read(QuavaNixDetailBean.class, content);
                            saveQuavaNix();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                preLoading = false;
                handler.sendEmptyMessage(Failed_PreDownload);
                Toast.makeText(mContext, "加载失败，请检查网络", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Acts only once a detail request has been issued; the handle is kept, so a second call
     * cancels it again and sends another Cancel broadcast.
     */
    public void cancelPreDownLoad() {
        if (requestHandler != null) {
            preLoading = false;
            requestHandler.cancel(true);
            handler.sendEmptyMessage(Cancel_PreDownload);
        }
    }

    /**
     * The order matters: the detail is stored first, the lists are then built from it, and
     * Success_PreDownload is queued before Start_Download, so receivers see preparation finish
     * before downloading starts.
     */
    private void saveQuavaNix() {
        Util.saveQuavaNix(mQuavaNixSummaryBean, finalDb);
        getImageList();
        getNodeList();
        handler.sendEmptyMessage(Success_PreDownload);
        startDownLoad();
    }

    /**
     * Leaves the list untouched when the detail isn't prepared. Otherwise it empties the old list
     * object, which anyone holding the previous public reference will see, then swaps in a new
     * one.
     */
    private void getImageList() {
        if (isPrepared()) {
            imageList.clear();
            imageList = Util.getQuavaNixImageList(mQuavaNixSummaryBean.quavanixDetailBean);
        }
    }

    /**
     * Same pattern as getImageList, for node positions derived from the parsed detail.
     */
    private void getNodeList() {
        if (isPrepared()) {
            nodeList.clear();
            nodeList = Util.getQuavaNixNodeList(mQuavaNixSummaryBean.quavanixDetailBean);
        }
    }

    /**
     * Expects a non-empty imageList and a current index inside it, or get throws. Example with
     * three images and current 0: success advances to 1, then 2; at 2 the test 2 < 3 - 1 fails, so
     * downloadCompleted runs and current stays at 2.
     */
    public void downLoad() {
        if (loading) {
            String imageurl = imageList.get(mQuavaNixSummaryBean.getCurrent());

            // An empty URL advances synchronously by recursion, so a long run of empty entries
            // deepens the call stack before any network request.
            if (TextUtils.isEmpty(imageurl)) {
                if (mQuavaNixSummaryBean.getCurrent() < imageList.size() - 1) {
                    mQuavaNixSummaryBean.setCurrent(mQuavaNixSummaryBean.getCurrent() + 1);
                    updateProgress();
                    if (loading) {
                        downLoad();
                    }
                } else {
                    downloadCompleted();
                }
            } else {
                // The target file path is built from the issue date and the image URL.
                String imagePath = Util.getImagePath(mQuavaNixSummaryBean.getDate(), imageurl);
                httpHandler = new FinalHttp().download(imageurl, imagePath, false, new AjaxCallBack<File>() {
                    @Override
                    public void onSuccess(File file) {
                        super.onSuccess(file);
                        // Only a file finished while loading is still true continues the chain;
                        // after a pause, the index is still advanced and saved, and nothing new is
                        // requested.
                        if (mQuavaNixSummaryBean.getCurrent() < imageList.size() - 1) {
                            mQuavaNixSummaryBean.setCurrent(mQuavaNixSummaryBean.getCurrent() + 1);
                            updateProgress();
                            if (loading) {
                                downLoad();
                            }
                        } else {
                            downloadCompleted();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, int errorNo, String strMsg) {
                        super.onFailure(t, errorNo, strMsg);
                        switch (errorNo) {
                            // An errorNo of 0 with the exact message "user stop download thread"
                            // pauses quietly; any other errorNo-0 failure also shows the network
                            // toast.
                            case 0:
                                if (TextUtils.isEmpty(strMsg) || !strMsg.equals("user stop download thread"))
                                    Toast.makeText(mContext, "加载失败，请检查网络", Toast.LENGTH_LONG).show();
                                pause();
                                break;
                            // A 404 counts as a missing image: it is recorded and skipped with the
                            // same advance as a success, so a run can complete with error404 set.
                            case 404:
                                error404Num++;
                                error404 = true;
                                if (mQuavaNixSummaryBean.getCurrent() < imageList.size() - 1) {
                                    mQuavaNixSummaryBean.setCurrent(mQuavaNixSummaryBean.getCurrent() + 1);
                                    updateProgress();
                                    if (loading) {
                                        downLoad();
                                    }
                                } else {
                                    downloadCompleted();
                                }
                                break;
                            // Any other error pauses at the same index so a later start resumes it.
                            default:
                                Toast.makeText(mContext, "加载失败，请检查网络", Toast.LENGTH_LONG).show();
                                pause();
                        }

                    }
                });
            }
        }
    }

    /**
     * loading is set at once, but downLoad only runs when the handler processes Start_Download, so
     * a pause() in between makes that downLoad do nothing.
     */
    public void startDownLoad() {
        loading = true;
        handler.sendEmptyMessage(Start_Download);
    }

    /**
     * Pause_Download is broadcast only if an image request was ever made. stop() differs: it
     * cancels instead of stopping and sends no broadcast.
     */
    public void pause() {
        loading = false;
        if (httpHandler != null) {
            httpHandler.stop();
            handler.sendEmptyMessage(Pause_Download);
        }
    }

    public void stop() {
        loading = false;
        if (httpHandler != null) {
            httpHandler.cancel(true);
        }
    }

    /**
     * Saves the current index so a later downloader resumes there. The broadcast carries Progress
     * as that index and Count as the list size; for example, Progress 1 and Count 3 after the
     * first of three images.
     */
    public void updateProgress() {
        Util.upDateQuavaNix(mQuavaNixSummaryBean, finalDb);
        handler.sendEmptyMessage(Progress_Download);
    }

    /**
     * The loaded flag is persisted together with the final index, so isLoaded() stays true for new
     * downloaders built from the stored bean.
     */
    public void downloadCompleted() {
        if (error404) {
            Toast.makeText(mContext, "发现 " + Tool.getYearMonthDay2(mQuavaNixSummaryBean.getDate()) + " 部分配图未能下载成功，某些文章配图由此不会正确显示", 3000).show();
        }
        loading = false;
        mQuavaNixSummaryBean.setLoaded(true);
        Util.upDateQuavaNix(mQuavaNixSummaryBean, finalDb);
        handler.sendEmptyMessage(Success_Download);
    }

    /**
     * Deletion runs on a worker thread. The 404 state is reset only after Success_delete is
     * posted, so a receiver reacting to it could still observe the old values.
     */
    public void deleteQuavaNix() {
        handler.sendEmptyMessage(Start_Delete);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Util.deleteQuavaNix(mQuavaNixSummaryBean, finalDb);
                handler.sendEmptyMessage(Success_delete);
                error404 = false;
                error404Num = 0;
            }
        }).start();
    }

    /**
     * Prepared means a parsed detail with a non-empty forum list; it does not check that any
     * images exist.
     */
    public boolean isPrepared() {
        return mQuavaNixSummaryBean.quavanixDetailBean != null && mQuavaNixSummaryBean.quavanixDetailBean.getForumList() != null && mQuavaNixSummaryBean.quavanixDetailBean.getForumList().size() > 0;
    }

    /**
     * Receivers filter by this action per issue ID; every broadcast from this downloader shares it
     * and differs only in its Type extra.
     */
    private String getAction() {
        return "com.quavanix.ebook.ActionQuavaNix" + mQuavaNixSummaryBean.getID();
    }

    /**
     * Every state change is funnelled through this handler so the broadcasts and downLoad() run on
     * the thread that created the downloader; worker threads (saveQuavaNix, deleteQuavaNix) only post
     * message codes.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // This runs after the normal handling from super. Only Start_PreDownload and
            // Failed_PreDownload touch preLoading here.
            switch (msg.what) {
                case Start_PreDownload:
                    preLoading = true;
                    UmengUtil.onEvent(mContext, "Epaper_Download");
                    Intent intent_StartPreDownload = new Intent(getAction());
                    intent_StartPreDownload.putExtra("Type", "Type_StartPreDownload");
                    mContext.sendBroadcast(intent_StartPreDownload);
                    break;
                case Success_PreDownload:
                    saveSuccess = true;
                    Intent intent_SuccessPreDownload = new Intent(getAction());
                    intent_SuccessPreDownload.putExtra("Type", "Type_SuccessPreDownload");
                    mContext.sendBroadcast(intent_SuccessPreDownload);
                    break;
                case Start_Download:
                    // downLoad is called before the broadcast, so the first image request is
                    // already issued when receivers hear TYPE_StartDowmload.
                    downLoad();
                    Intent intent_StartDowmload = new Intent(getAction());
                    intent_StartDowmload.putExtra("Type", "TYPE_StartDowmload");
                    mContext.sendBroadcast(intent_StartDowmload);
                    break;

                case Progress_Download:
                    Intent intent_UpDateProgress = new Intent(getAction());
                    intent_UpDateProgress.putExtra("Type", "TYPE_UpDateProgress");
                    // Progress is read when the message is handled, so it may already be past the
                    // index that triggered the update.
                    intent_UpDateProgress.putExtra("Progress", mQuavaNixSummaryBean.getCurrent());
                    intent_UpDateProgress.putExtra("Count", imageList.size());
                    mContext.sendBroadcast(intent_UpDateProgress);
                    break;
                case Pause_Download:
                    Intent intent_PauseDowmload = new Intent(getAction());
                    intent_PauseDowmload.putExtra("Type", "TYPE_PauseDowmload");
                    mContext.sendBroadcast(intent_PauseDowmload);
                    break;
                case Success_Download:
                    Intent intent_SuccessDownload = new Intent(getAction());
                    intent_SuccessDownload.putExtra("Type", "Type_SuccessDownload");
                    mContext.sendBroadcast(intent_SuccessDownload);
                    break;
                case Failed_PreDownload:
                    preLoading = false;
                    Intent intent_FailedPreDownload = new Intent(getAction());
                    intent_FailedPreDownload.putExtra("Type", "Type_FailedPreDownload");
                    mContext.sendBroadcast(intent_FailedPreDownload);
                    break;
                case Start_Delete:
                    Intent start_Delete = new Intent(getAction());
                    start_Delete.putExtra("Type", "Type_StartDelete");
                    mContext.sendBroadcast(start_Delete);
                    break;
                case Success_delete:
                    Intent dele = new Intent(getAction());
                    dele.putExtra("Type", "Type_Delete");
                    mContext.sendBroadcast(dele);
                    break;
                case Cancel_PreDownload:
                    Intent cancel = new Intent(getAction());
                    cancel.putExtra("Type", "Type_CancelPreDownload");
                    mContext.sendBroadcast(cancel);
                    break;
            }
        }
    };

    /**
     * Shows the given message with an empty title; the single button only dismisses the dialog and
     * changes no downloader state.
     */
    public void showDialogError404(String message) {
        // Built on the context the downloader was created with.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("");
        builder.setMessage(message);
        builder.setPositiveButton(
                "确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

}
