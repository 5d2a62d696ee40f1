/*
 * Routes a load failure to the screen: during a pull-to-refresh it only ends the refresh,
 * otherwise it shows the error for the given state code and exception in the activity's state
 * switch layout.
 */
package com.quavanix.ebook.ui.horizontalvideo.nom

import cn.bratetia.http.exception.ApiException
import state.StateSwitchHelper

internal class LoadErrorHandler(
    private val refresh: Boolean,
    private val activity: HorizontalVideoActivity
) : Function2<Int, ApiException?, Unit> {
    override fun invoke(p1: Int, p2: ApiException?) {
        onError(p1, p2)
    }
    fun onError(state: Int, exception: ApiException?) {
        if (refresh) {
            activity.binding!!.refreshLayout.finishRefresh()
            return
        }
        activity.binding?.stateSwitchLayout?.let {
            StateSwitchHelper.showError(it, state, exception)
        }
    }
}
