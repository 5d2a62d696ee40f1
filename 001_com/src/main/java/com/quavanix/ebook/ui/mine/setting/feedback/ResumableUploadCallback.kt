/*
 * Handles completion of one item's resumable OSS upload for FeedbackPresenter. On success it sets
 * progress to 100 and state COMPLETED, then passes the presenter's full mediaItems list back to
 * uploadMediaItems. On failure it marks the item FAIL, unless a cancel exception comes while the
 * presenter's task still reports not canceled.
 */
package com.quavanix.ebook.ui.mine.setting.feedback

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.quavanix.ebook.ui.mine.leaknews.state.UploadState
import model.UploadItem
import log.Logger

class ResumableUploadCallback internal constructor(
    private val item: UploadItem,
    private val presenter: FeedbackPresenter
) :
    OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
    override fun onSuccess(
        request: ResumableUploadRequest?,
        result: ResumableUploadResult
    ) {
        onUploadSuccess(request, result)
    }

    override fun onFailure(
        request: ResumableUploadRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        onUploadFailure(request, clientException, serviceException)
    }

    private fun onUploadFailure(
        request: ResumableUploadRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // 任务未取消而异常为取消异常时不标记失败
        if (!presenter.uploadTask!!.isCanceled) {
            // Requires presenter.uploadTask to be set, else the !! throws; returning here skips
            // the log and the FAIL update.
            if (clientException?.isCanceledException == true) {
                return
            }
        }

        clientException?.message
        val serviceMessage = serviceException?.message
        Logger.log("upload fail ", serviceMessage)

        // Reached by any non-cancel failure, or by a cancel once the task itself is canceled.
        presenter.updateMediaState(item, UploadState.FAIL)
    }

    private fun onUploadSuccess(
        request: ResumableUploadRequest?,
        result: ResumableUploadResult
    ) {
        Logger.log("upload success ", result.toString())
        item.progress = (100F)
        presenter.updateMediaState(item, UploadState.COMPLETED)

        // The item is marked COMPLETED first, so uploadMediaItems sees it finished; a null
        // mediaItems makes the !! throw.
        presenter.uploadMediaItems(presenter.mediaItems!!)
    }


}
