/*
 * Builds a fresh ShareHelper3 every time it is invoked.
 */
package com.quavanix.ebook.ui.post.news.base

import com.quavanix.ebook.share.helper.ShareHelper3

internal object ShareHelperFactory : Function0<ShareHelper3?> {
    override operator fun invoke(): ShareHelper3 {
        return ShareHelper3()
    }
}
