/*
 * Backs the user info screen with three flows that share the presenter's state. Loading starts on
 * subscribe: getMineUsers passes through checkDuplicate and the cache transformer and ends in
 * onUserInfoLoaded. Editing sends userEdit, with a loading dialog around it. An avatar change
 * compresses the picture on the IO thread, fetches OSS info once into ossBody, uploads the file
 * with a resumable request through a lazily built OSS client, and on success sends the object key
 * with changePic. ossBody, ossClient and uploadTask are shared by these steps, so later uploads
 * reuse the stored OSS info and client.
 */
package com.quavanix.ebook.ui.mine.userinfo

import android.net.Uri
import android.text.TextUtils
import cn.bratetia.http.exception.ApiException
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BasePresenter
import com.quavanix.ebook.bean.BaseInfo
import com.quavanix.ebook.bean.MineUsers
import com.quavanix.ebook.body.OssBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import com.quavanix.ebook.ui.mine.setting.feedback.OssController
import app.cache.CacheDirs
import app.cache.RxHelper
import format.CountFormatter
import util.MediaStoreHelper
import id.zelory.compressor.Compressor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import thread.ThreadUtils
import service.NetworkManager
import log.Logger
import app.AppContext
import util.FileUtils
import java.io.File
import java.text.DecimalFormat
import java.util.HashMap

class UserInfoPresenterImpl(view: UserInfoView) : BasePresenter<UserInfoView>(view), UserInfoPresenter {

    /**
     * Built on the first upload by createOssClient and reused for every later one.
     */
    private var ossClient: OSSClient? = null
    /**
     * Task returned by the latest asyncResumableUpload; onFailure reads its cancel state.
     */
    private var uploadTask: OSSAsyncTask<*>? = null
    /**
     * The latest user info subscription, kept so loadUserInfo can dispose it before starting the
     * next request.
     */
    private var userInfoDisposable: Disposable? = null

    /**
     * Bucket, endpoint, name prefix and temporary credentials from the server; null until the
     * first fetchOssInfo succeeds.
     */
    private var ossBody: OssBody? = null

    private var params: MutableMap<String, String> = HashMap()

    /**
     * Created on first use, which happens only while ossBody is still null.
     */
    private val ossController: OssController by lazy(::OssController)
    /**
     * Rounds the size ratio in compressUri to two decimals.
     */
    private val decimalFormat = DecimalFormat("0.00")

    /**
     * Tells the server that the uploaded object key is the new avatar; it runs on the main thread,
     * posted there from the upload's onSuccess.
     */
    private fun changePic(pic: String) {
        Logger.log("changePic , pic:$pic")
        val params: HashMap<String, String> = HashMap()
        params["pic"] = pic
        // A PaperService is created from the Retrofit instance on every call.
        NetworkManager.getRetrofit().create(PaperService::class.java).changePic(params)
                .compose(RxHelper.ioToMainTransform())
                .subscribe(object : SimpleNetObserverSubscriber<BaseInfo>() {
                    override fun doError(e: ApiException) {
                        super.doError(e)
                        viewCall {
                            // API errors show the server's message; any other failure shows the
                            // generic network error text.
                            it?.showPromptMsg(if (e.isApi) e.message else getString(R.string.network_error))
                        }

                    }

                    override fun doNext(info: BaseInfo) {
                        viewCall { it?.showLoadFailure() }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        viewCall { it?.hideLoadingDialog() }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        mCompositeDisposable.add(d)
                        // Dismissing the loading dialog disposes the request, which cancels the
                        // avatar change.
                        viewCall { it?.showLoadingDialog { d.dispose() } }
                    }

                })


    }

    /**
     * One shared error handler for the OSS info fetch and the compression pipeline; it only logs,
     * so the screen gets no message.
     */
    private object LogErrorAction : (Throwable?) -> Unit {
        override fun invoke(error: Throwable?) {
            Logger.log("onError ,error:" + error?.message)
        }
    }

    private val tag = "UserInfoPresenter"

