/*
 * Passes the boolean it is called with on to the fragment's showFavoriteResult.
 */
package com.quavanix.ebook.ui.post.atlas

/**
 * 监听加载状态。
 *
 * @param fragment 图集Fragment。
 */
internal class LoadingStateListener(private val fragment: ImageAtlasFragment) : (Boolean) -> Unit {
    override fun invoke(favorite: Boolean) {
        fragment.showFavoriteResult(favorite)
    }
}
