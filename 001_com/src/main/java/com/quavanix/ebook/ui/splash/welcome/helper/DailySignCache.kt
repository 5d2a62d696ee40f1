/*
 * Keeps the daily sign data passed to setSignInfo and downloads its future boot images, chosen to
 * suit the screen, into the share cache directory. preload runs the download pass at most once per
 * setSignInfo call, guarded by the preloaded flag. Each image is picked by screen aspect bucket
 * and fetched through Glide on the IO dispatcher, one after another. Each image is then copied
 * into cacheDir, and files already present are skipped.
 */
package com.quavanix.ebook.ui.splash.welcome.helper

import app.cache.CacheDirs
import com.quavanix.ebook.body.DailySignBody
import com.quavanix.ebook.body.DailySignInfoBody
import util.DensityUtils
import app.image.GlideHelper
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger
import app.AppContext
import util.FileUtils

object DailySignCache {

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.ShareLogger.error("coroutineExceptionHandler ,type :$throwable")
    }

    private val scope by lazy {
        CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionHandler)
    }

    // Screen aspect ratio bucket: 1 = tall, 2 = medium, 3 = short
    private fun getImageSizeLevel(): Int {
        val width = DensityUtils.getScreenWidth(AppContext.getContext())
        val height = DensityUtils.getScreenHeight(AppContext.getContext())
        // The ratio is height over width. 1080x2400 gives 2.22 and level 1. 1080x1920 gives about
        // 1.78, just above 1.77, so level 2. 1200x1920 gives 1.6 and level 3.
        return if (height / width.toFloat() > 2.16) {
            1
        } else if (height / width.toFloat() <= 1.77) {
            3
        } else {
            2
        }
    }

    /**
     * Returns null when the body is null or lacks the field for the current bucket, and
     * preloadFutureSigns drops such entries.
     */
    private val bootImageUrl: (dailySignBody: DailySignBody?) -> String? = {
        when (getImageSizeLevel()) {
            1 -> it?.bootImgBig
            2 -> it?.bootImgMid
            else -> it?.bootImgSmall
        }
    }

    private var preloaded: Boolean = false
    private var signInfo: DailySignInfoBody? = null

    private val cacheDir: File = CacheDirs.getShareDir()


    /**
     * 准备数据进行缓存
     */
    fun setSignInfo(signInfo: DailySignInfoBody?) {
        DailySignCache.signInfo = signInfo
        // Clearing the flag makes the next preload download for this new data.
        preloaded = false
    }


    private fun preloadFutureSigns() {
        // Set before the early returns, so empty or missing future data still counts as preloaded
        // and is not retried until setSignInfo is called again.
        preloaded = true
        val dailySignFuture = signInfo?.dailySignFuture ?: return
        val arrayList = mutableListOf<DailySignBody?>()
        if (dailySignFuture.isEmpty()) return
        dailySignFuture.forEach {
            val coverUrl: String? = bootImageUrl(it)
            if (!coverUrl.isNullOrEmpty()) {
                arrayList.add(it)
            }
        }

        // Downloads run in order. An exception in one item ends the coroutine, skipping the
        // remaining items, and exceptionHandler logs it.
        scope.launch {
            arrayList.forEach {
                withContext(Dispatchers.IO) {
                    val coverUrl: String? = bootImageUrl(it)
                    // Cached file is named after the cover URL's hash code
                    val file = File(cacheDir, coverUrl.hashCode().toString())
                    if (file.exists()) return@withContext
                    Logger.ShareLogger.info("loadDailySign, download ， coverUrl:$coverUrl")
                    // submit().get() blocks until the file is ready, and this call sits inside
                    // Dispatchers.IO.
                    val targetImageFile: File = GlideHelper.getRequestManager(AppContext.getContext())
                        .asFile()
                        .load(coverUrl)
                        .submit()
                        .get()
                    // Overwriting is allowed, although existing targets were already skipped
                    // above.
                    FileUtils.copyFile(targetImageFile, file, object : FileUtils.Callback {
                        override fun shouldOverwrite(): Boolean = true
                    })
                }
            }

        }
    }

    fun preload() {
        if (preloaded) return
        preloadFutureSigns()
    }


    fun getCacheDir() = cacheDir
}
