/*
 * Handles the result of a favorite request. On success it reports true to refreshFavorite, marks
 * the activity's newsDetail as favorited and shows a success toast. On failure it reports false
 * and toasts the server's desc, or a generic failure string when desc is empty.
 */
package com.quavanix.ebook.ui.post.citizens

import android.text.TextUtils
import app.util.UserUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.BaseInfo
import toast.ToastUtils

internal class CitizensCallFavoriteCallback(
    private val refreshFavorite: (Boolean) -> Unit,
    private val activity: CitizensCallActivity,
) : (BaseInfo) -> Unit {
    override fun invoke(info: BaseInfo) {
        if (UserUtils.isSuccess(info)) {
            refreshFavorite.invoke(true)
            activity.newsDetail!!.favorite = true
            ToastUtils.showToast(R.string.favorite_success)
        } else {
            refreshFavorite.invoke(false)
            if (!TextUtils.isEmpty(info.desc)) {
                ToastUtils.showText(info.desc)
            } else {
                ToastUtils.showToast(R.string.favorite_fail)
            }
        }
    }
}
