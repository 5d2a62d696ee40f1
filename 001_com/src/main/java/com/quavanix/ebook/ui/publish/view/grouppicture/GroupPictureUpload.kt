/*
 * Uploads one image through an OSS client and reports progress, failure or success to one
 * UploadCallback. startUpload builds the put request with ImageUploader, attaches a progress
 * listener, cancels any earlier task of this instance and starts the async put. Each outcome is
 * handed to ThreadUtils.runOnUiThread before the callback is called. The uploading flag blocks a
 * second start until a failure clears it.
 */
package com.quavanix.ebook.ui.publish.view.grouppicture

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.quavanix.ebook.body.PictureExtraInfo

import oss.ImageUploader
import thread.ThreadUtils

class GroupPictureUpload(
    val context: Context,
) {

    interface UploadCallback {

        fun onProgress2(uri: Uri, progress: Int)

        fun onFailure2(uri: Uri)

        fun onSuccess2(extraInfo: PictureExtraInfo)

    }

    /**
     * The posted blocks read this field when they run, so a callback cleared in the meantime
     * receives nothing.
     */
    private var callback: UploadCallback? = null
    private var uploading = false
    private var uploadTask: OSSAsyncTask<PutObjectResult>? = null

    fun setCallback(callback: UploadCallback?) {
        this.callback = callback
    }

    fun startUpload(uri: Uri) {
        if (uploading) {
            return
        }
        uploading = true

        val putRequest = ImageUploader.createPutObjectRequest(uri)
        putRequest.progressCallback = object : OSSProgressCallback<PutObjectRequest> {
            override fun onProgress(
                request: PutObjectRequest?,
                currentSize: Long,
                totalSize: Long,
            ) {
                if (uploading) {
                    ThreadUtils.runOnUiThread(this) {
                        // Float math avoids integer truncation: 512 of 2048 bytes gives
                        // 100*512/2048 = 25. A totalSize of 0 yields NaN (0) or Infinity
                        // (Int.MAX_VALUE) after toInt.
                        val percent = (100.toFloat() * currentSize / totalSize).toInt()
                        callback?.onProgress2(uri, percent)
                    }
                }
            }
        }

        uploadTask?.cancel()
        // If ImageUploader has no client, this is null, no callback ever fires, and uploading
        // stays true.
        uploadTask = ImageUploader.getOssClient()?.asyncPutObject(
            putRequest,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    uploading = false
                    ThreadUtils.runOnUiThread(this) {
                        // A null task is not equal to false, so a failure is reported only for a
                        // task that exists and was not cancelled.
                        if (uploadTask?.isCanceled == false) {
                            callback?.onFailure2(uri)
                        }
                    }
                }

                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // The full image is decoded on the completion thread to get its size before
                    // posting. Both key fields take the request's object key.
                    val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                    ThreadUtils.runOnUiThread(this) {
                        val extraInfo = PictureExtraInfo(
                            bitmap.width,
                            bitmap.height,
                            request?.objectKey ?: "",
                            request?.objectKey ?: "",
                        )
                        callback?.onSuccess2(extraInfo)
                    }
                }
            },
        )
    }
}
