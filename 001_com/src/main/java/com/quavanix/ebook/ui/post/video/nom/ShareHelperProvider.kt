/*
 * Supplies a new ShareHelper3 instance on each invocation.
 */
package com.quavanix.ebook.ui.post.video.nom

import com.quavanix.ebook.share.helper.ShareHelper3

/**
 * 分享助手提供者
 */
internal object ShareHelperProvider : () -> ShareHelper3 {
    override fun invoke(): ShareHelper3 = ShareHelper3()
}
