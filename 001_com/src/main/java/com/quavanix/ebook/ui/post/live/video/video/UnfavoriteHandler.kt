/*
 * Handles an unfavorite request's result: on success it clears the favorite flag both in the UI
 * and on the fragment's newsDetail, then toasts. On failure it restores the UI to favorited and
 * toasts the server's desc, or a generic message when desc is empty.
 */
package com.quavanix.ebook.ui.post.live.video.video

import android.text.TextUtils
import app.util.UserUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.BaseInfo
import toast.ToastUtils

/**
 * @Description 取消收藏时刷新收藏标志位的辅助类
 */
internal class UnfavoriteHandler(
    private val refreshFavorite: (Boolean) -> Unit,
    private val fragment: VideoLiveFragment
) : (BaseInfo) -> Unit {

    override fun invoke(it: BaseInfo) {
        if (UserUtils.isSuccess(it)) {
            refreshFavorite(false)
            fragment.newsDetail?.favorite = false
            ToastUtils.showToast(R.string.unfavorite_success)
        } else {
            refreshFavorite(true)
            if (!TextUtils.isEmpty(it.desc))
                ToastUtils.showToastText(it.desc)
            else
                ToastUtils.showToast(R.string.unfavorite_failed)
        }
    }
}
