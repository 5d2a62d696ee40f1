/*
 * Supplies a new ShareHelper3 on each call.
 */
package com.quavanix.ebook.ui.post.atlas

import com.quavanix.ebook.share.helper.ShareHelper3

/**
 * 分享助手提供者
 */
internal object ShareHelperProvider : () -> ShareHelper3 {
    override fun invoke() = ShareHelper3()
}
