/*
 * Enumerates the share destinations that a share icon entry can name.
 */
package com.quavanix.ebook.share.body

enum class ShareType {
    WECHAT,
    MOMENT,
    SINA,
    QQ,
    LINK,
    LOCAL
}
