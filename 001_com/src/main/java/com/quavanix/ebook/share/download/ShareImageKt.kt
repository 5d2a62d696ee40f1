/*
 * Produces a PNG file in the temp cache directory for sharing, doing the work on Dispatchers.IO.
 * loadImage picks the source: a non-empty URL is fetched as a bitmap through Glide and written
 * under an MD5-of-URL name, otherwise the launcher icon is written once under its resource id and
 * reused afterwards. Each path reports a DownloadResult instead of throwing, closing a half-open
 * stream on failure.
 */
package com.quavanix.ebook.share.download

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.cache.CacheDirs
import app.image.GlideHelper
import app.model.DownloadResult
import com.quavanix.ebook.R
import app.AppUtils
import app.util.Md5Utils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ignores a null receiver so catch blocks can call it before any stream was opened; close failures
 * are only logged.
 */
fun FileOutputStream?.closeQuietly() {
    this?.apply {
        try {
            close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

suspend fun loadAppIcon(): DownloadResult = withContext(Dispatchers.IO) {
    var os: FileOutputStream? = null
    try {
        val outDir = CacheDirs.getTempDir()
        val resId = R.mipmap.ic_launcher
        val tempFile = File(outDir, "$resId.png")
        // A file left by an earlier call is reused, so the icon is decoded and written only the
        // first time.
        if (tempFile.exists()) {
            DownloadResult.DownloadSuccess(tempFile)
        } else {
            val bitmap = BitmapFactory.decodeResource(AppUtils.getApp().resources, resId)
            os = FileOutputStream(tempFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
            os.flush()
            os.close()
            DownloadResult.DownloadSuccess(tempFile)
        }
    } catch (e: Exception) {
        os.closeQuietly()
        DownloadResult.DownloadError(e)
    }
}

suspend fun loadImage(imageUrl: String?): DownloadResult =
    if (!imageUrl.isNullOrEmpty()) {
        downloadImage(imageUrl)
    } else {
        loadAppIcon()
    }

suspend fun downloadImage(imageUrl: String?): DownloadResult = withContext(Dispatchers.IO) {
    val outDir = CacheDirs.getTempDir()
    // The same URL always maps to the same file name, so a repeat download overwrites the earlier
    // file.
    val tempFile = File(outDir, "${Md5Utils.md5(imageUrl)}.png")
    var os: FileOutputStream? = null
    try {
        val bitmapHandler = GlideHelper.getRequestManager(AppUtils.getApp())
            .asBitmap()
            .load(imageUrl)
            .submit()
        // get() blocks this IO thread until Glide finishes; a failed load throws and ends in
        // DownloadError.
        val bitmap = bitmapHandler.get() as Bitmap
        os = FileOutputStream(tempFile)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
        os.flush()
        os.close()
        // Runs only after compress, because clearing the request lets Glide reuse the bitmap.
        GlideHelper.getRequestManager(AppUtils.getApp()).clear(bitmapHandler)
        DownloadResult.DownloadSuccess(tempFile)
    } catch (e: Exception) {
        os.closeQuietly()
        DownloadResult.DownloadError(e)
    }
}
