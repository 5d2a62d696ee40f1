/*
 * Handles a favorite request's result: on success it marks the item favorited both in the UI,
 * through refreshFavorite, and on the fragment's newsDetail, then toasts. On failure it reverts
 * the UI to unfavorited and toasts the server's desc, or a generic message when desc is empty.
 */
package com.quavanix.ebook.ui.post.live.video.video

import android.text.TextUtils
import app.util.UserUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.BaseInfo
import toast.ToastUtils

/**
 * @Description 收藏时刷新收藏标志位的辅助类
 */
internal class FavoriteHandler(
    private val refreshFavorite: (Boolean) -> Unit,
    private val fragment: VideoLiveFragment
) : (BaseInfo) -> Unit {

    override fun invoke(it: BaseInfo) {
        if (UserUtils.isSuccess(it)) {
            refreshFavorite(true)
            fragment.newsDetail?.favorite = true
            ToastUtils.showToast(R.string.favorite_success)
        } else {
            refreshFavorite(false)
            if (!TextUtils.isEmpty(it.desc))
                ToastUtils.showToastText(it.desc)
            else
                ToastUtils.showToast(R.string.favorite_failed)
        }
    }
}
