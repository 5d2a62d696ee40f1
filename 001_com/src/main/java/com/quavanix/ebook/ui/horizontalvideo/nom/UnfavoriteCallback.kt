/*
 * Handles the result of an unfavorite request, mirroring the favorite flow. Success reports false
 * and clears the detail body's favorite flag. Failure reports true so the favorited state is
 * restored, then shows the server's desc text or a fallback string when desc is empty.
 */
package com.quavanix.ebook.ui.horizontalvideo.nom

import android.text.TextUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.BaseInfo
import toast.ToastUtils
import app.util.UserUtils

internal class UnfavoriteCallback(
    private val refreshFavorite: (Boolean) -> Unit,
    private val activity: HorizontalVideoActivity
) : Function1<BaseInfo, Unit> {
    override fun invoke(p1: BaseInfo) {
        onFavoriteResult(p1)
    }

    fun onFavoriteResult(it: BaseInfo) {
        if (UserUtils.isSuccess(it)) {
            refreshFavorite.invoke(false)
            activity.mNewDetailBody?.favorite = false
            ToastUtils.showResId(R.string.M3)
        } else {
            refreshFavorite.invoke(true)
            if (!TextUtils.isEmpty(it.desc)) {
                ToastUtils.showText(it.desc)
            } else {
                ToastUtils.showResId(R.string.L3)
            }
        }
    }
}
