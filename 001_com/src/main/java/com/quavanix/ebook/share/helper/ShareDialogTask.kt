/*
 * Builds and shows a share dialog from a ShareBody, and for non-detail shares supplies poster
 * image paths later. show copies the body's title, share URL, picture and summary into
 * ArticleInfo, BookMeta, ItemInfo and NameHolder and passes them to a ShareBuilder. A detail share
 * shows build(3) and stops. Otherwise a ShareMoreCardDialogFragment is shown first, two posters
 * render concurrently, and only then does the dialog receive the builder.
 */
package com.quavanix.ebook.share.helper

import androidx.fragment.app.FragmentManager
import app.model.ArticleInfo
import app.model.BookMeta
import app.model.DownloadResult.DownloadSuccess
import app.model.ItemInfo
import app.model.NameHolder
import app.model.TextHolder
import com.quavanix.ebook.R
import com.quavanix.ebook.body.ShareBody
import com.quavanix.ebook.share.ShareBuilder
import com.quavanix.ebook.share.ShareMoreCardDialogFragment
import com.quavanix.ebook.share.poster.makePreviewPoster
import com.quavanix.ebook.share.poster.makeRoundedCoverPoster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.AppUtils
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 创建Share对话框
 *
 * @param fm [FragmentManager]
 */
internal class ShareDialogTask(private val shareInfo: ShareBody, private val fm: FragmentManager) {
    suspend fun show(scope: CoroutineScope) {
        try {
            // Fields are filled crosswise: author takes the title, date the share URL, source the
            // picture and title the summary. BookMeta below mixes them the same way across url,
            // cover, title and summary.
            val articleInfo = ArticleInfo().apply {
                author = shareInfo.title
                date = shareInfo.shareUrl
                source = shareInfo.sharePic
                title = shareInfo.summary
            }
            val bookInfo = BookMeta().apply {
                url = shareInfo.title
                cover = shareInfo.summary
                title = shareInfo.shareUrl
                summary = shareInfo.sharePic
            }
            val imageInfo = ItemInfo().apply {
                code = AppUtils
                    .getApp()
                    .getString(
                        R.string.weibo_share_text,
                        shareInfo.title,
                        shareInfo.shareUrl
                    )
            }
            val shareBuilder = ShareBuilder()
                .setCardType(2)
                .setTextHolder(TextHolder())
                .setArticleInfo(articleInfo)
                .setBookMeta(bookInfo)
                .setItemInfo(imageInfo)
                .setNameHolder(NameHolder().apply {
                    name = shareInfo.shareUrl
                })
            // Detail shares get build(3) with no posters, so none of the poster steps below run.
            if (shareInfo.isDetail) {
                shareBuilder.build(3).show(fm, "share")
                return
            }
            val dialog = shareBuilder.build(1) as ShareMoreCardDialogFragment
            dialog.show(fm, "share")
            val files = CopyOnWriteArrayList<String>()
            // both poster files are produced in parallel on the caller's scope
            val previewDeferred = scope.async { makePreviewPoster(shareInfo) }
            val exportDeferred = scope.async { makeRoundedCoverPoster(shareInfo, 1) }
            // Both async calls are started before either await, so the posters render
            // concurrently. If either throws, control jumps to the catch and setShareBuilder is
            // never called on the already shown dialog.
            val preview = previewDeferred.await()
            val export = exportDeferred.await()
            shareBuilder.setImagePaths(files)
            // Only successful results add a path, preview first and then export. When both fail,
            // the list stays empty.
            if (preview is DownloadSuccess) {
                files.add(preview.file?.absolutePath.orEmpty())
            }
            if (export is DownloadSuccess) {
                files.add(export.file?.absolutePath.orEmpty())
            }
            dialog.setShareBuilder(shareBuilder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
