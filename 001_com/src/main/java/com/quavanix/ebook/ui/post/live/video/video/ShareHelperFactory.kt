/*
 * Function object that builds a new ShareHelper3 on each call.
 */
package com.quavanix.ebook.ui.post.live.video.video

import com.quavanix.ebook.share.helper.ShareHelper3

internal object ShareHelperFactory : () -> ShareHelper3 {

    override fun invoke(): ShareHelper3 {
        return ShareHelper3()
    }
}
