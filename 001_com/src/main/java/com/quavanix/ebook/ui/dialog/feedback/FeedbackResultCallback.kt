/*
 * Handles a dislike response for NewsFeedbackDialog: the result's desc is always shown as a toast,
 * and only an ok result dismisses the dialog and then runs its onCompleted hook.
 */
package com.quavanix.ebook.ui.dialog.feedback

import com.quavanix.ebook.network.ApiResult
import toast.ToastUtils

class FeedbackResultCallback(private val dialog: NewsFeedbackDialog) : (ApiResult<Any?>) -> Unit {

    override fun invoke(body: ApiResult<Any?>) {
        onDislikeResult(body)
    }

    private fun onDislikeResult(result: ApiResult<Any?>) {
        ToastUtils.showText(result.desc)

        if (result.isOk) {
            dialog.dismiss()
            dialog.onCompleted?.invoke()
        }
    }
}