    /**
     * 文件达到4MB时按大小比例压缩
     */
    private fun compressUri(uri: Uri): File {
        // This runs on the IO thread, because uploadAvatar subscribes on Schedulers.io; if reading
        // the uri throws, uploadAvatar's error handler logs it and nothing is uploaded.
        var file = MediaStoreHelper.getFileFromUri(AppContext.getContext(), uri)
        var path = file.path
        // Compression only runs at or above 4 MB (4 * 1024 * 1024 bytes); smaller files are
        // returned as they came from the uri.
        if (!TextUtils.isEmpty(path) && FileUtils.getFileSize(path) >= 4 * 1024 * 1024) {
            val fileSize = FileUtils.getFileSize(path)
            val compressor = Compressor(AppContext.getContext())
            // The ratio is 4 MB divided by the file size, formatted to two decimals; for example,
            // an 8 MB file gives 0.50, so the quality passed on is 47.
            val percent = CountFormatter.parseNumber(decimalFormat.format(4 * 1024 * 1024 / fileSize.toFloat()))
            // At exactly 4 MB the ratio is 1.00 and the quality is 95; a 12 MB file gives 0.33 and
            // a quality of 31.
            val quality = (percent * 95).toInt()
            compressor.setQuality(quality)
            // The compressed copy replaces file, and that copy is what gets uploaded.
            file = compressor.compressToFile(File(path))
        }
        return file
    }

    /**
     * Called on the main thread from uploadAvatar with the file that compressUri returned.
     */
    private fun getOssInfo(file: File?) {
        Logger.log(tag, "getOssInfo , file:" + file + "mOssInfoResp:" + ossBody)
        if (file == null) return
        // OSS info is fetched once and cached in ossBody, and later uploads reuse it; if the fetch
        // fails, only a log line is written and nothing is uploaded.
        if (ossBody == null) {
            ossController.fetchOssInfo({
                // The info is stored before the upload starts, so uploadPhoto, getBucket and the
                // credential provider can all read it.
                ossBody = it
                uploadPhoto(file)
            }, LogErrorAction)
        } else {
            uploadPhoto(file)
        }
    }

