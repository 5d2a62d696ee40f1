/*
 * Tracks one item's multipart upload progress. Every callback writes the percentage into the item,
 * but an UPLOADING state goes to the presenter only when the rounded percentage changes by at
 * least one.
 */
package com.quavanix.ebook.ui.mine.setting.feedback

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.quavanix.ebook.ui.mine.leaknews.state.UploadState
import model.UploadItem
import log.Logger
import kotlin.math.abs

class UploadProgressCallback internal constructor(
    private val item: UploadItem,
    private val presenter: FeedbackPresenter
) :
    OSSProgressCallback<MultipartUploadRequest<*>> {

    private var lastProgress = 0f

    override fun onProgress(
        request: MultipartUploadRequest<*>?,
        currentSize: Long,
        totalSize: Long
    ) {
        updateProgress(request, currentSize, totalSize)
    }

    private fun updateProgress(
        request: MultipartUploadRequest<*>?,
        currentSize: Long,
        totalSize: Long
    ) {
        // Float division: a zero totalSize yields NaN or Infinity instead of throwing.
        item.progress = (currentSize * 100.0F / totalSize)
        // 进度变化达到 1% 才刷新状态
        if (abs((Math.round(item.progress) - Math.round(lastProgress))) >= 1) {
            // Rounded values are compared, so 3.4 to 3.6 (3 vs 4) refreshes, while 3.0 to 3.4 (3
            // vs 3) does not.
            lastProgress = item.progress
            presenter.updateMediaState(item, UploadState.UPLOADING)
        }

        Logger.log("upload progress ", item.progress)
    }
}
