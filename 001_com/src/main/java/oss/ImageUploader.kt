/*
 * Holds one OssBody and one OSSClient for the whole process, both built on first use under the
 * object's lock. getOssClient builds the client from the loaded endpoint and a credential provider
 * that reloads the OSS info whenever the SDK asks for a new token. upload then puts a picture
 * through that client and hands the result to a listener on the UI thread.
 */
package oss

import android.net.Uri
import app.AppContext
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.quavanix.ebook.body.OssBody
import com.quavanix.ebook.body.PictureExtraInfo
import com.quavanix.ebook.network.PaperService
import io.reactivex.schedulers.Schedulers
import service.NetworkManager
import thread.ThreadUtils
import java.util.concurrent.TimeUnit

/**
 * Uploads the publish screen's pictures to OSS: the endpoint, bucket, name prefixes and
 * credentials come from the server (file/getOssInfo) and are loaded once per process, and again
 * when the credentials expire.
 */
object ImageUploader {

    /** Receives the result of [upload] on the UI thread. */
    interface ImageUploadListener {
        fun onCoverUploaded(picInfo: PictureExtraInfo)

        fun onCoverUploadFailed()
    }

    @Volatile
    private var ossBody: OssBody? = null
    /**
     * Set once by getOssClient and then kept; only the credentials behind it are refreshed.
     */
    private var ossClient: OSSClient? = null

    /** The OSS info; the first call loads it from the server on an io thread and waits for it. */
    @Synchronized
    fun getOssInfo(): OssBody? {
        // A failed load leaves null, so the next call tries the server again.
        if (ossBody == null) {
            ossBody = try {
                // The caller blocks here for up to 15 seconds while holding the lock, so other
                // callers of these synchronized methods wait as well. A timeout or an error ends
                // up as null.
                NetworkManager.instance.create(PaperService::class.java).getOssInfo()
                    .subscribeOn(Schedulers.io())
                    .timeout(15, TimeUnit.SECONDS)
                    .blockingFirst().data
            } catch (e: Exception) {
                null
            }
        }
        return ossBody
    }

    /** Loads the OSS info from the server again, so that fresh credentials are used. */
    @Synchronized
    private fun reloadOssInfo(): OssBody? {
        // Clearing first forces getOssInfo to go to the server. If that load fails, the info stays
        // null until a later call succeeds.
        ossBody = null
        return getOssInfo()
    }

    /** The client of the server's OSS endpoint, or null when the OSS info can't be loaded. */
    @Synchronized
    fun getOssClient(): OSSClient? {
        ossClient?.let { return it }
        // Without an endpoint no client is made and nothing is cached, so a later call can retry.
        val endPoint = getOssInfo()?.ossInfo?.endPoint ?: return null
        val provider = object : OSSFederationCredentialProvider() {
            override fun getFederationToken(): OSSFederationToken? {
                // The first token uses the OSS info just loaded; a later call (the token expired) loads it again.
                val credentials = (if (cachedToken == null) getOssInfo() else reloadOssInfo())?.credentials ?: return null
                return OSSFederationToken(
                    credentials.accessKeyId, credentials.accessKeySecret,
                    credentials.securityToken, credentials.expiration
                )
            }
        }
        val conf = ClientConfiguration().apply {
            connectionTimeout = 10 * 1000
            socketTimeout = 10 * 1000
            // Each request waits at most 10 seconds to connect or for data, and is retried up to
            // twice on error.
            maxErrorRetry = 2
        }
        return OSSClient(AppContext.getContext(), endPoint, provider, conf).also { ossClient = it }
    }

    /** A put of the picture at [uri] under the server's picture prefix, named by the time. */
    fun createPutObjectRequest(uri: Uri): PutObjectRequest {
        val info = getOssInfo()?.ossInfo
        // For example, a prefix "img/", a time of 1234 and a PNG give the key "img/1234.png".
        // Without OSS info, the prefix and the bucket are empty.
        val objectKey = (info?.imgNamePre ?: "") + System.currentTimeMillis() + extensionOf(uri)
        return PutObjectRequest(info?.bucket ?: "", objectKey, uri)
    }

    /** The address the uploaded object is read from. */
    fun publicUrl(objectKey: String): String {
        val client = getOssClient() ?: return objectKey
        return client.presignPublicObjectURL(getOssInfo()?.ossInfo?.bucket ?: "", objectKey)
    }

    /**
     * Uploads a picture (a video's cover) and reports its size and object key to [listener] on
     * the UI thread.
     */
    fun upload(uri: Uri, width: Int, height: Int, listener: ImageUploadListener) {
        ThreadUtils.execute(this) {
            val client = getOssClient()
            if (client == null) {
                // Failure is reported on the UI thread like success, so listeners get only
                // UI-thread calls.
                ThreadUtils.runOnUiThread(this) { listener.onCoverUploadFailed() }
                return@execute
            }
            val request = createPutObjectRequest(uri)
            client.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult?) {
                    val info = PictureExtraInfo(width, height, request.objectKey, publicUrl(request.objectKey))
                    ThreadUtils.runOnUiThread(this) { listener.onCoverUploaded(info) }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    ThreadUtils.runOnUiThread(this) { listener.onCoverUploadFailed() }
                }
            })
        }
    }

    /** ".jpg" style extension from the content type or path of [uri]; ".jpg" when unknown. */
    fun extensionOf(uri: Uri): String {
        val type = try {
            AppContext.getContext().contentResolver.getType(uri)
        } catch (e: Exception) {
            null
        }
        val sub = type?.substringAfter('/', "")?.takeIf { it.isNotEmpty() && !it.contains('*') }
        // "jpeg" is shortened, so "image/jpeg" gives ".jpg".
        if (sub != null) return "." + if (sub == "jpeg") "jpg" else sub
        val name = uri.lastPathSegment ?: ""
        // A last segment "photo.webp" gives ".webp"; one with no dot falls back to ".jpg".
        return if (name.contains('.')) "." + name.substringAfterLast('.') else ".jpg"
    }
}
