/*
 * Uploads a list of feedback media items to object storage one at a time and, once all of them
 * reach 100 percent, submits the feedback text with their object keys to the feedback service.
 * onBookSaved starts the chain through uploadCompressedItems, which compresses large files first,
 * and onBookUpdated restarts it through onListUpdated, which uploads the item's uri as is; each
 * successful upload then starts the next item that is not COMPLETED. Meanwhile a 300 ms interval
 * polls the size-weighted progress, stops on any FAIL state and sends the payload once. Shared
 * state is uploadList, the single uploadTask that each new upload cancels, and ossInfo, whose
 * bucket every request needs.
 */
package app.ebook.callback;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.bratetia.http.exception.ApiException;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.quavanix.ebook.base.BasePresenter;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.OssInfoResp;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;
import com.quavanix.ebook.ui.mine.leaknews.state.UploadState;

import app.cache.CacheDirs;
import app.cache.RxHelper;

import format.CountFormatter;
import util.MediaStoreHelper;

import model.UploadItem;

import id.zelory.compressor.Compressor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import service.NetworkManager;

import log.Logger;

import app.AppContext;
import util.FileUtils;

/**
 * Acts as the upload side of the feedback screen: the view callbacks it receives are cast to
 * EbookDownloadCallback before progress, percent, finish and error are reported.
 */
public class FeedbackUploadPresenter extends BasePresenter implements EbookLoadCallback {

    /**
     * Storage credentials and bucket; null means they must be fetched before the next upload, and
     * getBucket2 resets it to null when its data is missing.
     */
    private OssInfoResp ossInfo;
    private final Context context;
    /**
     * Client used for every upload and delete request; it is only read through getOssClient.
     */
    private OSSClient ossClient;
    /**
     * The one running upload; starting another upload cancels it, and the failure callbacks
     * compare against it to tell a superseded task from a cancelled one.
     */
    private OSSAsyncTask uploadTask;
    private final DecimalFormat decimalFormat;
    /**
     * Created lazily by postState so that view updates always run on the main looper.
     */
    Handler mainHandler;
    /**
     * List of UploadItem whose positions are reported to the view; reassigned by onListUpdated and
     * uploadCompressedItems each time the chain moves on.
     */
    ArrayList uploadList;

    public FeedbackUploadPresenter(EbookDownloadCallback view, Context context) {
        super(view);
        // The application context is kept rather than the caller's context, so the presenter does
        // not hold on to a screen.
        this.context = context.getApplicationContext();
        decimalFormat = new DecimalFormat("0.00");
    }

    // overall progress in percent, weighted by each item's size
    final float averageProgress(ArrayList list){
        // Each item adds progress/100 of its size to loaded; for sizes 100 and 300 at 50 and 100
        // percent, loaded is 50 + 300 = 350 of 400, giving 87.5. An empty list or all-zero sizes
        // gives 0/0, which is NaN and never equals 100.
        float loaded = 0, total = 0;
        for (Object o : list ){
          UploadItem item = (UploadItem) o;
          loaded += item.progress/ 100.0f * item.size;
          total += item.size;
        }

        // When every item is at 100, loaded is built from the same sizes as total, so the ratio is
        // exactly 1 and the result is exactly 100f, which the equality checks in the polling
        // chains rely on.
        return loaded / total * 100.0f;
    }

    /**
     * Creates the named subdirectory of the temp dir if needed and returns its path, or an empty
     * string when it neither exists nor can be made.
     */
    private String ensureUploadDir() {
        File path = new File(CacheDirs.getTempDir(), "news_leak_video");
        boolean exist = path.exists();
        if (!exist) {
            exist = path.mkdirs();
        }
        if (exist) {
            return path.getPath();
        }

        return "";
    }
    /**
     * Any null along ossInfo.getData().getBucket() lands in the catch, which clears ossInfo so the
     * next onListUpdated or uploadCompressedItems call fetches it again, and returns an empty
     * bucket name for this request.
     */
    private String getBucket2() {
        try {

            return ossInfo.getData().getBucket();
        } catch (NullPointerException e) {
            ossInfo = null;
            return "";
        }
    }

