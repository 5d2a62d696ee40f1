/*
 * Applies the server reply to a favorite request by updating the toggle through refreshFavorite,
 * setting the activity's cached detail body and showing a toast.
 */
package com.quavanix.ebook.ui.post.video.nom

import android.text.TextUtils
import app.util.UserUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.BaseInfo
import toast.ToastUtils

/**
 * 收藏结果处理器
 */
internal class FavoriteResultHandler(
    private val refreshFavorite: (Boolean) -> Unit,
    private val activity: VideoNormActivity
) : (BaseInfo) -> Unit {
    override fun invoke(info: BaseInfo) {
        if (UserUtils.isSuccess(info)) {
            refreshFavorite(true)
            activity.mNewDetailBody?.favorite = true
            ToastUtils.showToast(R.string.M)
        } else {
            // On failure the toggle goes back to not favorited, and the server's desc is shown
            // when present, else a fallback string.
            refreshFavorite(false)
            if (TextUtils.isEmpty(info.desc)) {
                ToastUtils.showToast(R.string.L)
            } else {
                ToastUtils.showText(info.desc)
            }
        }
    }
}
