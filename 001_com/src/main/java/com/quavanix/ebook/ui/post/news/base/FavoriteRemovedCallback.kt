/*
 * Handles the server's reply to a remove-from-favorites request, the mirror of the add callback:
 * success clears the favorite flag, and failure restores the favorited state.
 */
package com.quavanix.ebook.ui.post.news.base

import android.text.TextUtils
import app.util.UserUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.BaseInfo
import toast.ToastUtils

internal class FavoriteRemovedCallback(
    private val refreshFavorite: Function1<Boolean, Unit>,
    private val fragment: NormDetailsFragment<*>
) : Function1<BaseInfo, Unit> {
    override fun invoke(networkData: BaseInfo) {
        if (UserUtils.isSuccess(networkData)) {
            refreshFavorite.invoke(false)
            // Safe call, so a fragment with no detail body yet is left untouched.
            fragment.detailBody?.favorite = false
            ToastUtils.showToast(R.string.M3)
        } else {
            // Failure passes true, restoring the favorited state in the caller.
            refreshFavorite.invoke(true)
            if (!TextUtils.isEmpty(networkData.desc)) {
                ToastUtils.showTextToast(networkData.desc)
            } else {
                ToastUtils.showToast(R.string.L3)
            }
        }
    }
}
