/*
 * Handles the server's reply to an add-to-favorites request: it tells the caller through
 * refreshFavorite whether the item is now favorited, marks the fragment's detail body, and shows a
 * toast.
 */
package com.quavanix.ebook.ui.post.news.base

import android.text.TextUtils
import app.util.UserUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.BaseInfo
import toast.ToastUtils

internal class FavoriteAddedCallback(
    private val refreshFavorite: Function1<Boolean, Unit>,
    private val fragment: NormDetailsFragment<*>,
) :
    Function1<BaseInfo, Unit> {
    override operator fun invoke(networkData: BaseInfo) {
        if (UserUtils.isSuccess(networkData)) {
            refreshFavorite.invoke(true)
            fragment.detailBody!!.favorite = true
            ToastUtils.showToast(R.string.M)
        } else {
            // Failure passes false so the caller goes back to the not-favorited state.
            refreshFavorite.invoke(false)
            // A non-empty server message is shown in preference to the fallback string.
            if (!TextUtils.isEmpty(networkData.desc)) {
                ToastUtils.showTextToast(networkData.desc)
            } else {
                ToastUtils.showToast(R.string.L)
            }
        }
    }
}
