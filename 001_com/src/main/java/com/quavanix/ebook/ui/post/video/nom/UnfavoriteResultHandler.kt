/*
 * Applies the server reply to an unfavorite request, the mirror of the favorite handler: it
 * updates the toggle, the cached detail body and a toast.
 */
package com.quavanix.ebook.ui.post.video.nom

import android.text.TextUtils
import app.util.UserUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.BaseInfo
import toast.ToastUtils

/**
 * 取消收藏结果处理器
 */
internal class UnfavoriteResultHandler(
    private val refreshFavorite: (Boolean) -> Unit,
    private val activity: VideoNormActivity
) : (BaseInfo) -> Unit {
    override fun invoke(info: BaseInfo) {
        if (UserUtils.isSuccess(info)) {
            refreshFavorite(false)
            activity.mNewDetailBody?.favorite = false
            ToastUtils.showToast(R.string.M3)
        } else {
            // On failure the toggle goes back to favorited, and desc is shown when present, else a
            // fallback string.
            refreshFavorite(true)
            if (TextUtils.isEmpty(info.desc)) {
                ToastUtils.showToast(R.string.L3)
            } else {
                ToastUtils.showText(info.desc)
            }
        }
    }
}
