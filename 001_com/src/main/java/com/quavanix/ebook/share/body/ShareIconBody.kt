/*
 * Holds one share entry's icon resource, title and share type.
 */
package com.quavanix.ebook.share.body

import androidx.annotation.Keep

@Keep //为了防止被混淆
data class ShareIconBody(
    val iconRes: Int,
    val title: String,
    val type: ShareType
)
