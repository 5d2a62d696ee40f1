/*
 * Uploads a new avatar and reads the user profile, reporting the upload outcome through
 * `callback`. `uploadAvatar` resolves the cropped Uri to a file and compresses it on an IO thread
 * when it is 4 MiB or larger. Back on the main thread, `requestOssInfoAndUpload` fetches the OSS
 * info once and caches it in `ossBody`. `uploadPhoto` then sends the file as a resumable upload
 * through a lazily built `OSSClient`, and on success `changePic2` tells the server the new object
 * key. Every network subscription is added to `disposables`. `loadUserInfo` is independent and
 * only fetches the profile.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.edit

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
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
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.bean.BaseInfo
import com.quavanix.ebook.bean.MineUsersData
import com.quavanix.ebook.bean.UserInfo
import com.quavanix.ebook.body.OssBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import com.quavanix.ebook.ui.mine.setting.feedback.OssController
import app.cache.RxHelper
import util.MediaStoreHelper
import helper.parse
import id.zelory.compressor.Compressor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.DecimalFormat
import java.util.HashMap
import thread.ThreadUtils
import service.NetworkManager
import toast.ToastUtils
import log.Logger
import app.AppContext
import util.FileUtils

/**
 * 类描述：用户信息控制器
 */
class StEditUserController(lifecycle: Lifecycle) : BaseController(lifecycle) {
    /**
     * Gets true once the server accepts the new picture. It gets false for a null Uri, a
     * compression error, a failure to fetch OSS info, an upload failure or a server error.
     */
    var callback: ((Boolean) -> Unit)? = null
    /**
     * Keeps the running upload so that a later `uploadPhoto` call can cancel it first.
     */
    private var uploadTask: OSSAsyncTask<ResumableUploadResult>? = null
    private val ossController by lazy { OssController(lifecycle) }
    val tag = "UploadController"
    /**
     * OSS info and STS credentials, fetched on the first upload and reused afterwards. The
     * credential provider also reads it every time the SDK asks for a token.
     */
    private var ossBody: OssBody? = null
    private var ossClient: OSSClient? = null
    /**
     * Rounds the size ratio to two decimals before the JPEG quality is derived from it in
     * `uploadAvatar`.
     */
    private val decimalFormat = DecimalFormat("0.00") // 输出到几位小数

