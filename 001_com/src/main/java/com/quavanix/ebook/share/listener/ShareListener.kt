/*
 * FeedbackView extends this with the sheet's own tap and close events, and the preview sheet tells
 * the two apart with an instanceof check.
 */
package com.quavanix.ebook.share.listener

/**
 * The actions of a share panel's icons ([com.quavanix.ebook.share.ShareController] calls them).
 * Each does nothing unless the listener takes it up.
 */
interface ShareListener {
    fun shareToWechat() {}

    fun shareToWechatMoments() {}

    fun shareToQq() {}

    fun shareToWeibo() {}

    fun copyLink() {}

    fun saveImage() {}

    fun onCancel() {}
}
