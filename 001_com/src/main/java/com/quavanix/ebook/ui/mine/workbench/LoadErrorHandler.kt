/*
 * Sends a failed workbench load to the state layout's error display on a first load or retry, or
 * only ends the pull-to-refresh animation when the load came from a refresh.
 */
package com.quavanix.ebook.ui.mine.workbench

import cn.bratetia.http.exception.ApiException
import state.showError

class LoadErrorHandler(private val refresh: Boolean, private val activity: WorkbenchActivity) {

    fun handleError(it: ApiException) {
        if (!refresh) {
            activity.binding?.stateSwitchLayout?.showError(
                if (it.isApi) {
                    5
                } else {
                    2
                }, it
            )
        } else {
            activity.binding?.refreshLayout?.finishRefresh()
        }
    }
}