    /**
     * 保存图片URL-更换头像用
     * @param picurl 头像URL
     */
    private fun changePic2(picurl: String?) {
        Logger.share.log("changePic , pic:$picurl")
        val params = HashMap<String, String?>()
        // Sends the object key built in `uploadPhoto` (prefix plus file name), not a full URL.
        params["pic"] = picurl
        NetworkManager.Companion.getInstance().createService(PaperService::class.java)
            .changePic(params)
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<BaseInfo>() {
                public override fun doNext(info: BaseInfo) {
                    callback?.invoke(true)
                }

                public override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }

                override fun doError(e: ApiException) {
                    super.doError(e)
                    callback?.invoke(false)
                    // API errors show the server's message, and any other error shows a fixed
                    // string resource.
                    ToastUtils.showToast(
                        if (e.isApi) e.message else AppContext.context().getString(
                            R.string.x1
                        )
                    )
                }
            })
    }

    /**
     * 获取bucket
     */
    private fun getBucket(): String {
        try {
            // Falls back to an empty string when `ossBody` or its `ossInfo` is missing.
            return ossBody?.ossInfo?.bucket ?: ""
        } catch (ignore: NullPointerException) {
        }
        return ""
    }

    /**
     * 获取EndPoint
     */
    private fun getEndPoint(): String {
        try {
            return ossBody?.ossInfo?.endPoint ?: ""
        } catch (ignore: NullPointerException) {
        }
        return ""
    }

    /**
     * 获取OSSClient
     */
    private fun getOssClient(): OSSClient {
        // The client is built once, so its endpoint stays fixed to whatever `ossBody` held at that
        // moment.
        if (ossClient != null) return ossClient!!
        val provider: OSSFederationCredentialProvider = object : OSSFederationCredentialProvider() {
            // The SDK calls this when it needs credentials. It returns null until `ossBody` has
            // been fetched.
            override fun getFederationToken(): OSSFederationToken? {
                if (ossBody == null) return null
                try {
                    val ak = ossBody?.credentials?.accessKeyId
                    val sk = ossBody?.credentials?.accessKeySecret
                    val token = ossBody?.credentials?.securityToken
                    val expiration = ossBody?.credentials?.expiration
                    return OSSFederationToken(ak, sk, token, expiration)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                return null
            }
        }
        val conf = ClientConfiguration()
        // 10-second connect and socket timeouts, a single concurrent request and up to two retries
        // after a failure.
        conf.connectionTimeout = 10 * 1000 // 连接超时
        conf.socketTimeout = 10 * 1000 // socket超时
        conf.maxConcurrentRequest = 1 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        ossClient = OSSClient(AppContext.context(), getEndPoint(), provider, conf)
        return ossClient!!
    }

    /**
     * 获取oss信息以及上传
     *
     * @param file 图片文件
     */
    private fun requestOssInfoAndUpload(file: File?) {
        Logger.share.logWithTag(tag, "getOssInfo , file:$file" + "mOssInfoResp:$ossBody")
        // A null file ends here without calling `callback`.
        file ?: return
        // Only the first upload fetches OSS info. Later ones skip straight to `uploadPhoto` with
        // the cached body.
        if (ossBody == null) {
            ossController.fetchOssInfo({ resp: OssBody ->
                ossBody = resp
                uploadPhoto(file)
            }, { e: Throwable? ->
                Logger.share.log("onError ,error:" + e?.message)
                callback?.invoke(false)
            })
        } else {
            uploadPhoto(file)
        }
    }

    /**
     * 上传图片
     */
    private fun uploadPhoto(file: File) {
        // Example: with an `imgNamePre` of "avatar/" and a file "1700.jpg", the object key, and
        // later the value sent to `changePic2`, is "avatar/1700.jpg".
        Logger.share.logWithTag(tag, "uploadPhoto")
        // 文件名
        val url = ossBody?.ossInfo?.imgNamePre + file.name
        // 指定文件路径
        val request = ResumableUploadRequest(getBucket(), url, file.path)
        // 取消时保留已上传的分片
        request.setDeleteUploadOnCancelling(false)
        //cancel the task if it is running
        if (uploadTask != null) {
            //cancel the task if it is running
            uploadTask!!.cancel()
        }
        // The SDK runs the upload and its callbacks off the main thread, so both outcomes switch
        // to the main thread before they touch `callback` or start the next request.
        uploadTask = getOssClient()?.asyncResumableUpload(request,
            object :
                OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
                override fun onSuccess(
                    request: ResumableUploadRequest?,
                    result: ResumableUploadResult
                ) {
                    Logger.share.logWithTag(tag, "upload success , url = $url")
                    ThreadUtils.runOnMainThread(this@StEditUserController) {
                        changePic2(url)
                    }
                }

                override fun onFailure(
                    request: ResumableUploadRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // `callback(false)` is posted before the cancellation check below, so every
                    // failure path reports it.
                    ThreadUtils.runOnMainThread(this@StEditUserController) {
                        callback?.invoke(false)
                    }
                    var info = clientException?.message
                    if (info == null) info = serviceException?.message
                    Logger.share.logWithTag(tag, "upload fail $info")
                    if (clientException != null) {
                        if (!uploadTask!!.isCanceled && clientException.isCanceledException) {
                            return
                        } else {
                            info = clientException.message
                        }
                    }
                    Logger.share.logWithTag(
                        "Oss",
                        "upload fail " + if (serviceException != null) serviceException.message else info
                    )
                }
            })
    }

    /**
     * 将Uri之中的图片进行压缩再上传
     */
    fun uploadAvatar(uri: Uri?) {
        // A null Uri, for example from a crop with no output, fails at once without starting any
        // work.
        if (uri == null) {
            callback?.invoke(false)
            return
        }
        Logger.share.logWithTag(tag, "compressAndUploadPhoto , uri:$uri")
        Observable.just(uri)
            .map {
                // Resolves the content or file Uri to a local `File` through `MediaStoreHelper`.
                var avatarFile: File =
                    MediaStoreHelper.getFile(AppContext.context(), it)
                val part = avatarFile.path
                if (!TextUtils.isEmpty(part)) {
                    val size = FileUtils.getFileSize(part)
                    // The threshold is 4 MiB, which is 4,194,304 bytes. Example: an 8 MiB file
                    // gives a ratio of 0.5, formatted as "0.50" and parsed back. Multiplied by 95
                    // that gives 47.5, so the file is recompressed at quality 47.
                    if (size >= 1024 * 1024 * 4) {
                        val quality = decimalFormat.format((1024 * 1024 * 4).toFloat() / size)
                            .parse() * 95 // 需要多少float就多少，一般设置为 x * 95
                        avatarFile = Compressor(AppContext.context())
                            .setQuality(quality.toInt())
                            .compressToFile(File(part))
                    }
                }
                // Files under the threshold, or with an empty path, are passed on unchanged.
                avatarFile
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file -> requestOssInfoAndUpload(file) }, { e: Throwable ->
                Logger.share.logWithTag(tag, "compress fail " + e.message)
                callback?.invoke(false)
            })
    }


    /**
     * 查询用户信息
     */
    fun loadUserInfo(userSuccess: (UserInfo) -> Unit) {
        NetworkManager.Companion.getInstance().createService(PaperService::class.java)
            .getUserInfo()
            .compose(RxHelper.ioToMainTransform())
            .map(SimpleMapping())
            .subscribe(object : SimpleNetObserverSubscriber<MineUsersData>() {
                // `userSuccess` runs only when the mapped body has a non-null `userInfo`. Errors
                // fall through to the default handling in `SimpleNetObserverSubscriber`.
                public override fun onNext(body: MineUsersData) {
                    super.onNext(body)
                    val userInfo = body.userInfo
                    if (userInfo != null)
                        userSuccess.invoke(userInfo)
                }

                public override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }
            })

    }
}
