/*
 * Error callback for the daily detail screen that uses the refresh flag to choose between
 * replacing the page with its error view and showing a toast.
 */
package com.quavanix.ebook.ui.daily

import com.quavanix.ebook.databinding.ActivityDailyDetailBinding
import toast.ToastUtils

class LoadResultHandler(val refresh: Boolean, val activity: DailyDetailActivity) :
    (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (!refresh) {
            // Initial load failed: switch the layout to its error state
            (activity.binding!! as ActivityDailyDetailBinding).stateSwitchLayout.switchState(2)
        } else {
            // Nothing is shown when the error or its message is null.
            e?.message?.let {
                ToastUtils.show(it)
            }
        }
    }

}