    /**
     * Runs on an io thread from compressAndUpload; IOException from resolving or compressing
     * reaches that chain's error consumer and marks the item FAIL.
     */
    private File resolveAndCompress(Uri uri) throws IOException {
        File file = MediaStoreHelper.uriToFile(AppContext.getContext(), uri);
        String path = file.getPath();
        if (TextUtils.isEmpty(path)) {

            return file;
        }
        // Size is read from the path of the resolved file; smaller files are returned unchanged.
        long fileSize = FileUtils.getFileSize(path);
        // files of 4 MB or more are compressed with a quality scaled towards that size
        if (fileSize >= 1024 * 1024 * 4) {
            // Target size of 4 MB (4194304 bytes); the quality is 95 times target/size, formatted
            // to two decimals and parsed back.
            long toDooSize = 4 * 1024 * 1024;
            Compressor compressor = new Compressor(AppContext.getContext());
            // For an 8 MB file the ratio is 0.5, formatted as 0.50; if that parses back to 0.5,
            // the quality is (int) 47.5 = 47. A file of exactly 4 MB gets ratio 1.00 and quality
            // 95.
            compressor.setQuality((int) (CountFormatter.parseNumber(decimalFormat.format((float) toDooSize / (float) fileSize)) * 95.0F));
            file = compressor.compressToFile(new File(path));
        }
        return file;
    }