    private fun uploadPhoto(file: File) {
        Logger.log(tag, "uploadPhoto")
        // The object key is the server-given name prefix plus the file name; if ossBody or ossInfo
        // is null, the prefix becomes the text "null".
        val ret = ossBody?.ossInfo?.imgNamePre + file.name
        // The request uploads from file.path under the key built above, into the bucket that
        // getBucket gives.
        val resumableUploadRequest = ResumableUploadRequest(getBucket(), ret, file.path)
        // Keeping the partial upload when cancelling lets a later resumable request continue from
        // it instead of starting over.
        resumableUploadRequest.setDeleteUploadOnCancelling(false)
        // Any earlier upload still running is cancelled first, so at most one avatar upload is
        // tracked.
        uploadTask?.cancel()

        val oSSClient = createOssClient()


        // The returned task is kept in uploadTask, so the next upload can cancel it.
        uploadTask = oSSClient.asyncResumableUpload(resumableUploadRequest, object : OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
            override fun onFailure(request: ResumableUploadRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                Logger.log(tag, "upload fail null")
                // 当取消上传时，返回该异常。
                if (!uploadTask!!.isCanceled && clientException?.isCanceledException == true) {
                    return
                }
                // 以下为上传过程中发生异常时处理逻辑。
                clientException?.message.let {
                    Logger.log("Oss", "upload fail " + serviceException?.message)
                }
            }

            override fun onSuccess(request: ResumableUploadRequest?, result: ResumableUploadResult) {
                Logger.log(tag, "upload success , url = " + ret)
                // The upload callback is not on the main thread, so the avatar change request is
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(this) { changePic(ret) }

            }
        })
    }

    /**
     * subscribeOn covers both just and map, so compression runs on the IO thread, while getOssInfo
     * and the start of the upload run on the main thread after observeOn. Any error on the way is
     * only logged.
     */
    override fun uploadAvatar(uris: Uri) {
        Logger.log(tag, "compressAndUploadPhoto , uri:$uris")
        Observable.just(uris)
                .map { compressUri(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getOssInfo(it) }, { LogErrorAction(it) })
    }

    private fun getBucket(): String {
        try {
            // A missing bucket or endpoint yields an empty string instead of a crash; the OSS
            // client then receives that empty value.
            return ossBody?.ossInfo?.bucket!!
        } catch (e: NullPointerException) {
            return ""
        }
    }


    /**
     * Read only once, when createOssClient first builds the client.
     */
    private fun getEndPoint(): String {
        try {
            return ossBody?.ossInfo?.endPoint!!
        } catch (e: NullPointerException) {
            return ""
        }
    }

    private fun createOssClient(): OSSClient {

        // The client is created once and keeps the endpoint read at that time; later changes to
        // ossBody affect only the credentials read by the provider.
        if (ossClient == null) {
            val stsProvider = object : OSSFederationCredentialProvider() {

                override fun getFederationToken(): OSSFederationToken? {
                    // Credentials are read again from ossBody each time the SDK asks for a token,
                    // and null is returned while ossBody is unset.
                    if (ossBody != null) {
                        try {
                            val ak = ossBody?.credentials?.accessKeyId
                            val sk = ossBody?.credentials?.accessKeySecret
                            val token = ossBody?.credentials?.securityToken
                            val expiration = ossBody?.credentials?.expiration
                            // Each of the four values may be null when credentials is missing;
                            // they are passed to the token as they are.
                            return OSSFederationToken(ak, sk, token, expiration)
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                    }
                    return null
                }
            }
            val conf = ClientConfiguration()
            conf.setConnectionTimeout(10 * 1000) // 连接超时
            conf.setSocketTimeout(10 * 1000) // socket超时
            // Only one request runs at a time, and a failed request is retried at most twice with
            // 10-second connection and socket timeouts.
            conf.setMaxConcurrentRequest(1) // 最大并发请求数
            conf.setMaxErrorRetry(2) // 失败后最大重试次数
            ossClient = OSSClient(AppContext.getContext(), getEndPoint(), stsProvider, conf)
        }
        return ossClient!!
    }

    /**
     * checkDuplicate runs before the cache transformer, so code 10304 reaches it as an error
     * rather than as a MineUsers value; the result reaches the view on the main thread after
     * ioToMainTransform.
     */
    private fun loadUserInfo() {
        // A previous user info request is disposed before a new one starts, so an older response
        // cannot overwrite a newer one.
        userInfoDisposable?.dispose()
        // 获取用户信息
        NetworkManager.getRetrofit().create(PaperService::class.java).getMineUsers(params)
                .map { checkDuplicate(it) }
                .compose(RxHelper.cacheTransformer(CacheDirs.getUserInfoFile(), true))
                .compose(RxHelper.ioToMainTransform())
                .subscribe(object : SimpleNetObserverSubscriber<MineUsers>() {
                    // Kept both in the presenter's composite and in userInfoDisposable, so either
                    // the presenter or the next loadUserInfo can cancel it.
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        mCompositeDisposable.add(d)
                        userInfoDisposable = d
                    }

                    override fun doNext(mineUsers: MineUsers) {
                        viewCall {
                            it?.onUserInfoLoaded(mineUsers)
                        }
                    }
                })
    }

    /**
     * Starting the presenter starts the user info load, and nothing else here.
     */
    override fun doSubscribe() {
        loadUserInfo()
    }

    /**
     * map comes after ioToMainTransform, so checkSuccess runs on the main thread; a response that
     * is not a success makes it throw, which ends the stream with an error instead of a value.
     */
    override fun updateUserInfo(map: Map<String, String>) {
        NetworkManager.getRetrofit().create(PaperService::class.java).userEdit(map)
                .compose(RxHelper.ioToMainTransform())
                .map { checkSuccess(it) }
                .subscribe(object : SimpleNetObserverSubscriber<MineUsers>() {
                    // The ApiException from checkSuccess is marked as an API error, so the prompt
                    // shows its message rather than the network error text.
                    override fun doError(e: ApiException) {
                        super.doError(e)
                        // The loading dialog is hidden on error as well as in onComplete.
                        viewCall { it?.hideLoadingDialog() }
                        viewCall {
                            it?.showPromptMsg(if (e.isApi) e.message else getString(R.string.network_error))
                        }

                    }

                    override fun doNext(info: MineUsers) {
                        viewCall { it?.showLoadFailure() }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        viewCall { it?.hideLoadingDialog() }
                    }

                    // Unlike changePic, this dialog is shown with no dismiss action, so closing it
                    // does not cancel the edit request.
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        mCompositeDisposable.add(d)
                        viewCall { it?.showLoadingDialog() }
                    }

                })
    }

    /**
     * Passes a successful response on as it is; a failed one with code "2001" becomes
     * ApiException(2001, desc), marked as an API error.
     */
    private fun checkSuccess(it: MineUsers) = if (it.isSuccess()) {
        it
    } else {
        // The response code is a string and must parse as an integer; any other value throws
        // NumberFormatException here.
        val e = ApiException(it.code.toInt(), it.desc)
        e.setApi(true)
        throw e
    }

    /**
     * 返回码10304作为接口错误抛出
     */
    private fun checkDuplicate(it: MineUsers) = if (it.code != "10304") {
        it
    } else {
        val e = ApiException(it.code.toInt(), it.desc)
        e.setApi(true)
        throw e
    }
}
