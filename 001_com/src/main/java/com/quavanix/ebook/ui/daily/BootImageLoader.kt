/*
 * Loads a DailySignBody's bootImgMid image as a Bitmap through Glide, waiting on the blocking
 * get() on the IO dispatcher so the calling coroutine only suspends.
 */
package com.quavanix.ebook.ui.daily

import android.graphics.Bitmap
import app.AppUtils
import com.quavanix.ebook.body.DailySignBody
import app.image.GlideHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object BootImageLoader {
    suspend fun load(body: DailySignBody): Bitmap =
        withContext(Dispatchers.IO) {
            GlideHelper.getRequestManager(AppUtils.getApp())
                .asBitmap()
                .load(body.bootImgMid).submit().get() as Bitmap
        }
}
