/*
 * Each upload takes a new generation number. cancel, release and a newer upload raise the number,
 * and report passes a result to the callback only if its generation is still current on the UI
 * thread. The OSS client and info come from ImageUploader, so the first upload may block while
 * they load from the server.
 */
package publish

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.quavanix.ebook.body.UploadVideoParam
import com.quavanix.ebook.body.VideoExtraInfo
import oss.ImageUploader
import thread.ThreadUtils

/**
 * Uploads the video chosen on the publish screen to OSS (the server's endpoint and video prefix,
 * through [ImageUploader]'s client), one video at a time, and reports to the callback on the UI
 * thread.
 */
class UploadManager {

    interface VideoUploadCallback {
        /** An upload begins; [total] is the file size in bytes (capped to Int). */
        fun onStart3(total: Int)

        /** Percent 0..100. */
        fun onUploadProgress(progress: Int)

        fun onVideoUploaded(info: VideoExtraInfo)

        fun onVideoUploadFailed()
    }

    private var callback: VideoUploadCallback? = null
    /**
     * The running OSS task, set only if its upload is still current once the task has started.
     */
    private var task: OSSAsyncTask<PutObjectResult>? = null

    /** Counts uploads, so results of a cancelled or replaced upload are dropped. */
    @Volatile
    private var generation = 0

    fun setCallback(callback: VideoUploadCallback?) {
        this.callback = callback
    }

    /** Starts uploading the video; an upload still running is cancelled first. */
    fun upload(param: UploadVideoParam) {
        cancel()
        val current = generation
        // Called on the caller's thread before any work starts; a size of 3000000000 bytes is
        // reported as 2147483647.
        callback?.onStart3(param.fileSize.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
        ThreadUtils.execute(this) {
            val client = ImageUploader.getOssClient()
            val info = ImageUploader.getOssInfo()?.ossInfo
            if (client == null || info == null) {
                report(current) { it.onVideoUploadFailed() }
                return@execute
            }
            // For example, "/sdcard/clip.mov" gives "mov". In "/a.b/clip" the dot is only in a
            // folder name, so the result "b/clip" holds a slash and is dropped, and the format
            // "video/mp4" gives "mp4"; a format with no slash also gives "mp4".
            val ext = param.path.substringAfterLast('.', "").takeIf { it.isNotEmpty() && !it.contains('/') }
                ?: param.format.substringAfter('/', "mp4")
            val objectKey = (info.videoNamePre ?: "") + System.currentTimeMillis() + "." + ext
            val request = PutObjectRequest(info.bucket ?: "", objectKey, param.uri)
            request.setProgressCallback { _, currentSize, totalSize ->
                if (totalSize > 0) {
                    // For example, 512 of 2048 bytes gives 25; progress is sent only once the
                    // total is known.
                    val percent = (100f * currentSize / totalSize).toInt()
                    report(current) { it.onUploadProgress(percent) }
                }
            }
            val started = client.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult?) {
                    val videoInfo = VideoExtraInfo(
                        param.duration, ImageUploader.publicUrl(objectKey), param.width, param.height,
                        objectKey, param.fileSize, param.uri
                    )
                    report(current) { it.onVideoUploaded(videoInfo) }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    report(current) { it.onVideoUploadFailed() }
                }
            })
            synchronized(this) {
                // Uses the same lock as cancel. If cancel ran while the request was starting, the
                // generation has moved on, and the new task is cancelled at once instead of kept.
                if (current == generation) task = started else started.cancel()
            }
        }
    }

    /** Stops the running upload; its result is not reported. */
    @Synchronized
    fun cancel() {
        generation++
        task?.cancel()
        task = null
    }

    /** Stops the running upload and drops the callback. */
    fun release() {
        cancel()
        callback = null
    }

    private fun report(forGeneration: Int, action: (VideoUploadCallback) -> Unit) {
        ThreadUtils.runOnUiThread(this) {
            // The generation is checked when the UI thread runs the message, so a result queued
            // before a cancel is still dropped.
            if (forGeneration == generation) callback?.let(action)
        }
    }
}
