/*
 * Uploads feedback attachments to OSS one item at a time with resumable uploads, then submits the
 * feedback form once every attachment is uploaded. Upload credentials, held in ossBody, are
 * fetched lazily through ossController and reused afterwards; the OSS client is then built from
 * them on first use and cached. Each submit path starts or retries an upload, then polls
 * calcProgress every 300 ms and sends a single request when progress reaches exactly 100.
 * mediaItems must be set before updateMediaState runs, because the posted view callback looks
 * items up by their index in it. Only one upload task is tracked at a time, and starting a new one
 * cancels the previous one.
 */
package com.quavanix.ebook.ui.mine.setting.feedback

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.cache.CacheDirs
import app.cache.RxHelper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.subscriber.SimpleSingleObserverSubscriber
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BasePresenter
import com.quavanix.ebook.bean.BaseInfo
import com.quavanix.ebook.body.OssBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import com.quavanix.ebook.ui.mine.leaknews.state.UploadState
import model.UploadItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import service.NetworkManager
import java.io.File
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

class FeedbackPresenter constructor(view: FeedbackSubmitView?, context: Context) :
    BasePresenter<FeedbackSubmitView>(view), FeedbackView {

    companion object {
        const val MAX_COUNT = 8
    }

    private val decimalFormat = DecimalFormat("0.00")

    /**
     * Created on first access; fetchOssInfo takes a success callback that receives the body and a
     * failure callback.
     */
    val ossController: OssController by lazy { OssController() }
    private val appContext = context.applicationContext

    /**
     * Null until the first successful fetch and kept afterwards, so later uploads skip the fetch;
     * the client getter and its token provider both read it.
     */
    private var ossBody: OssBody? = null
    private var ossClient: OSSClient? = null
    private var handler: Handler? = null
    /**
     * Last list given to uploadMediaItems or showAttachments; updateMediaState and isInputValid
     * read it.
     */
    var mediaItems: ArrayList<UploadItem>? = null

    /**
     * Starts only the first item not yet COMPLETED, so with [COMPLETED, FAIL, PENDING] it uploads
     * index 1; if every item is COMPLETED nothing happens.
     */
    fun uploadMediaItems(mediaItems: ArrayList<UploadItem>) {
        this.mediaItems = mediaItems
        // first item that has not finished uploading yet
        mediaItems.firstOrNull { it.uploadState != UploadState.COMPLETED }?.let { mediaItem ->
            if (ossBody == null) {
                // A failed fetch marks the item FAIL, which the polling in the submit methods
                // turns into an error.
                ossController.fetchOssInfo(
                    { body -> ossBody = body; uploadImage(mediaItem) }, { updateMediaState(mediaItem, UploadState.FAIL) }
                )
            } else uploadImage(mediaItem)
        }

    }


    /**
     * Text-only submission: the loading dialog opens on subscribe and closes on completion or
     * error.
     */
    override fun submitFeedbackText(
        feedbackContent: String,
        type: String,
        deviceBrand: String,
        deviceModel: String,
        contId: String
    ) {
        val params = HashMap<String, Any>()
        params["contId"] = contId
        params["deviceBrand"] = deviceBrand
        params["deviceType"] = deviceModel
        params["feedbackContent"] = feedbackContent
        params["feedbackType"] = type
        NetworkManager.getInstance().service(PaperService::class.java).userFeedbackSubmit(params)
            .compose(RxHelper.ioToMainTransform<BaseInfo>())
            .subscribe(object : SimpleNetObserverSubscriber<BaseInfo>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    mCompositeDisposable.add(d)
                    viewCall { it?.showLoadingDialog() }
                }

                override fun onComplete() {
                    super.onComplete()
                    viewCall { it?.hideLoadingDialog() }
                }

                override fun doNext(res: BaseInfo) {
                    viewCall { it?.onSubmitSuccess(res) }
                }

                override fun doError(e: ApiException) {
                    super.doError(e)
                    // Shows the server message for API errors and a fixed string resource for all
                    // other errors.
                    viewCall { it?.showPromptMsg(if (e.isApi) e.message else getString(R.string.x1)) }
                    viewCall { it?.hideLoadingDialog() }
                }

            })
    }

    override fun submitFeedback(
        feedbackContent: String,
        type: String,
        deviceBrand: String,
        deviceModel: String,
        contId: String,
        mediaItems: ArrayList<UploadItem>
    ) {
        // Restarts uploads only when some item has FAIL; otherwise it assumes uploads are running
        // or done and just polls.
        mediaItems.firstOrNull { it.uploadState == UploadState.FAIL }?.let {
            uploadMediaItems(mediaItems)
        }

        // Polls progress every 300 ms and reports it on the main thread; any FAIL item throws and
        // ends the chain with an error. takeUntil completes after the value 100 is emitted and
        // filter passes only that value, so at most one submit request is sent. If progress never
        // reaches 100, polling goes on until disposed.
        Observable.interval(300, TimeUnit.MILLISECONDS)
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .map { calcProgress(mediaItems) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { progress ->
                viewCall {
                    it?.onUploadProgress(
                        progress
                    )
                }
            }
            .doOnNext {
                mediaItems.forEach {
                    if (it.uploadState == UploadState.FAIL) throw Exception("upload state fail")
                }
            }
            .takeUntil { it == 100f }
            .filter { it == 100f }
            .map(FeedbackParamsFunction(contId, deviceBrand, deviceModel, feedbackContent, type, mediaItems))
            .concatMap {
                NetworkManager.getInstance().service(PaperService::class.java).userFeedbackSubmit(it)
                    .compose(RxHelper.ioToMainTransform<BaseInfo>())
            }
            .singleOrError()
            .subscribe(object : SimpleSingleObserverSubscriber<BaseInfo>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    mCompositeDisposable.add(d)
                    // Pushes the starting progress through onProgressUpdate, a different view call
                    // from the per-tick onUploadProgress.
                    viewCall { it?.onProgressUpdate(calcProgress(mediaItems)) }
                }

                // Success reaches the view here; doNext below does nothing.
                override fun onSuccess(res: BaseInfo) {
                    super.onSuccess(res)
                    viewCall { it?.onSubmitSuccess(res) }
                }

                override fun doNext(res: BaseInfo) {
                }

                override fun doError(e: ApiException) {
                    viewCall { it?.onSubmitError(e) }
                }
            })
    }

    /**
     * Always restarts the upload of the first unfinished item, then polls and submits in the same
     * way as submitFeedback but builds the parameters inline.
     */
    override fun submitFeedbackWithImages(
        feedbackContent: String,
        type: String,
        deviceBrand: String,
        deviceModel: String,
        contId: String,
        mediaItems: ArrayList<UploadItem>
    ) {
        uploadMediaItems(mediaItems)

        Observable.interval(300, TimeUnit.MILLISECONDS)
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .map { calcProgress(mediaItems) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { progress ->
                viewCall {
                    it?.onUploadProgress(
                        progress
                    )
                }
            }
            .doOnNext {
                mediaItems.forEach {
                    if (it.uploadState == UploadState.FAIL) throw Exception("upload state fail")
                }
            }
            .takeUntil { it == 100f }
            .filter { it == 100f }
            .map { progress ->
                val params = HashMap<String, Any>()
                params["contId"] = contId
                params["deviceBrand"] = deviceBrand
                params["deviceType"] = deviceModel
                params["feedbackContent"] = feedbackContent
                params["feedbackType"] = type
                // One entry per item, in list order; ossName is the object key assigned in
                // uploadImage, so it must match what was uploaded.
                val file = ArrayList<Map<String, Any>>()
                mediaItems.forEach {
                    val save = HashMap<String, Any>()
                    save["ossFileSize"] = it.fileSize
                    save["ossFileType"] = "1"
                    save["ossName"] = it.uploadName
                    file.add(save)
                }
                params["ossFile"] = file
                params
            }
            .concatMap {
                NetworkManager.getInstance().service(PaperService::class.java).userFeedbackSubmit(it)
                    .compose(RxHelper.ioToMainTransform<BaseInfo>())
            }
            .singleOrError()
            .subscribe(object : SimpleSingleObserverSubscriber<BaseInfo>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    mCompositeDisposable.add(d)
                    viewCall { it?.onProgressUpdate(calcProgress(mediaItems)) }
                }

                override fun doNext(res: BaseInfo) {
                    viewCall { it?.onSubmitSuccess(res) }
                }

                override fun doError(e: ApiException) {
                    viewCall { it?.onSubmitError(e) }
                }
            })
    }


    /**
     * Returns true while any item is still UPLOADING, and false for a null or empty list.
     */
    override fun isInputValid(): Boolean {
        mediaItems?.forEach {
            if (it.uploadState == UploadState.UPLOADING) return true
        }
        return false
    }


    /**
     * Overall upload progress in percent, weighted by file size.
     */
    fun calcProgress(mediaItems: ArrayList<UploadItem>): Float {
        var totalPart = 0f
        var totalSize = 0f
        mediaItems.forEach {
            totalPart += it.fileSize * (it.progress / 100f)
            totalSize += it.fileSize
        }
        return totalPart * 1f / totalSize * 100
    }


    /**
     * Builds the client once, from the endpoint in ossBody at that moment, and caches it in
     * ossClient. The credential provider reads ossBody on each token request and returns null when
     * ossBody is null.
     */
    private val client
        get() = ossClient ?: OSSClient(
            appContext,
            ossBody?.ossInfo?.endPoint,
            object : OSSFederationCredentialProvider() {
                override fun getFederationToken(): OSSFederationToken? {
                    ossBody?.let {
                        try {
                            return OSSFederationToken(
                                it.credentials?.accessKeyId, it.credentials?.accessKeySecret,
                                it.credentials?.securityToken, it.credentials?.expiration
                            )
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                    }
                    return null
                }
            },
            ClientConfiguration().apply {
                // 10-second connection and socket timeouts, one request at a time, and up to two
                // retries.
                connectionTimeout = 10000
                socketTimeout = 10000
                maxConcurrentRequest = 1
                maxErrorRetry = 2
            }).also { ossClient = it }

    /**
     * Folder for resumable-upload checkpoint records; returns an empty string when it can neither
     * find nor create the folder.
     */
    private val breakPointDir: String
        get() {
            val dir = File(CacheDirs.getTempDir(), "news_leak_video")
            if (dir.exists() || dir.mkdirs()) {
                return dir.path
            }
            return ""
        }

    /**
     * For suffix "jpg" this gives the current time in milliseconds followed by ".jpg"; two names
     * made in the same millisecond are equal.
     */
    private fun generateObjectName(mediaItem: UploadItem): String {
        val sb = StringBuilder()
        sb.append(System.currentTimeMillis()).append(".").append(mediaItem.suffix)
        return sb.toString()
    }

    /**
     * The state changes at once on the calling thread, but the view hears of it on the main
     * thread; indexOf gives -1 for an item not in the current list.
     */
    fun updateMediaState(
        mediaItem: UploadItem, state: UploadState
    ) {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        mediaItem.uploadState = state
        handler?.post { viewCall { it?.onUploadStatus(mediaItems!!.indexOf(mediaItem)) } }
    }

    private fun uploadImage(
        mediaItem: UploadItem
    ) {
        // The name is assigned only once, so a retry reuses the same object key and its checkpoint
        // record.
        if (TextUtils.isEmpty(mediaItem.uploadName)) {
            mediaItem.uploadName = ossBody?.ossInfo?.imgNamePre + generateObjectName(mediaItem)
        }
        val bucket = ossBody?.ossInfo?.bucket ?: ""
        val uploadRequest = ResumableUploadRequest(
            bucket, mediaItem.uploadName, mediaItem.uri, breakPointDir
        ).apply {
            // Keeps the uploaded parts when a task is cancelled, so a later request for the same
            // key can resume.
            setDeleteUploadOnCancelling(false)
            progressCallback =
                UploadProgressCallback(
                    mediaItem, this@FeedbackPresenter
                )
        }
        // Only one task is tracked, so starting an upload cancels any earlier one.
        uploadTask?.cancel()
        uploadTask =
            client.asyncResumableUpload(
                uploadRequest, ResumableUploadCallback(
                    mediaItem, this@FeedbackPresenter
                )
            )
        updateMediaState(
            mediaItem, UploadState.UPLOADING
        )
    }

    private fun uploadVideo(
        mediaItem: UploadItem
    ) {
        if (TextUtils.isEmpty(mediaItem.uploadName)) {
            // The prefix is followed by two generated names joined together, each ending in the
            // suffix.
            mediaItem.uploadName = ossBody?.ossInfo?.videoNamePre + generateObjectName(mediaItem) + generateObjectName(mediaItem)
        }
        val bucket = ossBody?.ossInfo?.bucket ?: ""
        val uploadRequest = ResumableUploadRequest(
            bucket, mediaItem.uploadName, mediaItem.uri, breakPointDir
        ).apply {
            setDeleteUploadOnCancelling(false)
            // Uses its own progress and completion callbacks rather than the image ones.
            progressCallback =
                UploadProgressCallbackCopy(
                    mediaItem, this@FeedbackPresenter
                )
        }
        uploadTask?.cancel()
        uploadTask =
                client.asyncResumableUpload(
                    uploadRequest, ResumableSubmitCallback(
                        mediaItem, this@FeedbackPresenter
                    )
                )
        updateMediaState(
                mediaItem, UploadState.UPLOADING
        )
    }


    /**
     * Follows the same steps as uploadMediaItems but uploads through uploadVideo.
     */
    override fun showAttachments(mediaItems: ArrayList<UploadItem>) {
        this.mediaItems = mediaItems
        // first item that has not finished uploading yet
        mediaItems.firstOrNull { it.uploadState != UploadState.COMPLETED }?.let { mediaItem ->
            if (ossBody == null) {
                ossController.fetchOssInfo(
                        { body -> ossBody = body; uploadVideo(mediaItem) }, { updateMediaState(mediaItem, UploadState.FAIL) }
                )
            } else uploadVideo(mediaItem)
        }
    }

    /**
     * Deletes the remote object of each item in turn.
     */
    override fun showImageList(mediaItems: ArrayList<UploadItem>) {
        mediaItems.forEach {
            showFeedbackType(it)
        }
    }

    /**
     * Items with no uploadName have no remote object, so they are skipped; a call may create the
     * client if none exists yet.
     */
    override fun showFeedbackType(mediaItem: UploadItem) {
        if (TextUtils.isEmpty(mediaItem.uploadName)) return
        client.asyncDeleteObject(
            DeleteObjectRequest(
                ossBody?.ossInfo?.bucket ?: "", mediaItem.uploadName
            ), DeleteCallback()
        )
    }


    /**
     * The one upload in flight; uploadImage and uploadVideo replace it, and onFeedbackSent may
     * cancel it.
     */
    var uploadTask: OSSAsyncTask<ResumableUploadResult>? = null


    /**
     * Cancels only a task that is still running; because deletion on cancel is off, its parts stay
     * on the server for resuming.
     */
    override fun onFeedbackSent() {
        if (uploadTask != null && !uploadTask!!.isCompleted && !uploadTask!!.isCanceled) {
            uploadTask?.cancel()
        }
    }
}
