/*
 * Turns each share-menu choice into a ShareSDK call. Each method reads one holder from ShareProxy
 * and shows a failure toast when it is null. Otherwise it launches a coroutine that downloads an
 * image or the app icon, fills Platform.ShareParams, attaches ShareBuilder.listener and calls
 * share. consumer0.onShared runs right after the launch without waiting for the result. copyLink
 * is the one choice that finishes synchronously.
 */
package com.quavanix.ebook.share.listener

import app.model.DownloadResult.DownloadError
import app.model.DownloadResult.DownloadSuccess
import callback.ShareCallback
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.quavanix.ebook.R
import com.quavanix.ebook.share.ShareBuilder
import com.quavanix.ebook.share.ShareProxy
import com.quavanix.ebook.share.download.loadAppIcon
import com.quavanix.ebook.share.download.loadImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toast.ToastUtils
import app.AppUtils
import app.util.ClipboardUtil
import java.io.File

/**
 * 分享到listener
 *
 * @param shareProxy 执行代理
 * @param consumer0 执行回调
 */
class ShareActionListener(
    private val shareProxy: ShareProxy,
    private val consumer0: ShareCallback
) : ShareListener {
    /**
     * The scope is created on first use and then shared by every launch. Its SupervisorJob keeps
     * one failed share from cancelling the others.
     */
    private val scope: CoroutineScope by lazy(MainScopeFactory)

    /**
     * Cancelling does nothing, and consumer0 is not notified.
     */
    override fun onCancel() {}

    override fun shareToWechatMoments() {
        // Returns with only a toast when AppUtils.installApp is false for the WeChat package name.
        if (!AppUtils.installApp("com.tencent.mm")) {
            ToastUtils.showRes(R.string.wechat_not_installed)
            return
        }
        val article = shareProxy.getArticleInfo()
        if (article != null) {
            // Runs on the main dispatcher after this method has returned. loadImage suspends until
            // article.source is fetched.
            scope.launch {
                val download = loadImage(article.source)
                when (download) {
                    is DownloadSuccess -> {
                        val file = download.file as File
                        val platform = ShareSDK.getPlatform(WechatMoments.NAME)
                        val params = Platform.ShareParams().apply {
                            title = article.author
                            // text is set only for a non-empty title; a null or empty title leaves
                            // it unset.
                            if (article.title?.isNotEmpty() == true) text = article.title
                            url = article.date
                            imagePath = file.absolutePath
                            // Depends only on article.count: 2 gives 6, and any other value,
                            // including 0, gives 4.
                            shareType =
                                if (article.count == 2) 6 else 4
                        }
                        platform.setPlatformActionListener(ShareBuilder.listener)
                        platform.share(params)
                    }

                    is DownloadError -> ShareBuilder.listener
                        .onError(Wechat(), -1, download.error)
                }
            }
            // Called before the download or share finishes, so it also fires when the download
            // later fails.
            consumer0.onShared()
            return
        }
        // Reached only when ShareProxy has no ArticleInfo.
        ToastUtils.showText("分享失败")
    }

    override fun copyLink() {
        val item = shareProxy.getNameHolder()
        if (item != null) {
            // Copies NameHolder.name, which ShareDialogTask fills with the share URL.
            ClipboardUtil.copyText(item.name)
            ToastUtils.showRes(R.string.link_copied)
            consumer0.onShared()
            return
        }
        ToastUtils.showText("链接复制失败")
    }

    override fun shareToWechat() {
        if (!AppUtils.installApp("com.tencent.mm")) {
            ToastUtils.showRes(R.string.wechat_not_installed)
            return
        }
        val article = shareProxy.getArticleInfo()
        if (article != null) {
            scope.launch {
                val download = loadImage(article.source)
                when (download) {
                    is DownloadSuccess -> {
                        val file = download.file as File
                        val platform = ShareSDK.getPlatform(Wechat.NAME)
                        val params = Platform.ShareParams().apply {
                            title = article.author
                            if (article.title?.isNotEmpty() == true) text = article.title
                            url = article.date
                            imagePath = file.absolutePath
                            shareType =
                                if (article.count == 2) 6 else 4
                        }
                        platform.setPlatformActionListener(ShareBuilder.listener)
                        platform.share(params)
                    }

                    is DownloadError -> ShareBuilder.listener
                        .onError(Wechat(), -1, download.error)
                }
            }
            consumer0.onShared()
            return
        }
        ToastUtils.showText("分享失败")
    }

    override fun shareToWeibo() {
        val item = shareProxy.getItemInfo()
        if (item != null) {
            // Weibo has no install check. With an empty or null label, the app icon is downloaded
            // and sent as imagePath. If that download fails, file stays null and imagePath is
            // null. With a label, no download happens, and the label is sent as imageUrl.
            scope.launch {
                var file: File? = null
                if (item.label.isNullOrEmpty()) {
                    loadAppIcon().let {
                        if (it is DownloadSuccess) file = it.file as File
                    }
                }
                val platform = ShareSDK.getPlatform(SinaWeibo.NAME)
                val params = Platform.ShareParams().apply {
                    if (item.label.isNullOrEmpty()) {
                        imagePath = file?.absolutePath
                    } else
                        imageUrl = item.label
                    // item.code carries the formatted share text built in ShareDialogTask.
                    text = item.code
                    shareType = 2
                }
                platform.setPlatformActionListener(ShareBuilder.listener)
                platform.share(params)
            }
            consumer0.onShared()
            return
        }
        ToastUtils.showText("分享失败")
    }

    override fun shareToQq() {
        val bookInfo = shareProxy.getBookMeta()
        if (bookInfo != null) {
            scope.launch {
                // The app icon is downloaded even when summary will supply imageUrl. If the
                // download fails, nothing is shared, even with a summary present.
                val download = loadAppIcon()
                when (download) {
                    is DownloadSuccess -> {
                        val file = download.file as File
                        val platform = ShareSDK.getPlatform(QQ.NAME)
                        val params = Platform.ShareParams().apply {
                            // Crosswise mapping: url becomes the title, cover the text and title
                            // the link.
                            title = bookInfo.url
                            if (bookInfo.cover?.isNotEmpty() == true) text = bookInfo.cover
                            titleUrl = bookInfo.title
                            if (bookInfo.summary?.isNotEmpty() == true) imageUrl =
                                bookInfo.summary
                            else imagePath = file.absolutePath
                            shareType = 4
                        }
                        platform.setPlatformActionListener(ShareBuilder.listener)
                        platform.share(params)
                    }

                    is DownloadError -> ShareBuilder.listener.onError(QQ(), -1, download.error)
                }
            }
            consumer0.onShared()
            return
        }
        ToastUtils.showText("分享失败")
    }
}
