/*
 * Implements the share actions for QQ, WeChat, WeChat Moments and Sina Weibo, plus link copying,
 * each reading its data from the ShareProxy passed in. Each platform share launches a coroutine
 * that fetches an image (or the app icon), fills ShareSDK share parameters and hands them to the
 * platform, with ShareBuilder.listener receiving the outcome. Whenever the proxy supplies data,
 * the ShareCallback is notified through onShared; when it returns null, only a failure toast is
 * shown.
 */
package com.quavanix.ebook.share.listener

import com.quavanix.ebook.R
import com.quavanix.ebook.share.ShareBuilder
import com.quavanix.ebook.share.ShareProxy
import com.quavanix.ebook.share.download.loadAppIcon
import com.quavanix.ebook.share.download.loadImage
import app.model.DownloadResult
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import callback.ShareCallback
import toast.ToastUtils
import app.AppContext
import app.util.ClipboardUtil

class ShareNormalListener(private val shareProxy: ShareProxy, private val consumer: ShareCallback) :
    ShareListener {

    /**
     * Code after each download resumes on the main dispatcher. SupervisorJob keeps one failed
     * share coroutine from cancelling the scope, so later shares can still launch. The scope is
     * created lazily on the first share.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }

    /**
     * 分享到QQ
     */
    override fun shareToQq() {
        val bookMeta = shareProxy.getBookMeta()

        if (bookMeta != null) {
            scope.launch {

                // The image is downloaded from summary. An error goes to the shared listener's
                // onError with code -1, and any other result type is dropped without sharing.
                when (val result = loadImage(bookMeta.summary)) {
                    is DownloadResult.DownloadError -> ShareBuilder.listener.onError(Wechat(), -1, result.error)
                    is DownloadResult.DownloadSuccess -> {
                        val file = result.file as File
                        val platform = ShareSDK.getPlatform(QQ.NAME)
                        val params = Platform.ShareParams()
                        params.setTitle(bookMeta.url)
                        if (!bookMeta.cover.isNullOrEmpty()) {
                            params.setText(bookMeta.cover)
                        }
                        params.setTitleUrl(bookMeta.title)
                        // When summary is non-empty, the platform gets it as a remote image URL
                        // and the downloaded file goes unused. Only an empty summary falls back to
                        // the local file path.
                        if (!bookMeta.summary.isNullOrEmpty()) {
                            params.setImageUrl(bookMeta.summary)
                        } else {
                            params.setImagePath(file.absolutePath)
                        }
                        params.setShareType(4)
                        platform.platformActionListener = ShareBuilder.listener
                        platform.share(params)
                    }
                    else -> {}
                }
            }

            // launch returns immediately, so onShared runs before the download finishes, whether
            // or not the share is actually sent.
            consumer.onShared()
        } else {
            ToastUtils.showText("分享失败")
        }
    }

    /**
     * 分享item到微信
     */
    override fun shareToWechat() {

        // WeChat's package is checked before the article is read, so nothing is launched or
        // reported to the consumer when it is absent.
        if (!AppContext.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showRes(R.string.wechat_not_installed)
            return
        }

        val item = shareProxy.getArticleInfo()
        if (item != null) {
            scope.launch {
                // Unlike the QQ path, the downloaded file is always used as the image, taken from
                // the article's source.
                when (val result = loadImage(item.source)) {
                    is DownloadResult.DownloadError -> ShareBuilder.listener.onError(Wechat(), -1, result.error)
                    is DownloadResult.DownloadSuccess -> {
                        val file = result.file as File
                        val platform = ShareSDK.getPlatform(Wechat.NAME)
                        val params = Platform.ShareParams()
                        params.setTitle(item.author)
                        if (!item.title.isNullOrEmpty()) {
                            params.setText(item.title)
                        }
                        params.setUrl(item.date)
                        params.setImagePath(file.absolutePath)
                        // Share type is 6 only when count equals 2, and 4 for any other value, for
                        // example 0 or 3.
                        params.setShareType(if (item.count == 2) 6 else 4)
                        platform.platformActionListener = ShareBuilder.listener
                        platform.share(params)
                    }
                    else -> {}
                }
            }
            consumer.onShared()
        } else {
            ToastUtils.showText("分享失败")
        }
    }

    /**
     * 分享item到朋友圈
     */
    override fun shareToWechatMoments() {

        if (!AppContext.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showRes(R.string.wechat_not_installed)
            return
        }

        val item = shareProxy.getArticleInfo()
        if (item != null) {
            scope.launch {
                when (val result = loadImage(item.source)) {
                    is DownloadResult.DownloadError -> ShareBuilder.listener.onError(Wechat(), -1, result.error)
                    is DownloadResult.DownloadSuccess -> {
                        val file = result.file as File
                        // Parameters are filled exactly as in shareToWechat; only the platform
                        // name differs.
                        val platform = ShareSDK.getPlatform(WechatMoments.NAME)
                        val params = Platform.ShareParams()
                        params.setTitle(item.author)
                        if (!item.title.isNullOrEmpty()) {
                            params.setText(item.title)
                        }
                        params.setUrl(item.date)
                        params.setImagePath(file.absolutePath)
                        params.setShareType(if (item.count == 2) 6 else 4)
                        platform.platformActionListener = ShareBuilder.listener
                        platform.share(params)
                    }
                    else -> {}
                }
            }
            consumer.onShared()
        } else {
            ToastUtils.showText("分享失败")
        }
    }

    /**
     * 分享item到新浪微博
     */
    override fun shareToWeibo() {
        val item = shareProxy.getItemInfo()
        if (item != null) {
            scope.launch {
                // Stays null unless label is empty and the app icon loads successfully.
                var file: File? = null

                // 没有图片地址时使用应用图标
                if (item.label.isNullOrEmpty()) {
                    // A failed or unexpected icon result is ignored rather than reported, so the
                    // share still proceeds.
                    when (val data = loadAppIcon()) {
                        is DownloadResult.DownloadSuccess -> file = data.file as File
                        else -> {}
                    }
                }

                val platform = ShareSDK.getPlatform(SinaWeibo.NAME)

                val params = Platform.ShareParams()
                if (!item.label.isNullOrEmpty()) {
                    params.setImageUrl(item.label)
                } else {
                    // If the icon load failed, file is null and a null path is passed to the
                    // platform.
                    params.setImagePath(file?.absolutePath)
                }
                params.setText(item.code)
                params.setShareType(2)
                platform.platformActionListener = ShareBuilder.listener
                platform.share(params)
            }
            // As with the other platforms, this is reported as soon as the coroutine is launched,
            // not when Weibo finishes.
            consumer.onShared()
        } else {
            ToastUtils.showText("分享失败")
        }
    }

    override fun onCancel() {
    }

    /**
     * 复制链接
     */
    override fun copyLink() {
        // The value is null when either the holder or its name is null. An empty name passes the
        // check and is copied.
        val url = shareProxy.getNameHolder()?.name;
        if (url != null) {
            ClipboardUtil.copyText(url)
            ToastUtils.showRes(R.string.link_copied)
            // onShared is reached only after the text is on the clipboard, unlike the platform
            // shares, which report before completing.
            consumer.onShared()
        } else {
            ToastUtils.showText("链接复制失败")
        }
    }
}
