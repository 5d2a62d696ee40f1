package com.quavanix.ebook.share.poster

import app.model.DownloadResult
import com.quavanix.ebook.body.ShareBody

/**
 * The poster the share panel previews: the article's cover card on the default background.
 */
suspend fun makePreviewPoster(body: ShareBody): DownloadResult = makeNormalCoverPoster(body)
