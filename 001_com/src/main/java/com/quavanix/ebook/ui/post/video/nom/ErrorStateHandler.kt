/*
 * Reports a failed detail load to the activity: during a pull-to-refresh it only ends the refresh,
 * and otherwise it shows the error type on the state switch layout.
 */
package com.quavanix.ebook.ui.post.video.nom

import cn.bratetia.http.exception.ApiException
import state.StateSwitchHelper

/**
 * 错误状态处理器
 */
internal class ErrorStateHandler(
    private val refresh: Boolean,
    private val activity: VideoNormActivity
) : (Int, ApiException?) -> Unit {
    override fun invoke(type: Int, e: ApiException?) {
        if (refresh) {
            activity.binding!!.refreshLayout.finishRefresh()
        } else {
            activity.binding?.stateSwitchLayout?.let {
                StateSwitchHelper.showError(it, type, e)
            }
        }
    }
}
