package com.quavanix.ebook.ui.post.subject.detail

import com.quavanix.ebook.share.helper.TitlesShareHelper

/**
 * Used as a factory function: every call returns a new TitlesShareHelper, so no instance is shared
 * between callers.
 */
object SharedHelperProvider : () -> TitlesShareHelper {

    override fun invoke(): TitlesShareHelper {
        return TitlesShareHelper()
    }
}
