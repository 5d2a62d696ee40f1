/*
 * Handles the result of a favorite request: on success it reports true through refreshFavorite,
 * marks the activity's detail body as favorite and shows a confirmation string; on failure it
 * reports false and shows a message.
 */
package com.quavanix.ebook.ui.horizontalvideo.nom

import android.text.TextUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.BaseInfo
import toast.ToastUtils
import app.util.UserUtils

internal class FavoriteCallback(
    private val refreshFavorite: (Boolean) -> Unit,
    private val activity: HorizontalVideoActivity
) : Function1<BaseInfo, Unit> {
    override fun invoke(p1: BaseInfo) {
        onFavoriteResult(p1)
    }
    fun onFavoriteResult(it: BaseInfo) {
        if (UserUtils.isSuccess(it)) {
            refreshFavorite.invoke(true)
            activity.mNewDetailBody?.favorite = true
            ToastUtils.showResId(R.string.M)
        } else {
            // Reporting false lets the caller revert the favorite state it showed.
            refreshFavorite.invoke(false)
            if (!TextUtils.isEmpty(it.desc)) {
                ToastUtils.showText(it.desc);
            } else {
                ToastUtils.showResId(R.string.L)
            }
        }
    }
}
