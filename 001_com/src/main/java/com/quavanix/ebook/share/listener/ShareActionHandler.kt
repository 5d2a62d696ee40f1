/*
 * Carries out the share and save actions picked from a share menu, each reading its data from the
 * ShareProxy. The WeChat, Moments and QQ actions first check that the target app is installed.
 * They then download an image on a main-thread coroutine and hand it to a ShareSDK platform, with
 * ShareBuilder.listener receiving both the share result and any download failure. Weibo uses a
 * local file or the app icon instead. When a share action finds its data, it calls onShared right
 * after launching the coroutine; missing data shows a toast instead.
 */
package com.quavanix.ebook.share.listener

import android.graphics.BitmapFactory
import app.AppContext
import app.model.DownloadResult
import callback.ShareCallback
import app.util.ImageSaver
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.quavanix.ebook.R
import com.quavanix.ebook.share.ShareBuilder
import com.quavanix.ebook.share.ShareController
import com.quavanix.ebook.share.ShareProxy
import com.quavanix.ebook.share.download.loadAppIcon
import com.quavanix.ebook.share.download.loadImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtils
import java.io.File

/**
 * Implements the ShareListener menu actions: shareProxy supplies each action's data, and consumer0
 * is told through onShared once a share has been started or an image saved.
 */
