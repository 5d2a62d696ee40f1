package com.quavanix.ebook.ui.post.subject.detail

import com.quavanix.ebook.share.helper.ShareHelper2

/**
 * Used as a factory function: every call returns a new ShareHelper2, so no instance is shared
 * between callers.
 */
object SharedHelperProvider : () -> ShareHelper2 {

    override fun invoke(): ShareHelper2 {
        return ShareHelper2()
    }
}
