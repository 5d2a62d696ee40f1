/*
 * Handles the result of removing a favorite. On success it reports false and clears
 * newsDetail.favorite, which is skipped when newsDetail is null. On failure it reports true and
 * toasts desc when it is non-empty, or a generic cancel-failure string otherwise.
 */
package com.quavanix.ebook.ui.post.citizens

import android.text.TextUtils
import app.util.UserUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.BaseInfo
import toast.ToastUtils

internal class CitizensCallUnfavoriteCallback(
    private val refreshFavorite: (Boolean) -> Unit,
    private val activity: CitizensCallActivity,
) : (BaseInfo) -> Unit {
    override fun invoke(info: BaseInfo) {
        if (UserUtils.isSuccess(info)) {
            refreshFavorite.invoke(false)
            activity.newsDetail?.favorite = false
            ToastUtils.showToast(R.string.cancel_favorite_success)
        } else {
            refreshFavorite.invoke(true)
            if (!TextUtils.isEmpty(info.desc)) {
                ToastUtils.showText(info.desc)
            } else {
                ToastUtils.showToast(R.string.cancel_favorite_fail)
            }
        }
    }
}