    /**
     * Uploads an already compressed local file; on success it deletes that file and continues with
     * the next item through uploadCompressedItems.
     */
    private void uploadFile(File file, UploadItem item) {
        if (TextUtils.isEmpty(item.objectKey)) {
            // A key is kept once assigned, so a retry of the same item targets the same object.
            item.objectKey = buildObjectKey(item);
        }
        // The fourth argument is the directory the resumable upload keeps its records in; with an
        // empty path from ensureUploadDir the request gets an empty record directory.
        ResumableUploadRequest request = new ResumableUploadRequest(getBucket2(), item.objectKey, file.getAbsolutePath(), ensureUploadDir());
        // Keeping the upload parts on cancel lets a later request with the same key and record
        // directory continue rather than restart.
        request.setDeleteUploadOnCancelling(Boolean.FALSE);
        request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
            float lastProgress = 0.0f;
            @Override
            public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                float progress = currentSize * 100.0f / totalSize;
                // item.progress is assigned inside the condition, so it always holds the latest
                // value, but the view is only told when the rounded percent changes; from 12.4
                // (12) to 12.6 (13) a post is made, from 12.6 to 13.4 none.
                if (Math.abs(Math.round(item.progress = progress) - Math.round(lastProgress)) >= 1) {
                    float end = item.progress;
                    lastProgress = end;
                    postState(item, UploadState.UPLOADING);
                }
                Logger.d("upload progress ", (item.progress));
            }


        });
        // Only one upload runs at a time; the previous task is cancelled before the field is
        // replaced.
        if (uploadTask != null) {
            uploadTask.cancel();
        }

        uploadTask = getOssClient().asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                        Logger.d("upload success ", (result.toString()));
                item.progress = 100.0f;
                postState(item, UploadState.COMPLETED);
                // Moves to the first item that is still not COMPLETED; once every item is
                // COMPLETED, that call finds none and the chain stops.
                uploadCompressedItems(uploadList);
                file.delete();
            }

            @Override
            public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                String errorMsg = "null";
                if (clientException != null) {
                    // A cancellation is ignored when uploadTask now refers to a newer task that is
                    // not cancelled, i.e. the callback belongs to a superseded upload; if the
                    // current task itself was cancelled, as onComplete does, the item is marked
                    // FAIL.
                    if (uploadTask.isCanceled() || !clientException.isCanceledException()) {
                        errorMsg = clientException.getMessage();
                    } else {
                        return;
                    }
                }

                        Logger.d("upload fail ", (serviceException != null ? serviceException.getMessage() : errorMsg));
                postState(item, UploadState.FAIL);
            }
        });
        // Marks the item UPLOADING right away, before any progress callback, so isBusy and the
        // polling chain see it as active.
        postState(item, UploadState.UPLOADING);
    }

    /**
     * Same resumable upload as uploadFile, but it sends the item's uri as is, deletes nothing
     * afterwards and continues through onListUpdated, so later items are not compressed either.
     */
    private void uploadItem(UploadItem item) {
        if (TextUtils.isEmpty(item.objectKey)) {
            item.objectKey = buildObjectKey(item);
        }
        ResumableUploadRequest request = new ResumableUploadRequest(getBucket2(), item.objectKey, item.uri, ensureUploadDir());
        request.setDeleteUploadOnCancelling(Boolean.FALSE);
        request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
            float lastProgress = 0;
            @Override
            public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                float progress = currentSize * 100.0f / totalSize ;
                if (Math.abs(Math.round(item.progress = progress) - Math.round(lastProgress)) >= 1) {
                    float end = item.progress;
                    lastProgress = end;
                    postState(item, UploadState.UPLOADING);
                }
                Logger.d("upload progress ", (item.progress));
            }


        });
        if (uploadTask != null) {
            uploadTask.cancel();
        }

        uploadTask = getOssClient().asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                        Logger.d("upload success ", (result.toString()));
                item.progress = 100.0f;
                postState(item, UploadState.COMPLETED);
                // Restarts the same search for the next item that is not COMPLETED, then calls the
                // completion hook.
                onListUpdated(uploadList);
                onUploadCompleted();
            }

            @Override
            public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                String errorMsg = "null";
                if (clientException != null) {
                    // As in uploadFile, a cancellation of a superseded task returns here without
                    // touching the item.
                    if (uploadTask.isCanceled() || !clientException.isCanceledException()) {
                        errorMsg = clientException.getMessage();
                    } else {
                        return;
                    }
                }
                if (serviceException != null) {
                    // A service error message takes precedence over the client one in the log.
                    errorMsg = serviceException.getMessage();
                }

               // The failure hook is skipped for cancellations, so cancelling the current task
               // marks the item FAIL without reporting an upload failure.
               if (clientException==null || !clientException.isCanceledException()){
                   onUploadFailed();
               }
                       Logger.d("upload fail ", (errorMsg));
                postState(item, UploadState.FAIL);
            }
        });
        postState(item, UploadState.UPLOADING);
    }

    @Override
    public void onChapterLoaded(UploadItem chapter) {
        // Items that never got an object key have nothing stored remotely and are skipped.
        if (TextUtils.isEmpty(chapter.objectKey)) {

            return;
        }
        // Deletes the uploaded object from the same bucket; the outcome is only logged and item
        // state is left as it was.
        DeleteObjectRequest deleteObjectRequest = new DeleteObjectRequest(getBucket2(), chapter.objectKey);
        getOssClient().asyncDeleteObject(deleteObjectRequest, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                        Logger.d("delete success ", (result.toString()));
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                String errorMsg = clientException != null ? clientException.getMessage() : "null";
                        Logger.d("delete fail ", (serviceException != null ? serviceException.getMessage() : errorMsg));
            }
        });
    }

    @Override
    public boolean isBusy() {
        // Busy means at least one item of the current list is UPLOADING; a null list or one with
        // only COMPLETED or FAIL items is not busy.
        if (uploadList != null) {
            for (Object o : uploadList) {
                UploadItem uploadItem = (UploadItem) o;
                if (uploadItem.state == UploadState.UPLOADING) {
                    return true;
                }
            }
        }
        return false;
    }    private void onUploadFailed() {

    }    private void onUploadCompleted() {

    }

    /**
     * Key is the fixed prefix, a slash, the current time in milliseconds and the item's suffix,
     * e.g. 1000 and mp4 give feedBack/1000.mp4.
     */
    private String buildObjectKey(UploadItem chapter) {
        return "feedBack"+"/" + System.currentTimeMillis() + "." + chapter.getSuffix();
    }

    private OSSClient getOssClient() {
        return ossClient;
    }

    /**
     * The state is written on the calling thread, so readers such as isBusy and the polling chains
     * see it at once, while the view is told later on the main thread.
     */
    private void postState(UploadItem item, UploadState state) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        item.state = state;
        mainHandler.post(() -> postItemPosition(item));
    }
    private void postItemPosition(UploadItem item) {
        viewCall(view -> notifyItemPosition(item, (EbookDownloadCallback) view));
    }

    private void notifyItemPosition(UploadItem item, EbookDownloadCallback view) {
        // The view is told by index in uploadList; an item not in the current list gives -1.
        int position = uploadList.indexOf(item);
        view.onProgress(position);
    }

    @Override
    public void onListLoaded(ArrayList list) {
        // Asks for the remote object of every item in the list to be deleted, one request per
        // item.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            UploadItem chapter = (UploadItem) iterator.next();
            onChapterLoaded(chapter);
        }
    }

    @Override
    public void onListUpdated(ArrayList list) {
        // The chain always works on the list passed in last, which is also what postState indexes
        // into.
        uploadList = list;
        UploadItem chapter = null;
        // Picks the first item not COMPLETED, which may be FAIL or not yet started; a list where
        // every item is COMPLETED does nothing.
        for (Object o : list) {
            UploadItem chapter1 = (UploadItem) o;
            boolean isUpdated = chapter1.state == UploadState.COMPLETED;
            if (!isUpdated) {
                chapter = chapter1;
                break;
            }
        }
        if (chapter != null) {
            if (ossInfo == null) {
                UploadItem finalChapter = chapter;
                // Without ossInfo the credentials are fetched off the main thread first; the
                // upload starts on the main thread once they arrive, and a fetch error marks the
                // chosen item FAIL.
                Disposable disposable = RxHelper.create(this::fetchOssInfo)
                        .compose(RxHelper.ioToMainTransformer())
                        .subscribe(new Consumer<OssInfoResp>() {
                            public void handleOssInfo(OssInfoResp resp) {
                                ossInfo = resp;
                                uploadItem(finalChapter);
                            }

                            @Override
                            public void accept(OssInfoResp ossInfoResp) {
                                handleOssInfo(ossInfoResp);
                            }
                        }, new Consumer<Throwable>() {
                            public void handleError(Throwable throwable) {
                                postState(finalChapter, UploadState.FAIL);
                            }
                            @Override
                            public void accept(Throwable throwable) {
                                handleError(throwable);
                            }
                        });
                mCompositeDisposable.add(disposable);
            } else {
                uploadItem(chapter);
            }
        }
    }

    public void compressAndUpload(final UploadItem chapter) {
        // Resolution and compression run on an io thread; the size is taken from the resulting
        // file on the main thread, so the reported size and the progress weighting use the
        // compressed length.
        Observable.just(chapter.uri)
                .map(this::resolveAndCompress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {

                    @Override
                    public void accept(File file) {
                        chapter.size = file.length();
                        uploadFile(file, chapter);
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) {
                        postState(chapter, UploadState.FAIL);
                    }
                });
    }

    @Override
    public void onComplete() {
        // Only a task that is neither finished nor already cancelled is cancelled; its failure
        // callback then sees isCanceled and marks the item FAIL.
        if (uploadTask != null && !uploadTask.isCompleted()) {
            if (!uploadTask.isCanceled()) {
                uploadTask.cancel();
            }
        }        
    }

    @Override
    public void onBookSaved(final String title, final String content, final String mobile,  String reporterId,  String wechat, final ArrayList items) {
        // Every item is reset before the upload chain starts, so it treats each one as not yet
        // uploaded.
        Iterator itIte = items.iterator();
        while (itIte.hasNext()) {
            UploadItem item = (UploadItem) itIte.next();
            item.reset();
        }
        // Starts the first upload; the polling below only watches the items' progress and state
        // fields.
        uploadCompressedItems(items);
        // polls the overall progress and submits the feedback once every file is uploaded
        Observable.interval(300, TimeUnit.MILLISECONDS)
                .doOnSubscribe(disposable2 -> addTimerDisposable(disposable2))
                .map(new Function<Long, Float>() {
                    // Maps each tick to the size-weighted progress of the items passed in.
                    public Float toProgress(Long tick) {
                        return averageProgress(items);
                    }

                    @Override
                    public Float apply(Long tick) {
                        return toProgress(tick);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Float>() {

                    // Progress is sent to the view as a percentage on each tick.
                    public void notifyProgress(Float progress) {
                        viewCall(v -> notifyPercent(progress, (EbookDownloadCallback) v));
                         }

                    private  void notifyPercent(Float va, EbookDownloadCallback v) {
                        v.onPercentChanged(va);
                    }

                    @Override
                    public void accept(Float progress) {
                        notifyProgress(progress);
                    }
                })
                .doOnNext(new Consumer<Float>() {
                    public void checkNoFailure(Float progress) throws Exception {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            UploadItem uploadItem = (UploadItem) iterator.next();
                            if (uploadItem.state == UploadState.FAIL) {
                                // Any FAIL item ends the stream with an error, which singleOrError
                                // passes to UploadSubscriber.doError and which stops the interval.
                                throw new Exception("upload state fail");
                            }
                        }
                    }

                    @Override
                    public void accept(Float progress) throws Exception {
                        checkNoFailure(progress);
                    }
                })
                .takeUntil(progress -> (isProgressComplete(progress)))
                .filter(progress -> (isProgressDone(progress)))
                .map(new Function<Float, Map>() {
                    // takeUntil stops the interval right after the first 100 value and filter lets
                    // only that value through, so the payload is built and submitted once.
                    public Map buildPayload(Float progress) {
                        Map params = new HashMap();
                        params.put("title", title);
                        params.put("feedbackContent", content);
                        params.put("mobile", mobile);
                        params.put("wechat", wechat);
                        params.put("deviceBrand", Build.BRAND);
                        params.put("deviceType", Build.MODEL);
                        params.put("reporterId", (reporterId));
                        params.put("feedbackType", ("2"));
                        List ossFiles = new ArrayList();
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            UploadItem chapter = (UploadItem) iterator.next();
                            Map ossFile = new HashMap();
                            ossFile.put("ossFileSize", chapter.size);
                            // Each uploaded file is listed with its size and key; here the file
                            // type is "1", while onBookUpdated sends "2".
                            ossFile.put("ossFileType", "1");
                            ossFile.put("ossName", chapter.objectKey);
                            ossFiles.add(ossFile);
                        }
                        params.put("ossFile", ossFiles);
                        return params;
                    }

                    @Override
                    public Map apply(Float progress) {
                        return buildPayload(progress);
                    }
                })
                .concatMap(new Function<Map, ObservableSource<BaseInfo>>() {

                    // Submits the form through the feedback service; concatMap keeps at most one
                    // submission in flight, and singleOrError turns its single result into the
                    // value UploadSubscriber receives.
                    public Observable<BaseInfo> submit(Map params) {
                        PaperService paperService = NetworkManager.getInstance().create(PaperService.class);
                        return paperService.userFeedbackSubmit(params)
                                .compose(RxHelper.ioToMainTransform());
                    }

                    @Override
                    public ObservableSource<BaseInfo> apply(Map params) {
                        return submit(params);
                    }
                })
                .singleOrError()
                .subscribe(new UploadSubscriber(this, items));
    }

    /**
     * Exact equality works because averageProgress returns exactly 100f once every item is at 100.
     */
    private static boolean isProgressComplete(Float progress) {
        if (progress == 100f) {
            return true;
        }
        return false;
    }


    private static boolean isProgressDone(Float progress) {
        if (progress == 100f) {
            return true;
        }
        return false;
    }

    private void addTimerDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onBookUpdated(final String title, final String content, final String mobile, final String reporterId, final String wechat, final ArrayList items) {
        // Only the presence of a FAIL item restarts uploading, and then through onListUpdated,
        // which uploads each item's uri as is; FAIL items are not reset first.
        Iterator itIte = items.iterator();
        while (itIte.hasNext()) {
            UploadItem item = (UploadItem) itIte.next();
            boolean notUpdate = item.state == UploadState.FAIL;
            if (notUpdate) {
                onListUpdated(items);
                break;
            }
        }
        // polls the overall progress and submits the feedback once every file is uploaded
        Observable.interval(300, TimeUnit.MILLISECONDS)
                .doOnSubscribe(disposable2 -> addPollDisposable(disposable2))
                .map(new Function<Long, Float>() {

                    // Same size-weighted progress as in onBookSaved.
                    public Float toProgress(Long tick) {
                        return averageProgress(items);
                    }

                    @Override
                    public Float apply(Long tick) {
                        return toProgress(tick);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Float>() {
                    public void notifyProgress(Float progress) {
                        viewCall(v -> notifyPercent(progress, (EbookDownloadCallback) v));
                                }

                    private void notifyPercent(Float progress, EbookDownloadCallback v) {
                        v.onPercentChanged(progress);
                    }

                    @Override
                    public void accept(Float progress) {
                        notifyProgress(progress);
                    }
                })
                .doOnNext(new Consumer<Float>() {
                    public void checkNoFailure(Float progress) throws Exception {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            UploadItem uploadItem = (UploadItem) iterator.next();
                            // As in onBookSaved, any FAIL item ends the stream with an error and
                            // stops the polling.
                            if (uploadItem.state == UploadState.FAIL) {
                                throw new Exception("upload state fail");
                            }
                        }
                    }

                    @Override
                    public void accept(Float progress) throws Exception {
                        checkNoFailure(progress);
                    }
                })
                .takeUntil(progress -> (isUploadFinished(progress)))
                .filter(progress -> (isUploadFinalized(progress)))
                .map(new Function<Float, Map>() {

                    public Map buildPayload(Float progress) {
                        Map params = new HashMap();
                        params.put("title", title);
                        params.put("feedbackContent", content);
                        params.put("mobile", mobile);
                        params.put("wechat", wechat);
                        params.put("reporterId", (reporterId));
                        params.put("deviceBrand", Build.BRAND);
                        params.put("deviceType", Build.MODEL);
                        params.put("feedbackType", ("2"));
                        List ossFiles = new ArrayList();
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            UploadItem chapter = (UploadItem) iterator.next();
                            Map ossFile = new HashMap();
                            ossFile.put("ossFileSize", chapter.size);
                            // The list entries differ from onBookSaved only in this file type
                            // value.
                            ossFile.put("ossFileType", "2");
                            ossFile.put("ossName", chapter.objectKey);
                            ossFiles.add(ossFile);
                        }
                        params.put("ossFile", ossFiles);
                        return params;
                    }

                    @Override
                    public Map apply(Float progress) {
                        return buildPayload(progress);
                    }
                })
                .concatMap(new Function<Map, ObservableSource<BaseInfo>>() {

                    public Observable<BaseInfo> submit(Map params) {
                        PaperService paperService = NetworkManager.getInstance().create(PaperService.class);
                        return paperService.userFeedbackSubmit(params)
                                .compose(RxHelper.ioToMainTransform());
                    }

                    @Override
                    public ObservableSource<BaseInfo> apply(Map params) {
                        return submit(params);
                    }
                })
                .singleOrError()
                .subscribe(new UploadSubscriber(this, items));
    }

    private void addPollDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Same exact comparison against 100f as isProgressComplete.
     */
    private static boolean isUploadFinished(Float progress) {
        if (progress == 100f) {
            return true;
        }
        return false;
    }

    private static boolean isUploadFinalized(Float progress) {
        if (progress == 100f) {
            return true;
        }
        return false;
    }

    @Override
    public void onShareResult(String title, String content, String mobile, String reporterId, String wechat) {
        // Submits only the text fields and device brand and model, with no file list and no upload
        // step.
        Map params = new HashMap();
        params.put("title", title);
        params.put("deviceBrand", Build.BRAND);
        params.put("deviceType", Build.MODEL);
        params.put("feedbackContent", content);
        params.put("mobile", mobile);
        params.put("wechat", wechat);
        params.put("reporterId", (reporterId));
        params.put("feedbackType", ("2"));
        PaperService paperService = NetworkManager.getInstance().create(PaperService.class);
        paperService.userFeedbackSubmit((params))
                .compose(RxHelper.ioToMainTransform())
                .subscribe(new SimpleNetObserverSubscriber() {

                    public void onSubmitSuccess(BaseInfo baseInfo) {
                        viewCall(v -> showComplete((EbookDownloadCallback) v));
                          viewCall(v -> ((EbookDownloadCallback) v).onFinish());
                    }

                    private  void showComplete(EbookDownloadCallback v) {
                        v.onPercentChanged(100f); 
                    }
                    @Override
                    public void doError(ApiException exception) {
                        super.doError(exception);
                        viewCall(v -> showError(exception, (EbookDownloadCallback) v));
                    }
                    private  void showError(ApiException exception, EbookDownloadCallback v) {
                        v.onError(exception);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        mCompositeDisposable.add(disposable);
                        viewCall(v -> resetSpeed((EbookDownloadCallback) v));
                    }

                    private void resetSpeed(EbookDownloadCallback v) {
                        v.onSpeedChanged(0f); 
                    }

                    @Override
                    public void doNext(Object value) {
                        onSubmitSuccess((BaseInfo) value);
                    }
                });
    }

    /**
     * Supplies ossInfo when onListUpdated or uploadCompressedItems finds it missing; it returns
     * null.
     */
    private OssInfoResp fetchOssInfo() {
        return null;
    }    public void uploadCompressedItems(ArrayList list) {
        // Same next-item search as onListUpdated, but it continues through compressAndUpload so
        // each file is compressed before it is uploaded.
        uploadList = list;
        UploadItem chapter = null;
        for (Object o : list) {
            UploadItem chapter1 = (UploadItem) o;
            boolean isUpdated = chapter1.state == UploadState.COMPLETED;
            if (!isUpdated) {
                chapter = chapter1;
                break;
            }
        }
        // When every item is COMPLETED nothing starts, which ends the chain begun by onBookSaved.
        if (chapter != null) {
            if (ossInfo == null) {
                UploadItem finalChapter = chapter;
                Disposable disposable = RxHelper.create(this::fetchOssInfo)
                        .compose(RxHelper.ioToMainTransformer())
                        .subscribe(new Consumer<OssInfoResp>() {
                            public void handleOssInfo(OssInfoResp resp) {
                                ossInfo = resp;
                                compressAndUpload(finalChapter);
                            }

                            @Override
                            public void accept(OssInfoResp ossInfoResp) {
                                handleOssInfo(ossInfoResp);
                            }
                        }, new Consumer<Throwable>() {
                            public void handleError(Throwable throwable) {
                                postState(finalChapter, UploadState.FAIL);
                            }
                            @Override
                            public void accept(Throwable throwable) {
                                handleError(throwable);
                            }
                        });
                mCompositeDisposable.add(disposable);
            } else {
                compressAndUpload(chapter);
            }
        }
    }
}
