/*
 * Receives the result of an OSS object delete and only logs it: onSuccess and onFailure each pass
 * straight to a private handler that writes the result, or the service error message, through
 * Logger, with no retry and no state change.
 */
package com.quavanix.ebook.ui.mine.setting.feedback

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.DeleteObjectResult
import log.Logger

/**
 * 删除 OSS 文件的回调，仅记录结果
 */
class DeleteCallback internal constructor() :
    OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> {
    override fun onSuccess(
        request: DeleteObjectRequest?,
        result: DeleteObjectResult
    ) {
        handleSuccess(request, result)
    }

    override fun onFailure(
        request: DeleteObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        handleFailure(request, clientException, serviceException)
    }

    private fun handleSuccess(
        request: DeleteObjectRequest?,
        result: DeleteObjectResult
    ) {
        // Logs the result's toString; the request is not read.
        Logger.log("delete success ", result.toString())
    }

    private fun handleFailure(
        request: DeleteObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        clientException?.message
        val serviceMessage = serviceException?.message
        // Only the service exception's message reaches the log, so for a client-side failure
        // serviceMessage is null and no client detail is logged.
        Logger.log("delete fail ", serviceMessage)
    }

}