class ShareActionHandler(
    private val shareProxy: ShareProxy,
    private val consumer0: ShareCallback,
) : ShareListener {

    /**
     * Created on first use. Because of the SupervisorJob, an exception in one share coroutine does
     * not cancel the scope or later shares, and Dispatchers.Main keeps the ShareSDK calls and
     * listener callbacks on the main thread.
     */
    private val mainScope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }

    override fun onCancel() {
        // do nothing
    }

    override fun shareToWechat() {
        // Returns before touching shareProxy when the package is absent, so no download starts and
        // onShared is not called.
        val hasInstalled = AppContext.isInstalled("com.tencent.mm")
        if (!hasInstalled) {
            ToastUtils.show(R.string.a3)
            return
        }

        // A null article skips the whole share and falls through to the toast at the end of the
        // chain.
        shareProxy.getArticleInfo()?.let { article ->
            getScope().launch {
                // loadImage suspends here; article.source is the image to fetch, and only an image
                // share is built, so nothing is sent unless the download succeeds.
                when (val result = loadImage(article.source)) {
                    is DownloadResult.DownloadError -> {
                        ShareBuilder.listener.onError(Wechat(), -1, result.error)
                    }

                    is DownloadResult.DownloadSuccess -> {
                        val file = result.file as File
                        val platform: Platform = ShareSDK.getPlatform(Wechat.NAME)
                        val shareParams: Platform.ShareParams = Platform.ShareParams()
                        // Fields map as they stand: author becomes the title, title becomes the
                        // text only when non-empty, and date becomes the URL.
                        shareParams.setTitle(article.author)
                        if (!article.title.isNullOrEmpty()) {
                            shareParams.setText(article.title)
                        }
                        shareParams.setUrl(article.date)
                        shareParams.setImagePath(file.absolutePath)
                        shareParams.setShareType(Platform.SHARE_IMAGE)
                        platform.platformActionListener = ShareBuilder.listener
                        platform.share(shareParams)
                    }
                }
            }
            // Runs as soon as the coroutine is launched, before the download or share completes,
            // so it reports that a share was started, not that it succeeded.
            consumer0.onShared()
        } ?: ToastUtils.show("分享失败")
    }

    override fun shareToWechatMoments() {
        val hasInstalled = AppContext.isInstalled("com.tencent.mm")
        if (!hasInstalled) {
            ToastUtils.show(R.string.a3)
            return
        }

        shareProxy.getArticleInfo()?.let { article ->
            getScope().launch {
                // Same flow and field mapping as shareToWechat; only the platform, WechatMoments,
                // differs.
                when (val result = loadImage(article.source)) {
                    is DownloadResult.DownloadError -> {
                        ShareBuilder.listener.onError(Wechat(), -1, result.error)
                    }

                    is DownloadResult.DownloadSuccess -> {
                        val file = result.file as File
                        val platform: Platform = ShareSDK.getPlatform(WechatMoments.NAME)
                        val shareParams: Platform.ShareParams = Platform.ShareParams()
                        shareParams.setTitle(article?.author)
                        if (!article.title.isNullOrEmpty()) {
                            shareParams.setText(article.title)
                        }
                        shareParams.setUrl(article.date)
                        shareParams.setImagePath(file.absolutePath)
                        shareParams.setShareType(Platform.SHARE_IMAGE)
                        platform.platformActionListener = ShareBuilder.listener
                        platform.share(shareParams)
                    }
                }
            }
            consumer0.onShared()
        } ?: ToastUtils.show("分享失败")
    }

    override fun saveImage() {
        shareProxy.getTextHolder()?.let {
            // Null or blank text means there is no file path to save, and the early return skips
            // both the success toast and onShared.
            if (it.text.isNullOrBlank()) {
                ToastUtils.show("保存失败")
                return
            }
            val source = File(it.text!!)
            // The current-millis prefix keeps repeated saves of one source distinct, e.g.
            // cover.png saved at 123 ms becomes 123_cover.png.
            val fileName = "${System.currentTimeMillis()}_${source.name}"
            ImageSaver.saveImage(source, fileName)
            ToastUtils.show("保存成功，请前往相册查看")
            consumer0.onShared()
        } ?: ToastUtils.show("保存失败")
    }

    override fun shareToWeibo() {
        shareProxy.getItemInfo()?.let { item ->
            getScope().launch {
                // Without a local image path, fall back to the default share image
                val file = if (!item.label.isNullOrEmpty()) File(item.label!!).takeIf { f -> f.isFile } else {
                    // Reached only for a null or empty label; a failed icon download leaves file
                    // null.
                    val result = loadAppIcon()
                    if (result is DownloadResult.DownloadSuccess) result.file as File else null
                }
                (Platform.ShareParams())?.let {
                    var imageObject: JSONObject = JSONObject()
                    val platform: Platform = ShareSDK.getPlatform(SinaWeibo.NAME)
                    // A null file means the label was not a regular file or the icon download
                    // failed; the label is then sent as a remote image URL with a fixed 120 by 120
                    // size.
                    if (file == null) {
                        it.setImageUrl(item.label)
                        imageObject.put("url", item.label)
                        imageObject.put("width", 120)
                        imageObject.put("height", 120)
                    } else {
                        it.setImagePath(file.absolutePath)
                        // Width and height come from the decoded bitmap so the image object
                        // matches the local file.
                        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                        imageObject.put("url", file.absolutePath)
                        imageObject.put("width", bitmap.width)
                        imageObject.put("height", bitmap.height)
                    }
                    // The image object goes with the path or URL set above, and the same
                    // possibly-null file is also passed to setFileImage.
                    it.setLcImage(imageObject)
                    it.setText(item.code)
                    it.setShareType(8)
                    platform.platformActionListener = ShareBuilder.listener
                    it.setFileImage(file)
                    platform.share(it)
                }
            }
            consumer0.onShared()
        } ?: ToastUtils.show("分享失败")
    }

    override fun shareToQq() {
        // Passes if any one of ShareController.qqPackageNames is installed.
        val hasInstalled = AppContext.isAnyInstalled(*ShareController.qqPackageNames)
        if (!hasInstalled) {
            ToastUtils.show(R.string.T2)
            return
        }

        shareProxy.getBookMeta()?.let { book ->
            getScope().launch {
                // For QQ the image comes from book.summary, and only the image path is set, with
                // no title, text or URL.
                when (val result = loadImage(book.summary)) {
                    is DownloadResult.DownloadError -> {
                        ShareBuilder.listener.onError(Wechat(), -1, result.error)
                    }

                    is DownloadResult.DownloadSuccess -> {
                        val file = result.file as File
                        val platform: Platform = ShareSDK.getPlatform(QQ.NAME)
                        val shareParams: Platform.ShareParams = Platform.ShareParams()
                        shareParams.setImagePath(file.absolutePath)
                        shareParams.setShareType(Platform.SHARE_IMAGE)
                        platform.platformActionListener = ShareBuilder.listener
                        platform.share(shareParams)
                    }
                }
            }

            consumer0.onShared()
        } ?: ToastUtils.show("分享失败")
    }

    /**
     * Every launch goes through here, so all shares run in the single lazily created main scope.
     */
    private fun getScope(): CoroutineScope {
        return mainScope
    }
}
