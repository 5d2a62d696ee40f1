/*
 * Supplies a new ShareHelper3 on each call, as a no-argument function.
 */
package com.quavanix.ebook.ui.horizontalvideo.nom

import com.quavanix.ebook.share.helper.ShareHelper3

internal object ShareHelperFactory : Function0<ShareHelper3> {
    override fun invoke(): ShareHelper3 = ShareHelper3()
}
