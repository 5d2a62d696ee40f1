/*
 * Loads an image from a URL as a Bitmap through Glide, blocking on the request on the IO
 * dispatcher so the calling coroutine only suspends.
 */
package com.quavanix.ebook.ui.daily

import android.graphics.Bitmap
import app.AppUtils
import app.image.GlideHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object AuthorAvatarLoader {
    suspend fun load(url: String): Bitmap {
        return withContext(Dispatchers.IO) {
            GlideHelper.getRequestManager(AppUtils.getApp()).asBitmap()
                .load(url)
                .submit().get() as Bitmap
        }
    }
}
