/*
 * Opens a share card dialog for a ShareBody, then feeds it poster images as they finish. share
 * launches on a main-thread scope and copies the body's fields onto the holder objects a
 * ShareBuilder takes. It shows the dialog at once, then generates up to three posters
 * concurrently. Each finished poster's path goes into one shared list, and the builder is handed
 * to the dialog again, so its images update in place.
 */
package com.quavanix.ebook.share.helper

import androidx.fragment.app.FragmentManager
import app.model.ArticleInfo
import app.model.BookMeta
import app.model.DownloadResult
import app.model.ItemInfo
import app.model.NameHolder
import app.model.TextHolder
import com.quavanix.ebook.R
import com.quavanix.ebook.body.ShareBody
import com.quavanix.ebook.share.ShareBuilder
import com.quavanix.ebook.share.ShareMoreCardDialogFragment
import com.quavanix.ebook.share.poster.makeBigCoverPoster
import com.quavanix.ebook.share.poster.makeNormalCoverPoster
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.AppUtils

class ShareHelper {

    /**
     * The SupervisorJob keeps one failed share from cancelling the scope for later share calls;
     * nothing here cancels the scope.
     */
    private val scope by lazy {
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    /** Nothing to get ready before share(); the detail screen calls it once its detail loads (as ShareHelper3.prepare). */
    fun prepare(body: ShareBody) {
    }

    fun share(shareInfo: ShareBody, fm: FragmentManager) {
        scope.launch {
            try {
                // Each holder gets ShareBody values under other field names, e.g. title becomes
                // author and url; change this only together with whatever reads these holders.
                val articleInfo = ArticleInfo()
                articleInfo.author = shareInfo.title
                articleInfo.date = shareInfo.shareUrl
                articleInfo.source = shareInfo.sharePic
                articleInfo.title = shareInfo.summary

                val bookMeta = BookMeta()
                bookMeta.url = shareInfo.title
                bookMeta.cover = shareInfo.summary
                bookMeta.title = shareInfo.shareUrl
                bookMeta.summary = shareInfo.sharePic

                val itemInfo = ItemInfo()
                itemInfo.code = AppUtils.getApp().getString(R.string.share_title_url, shareInfo.title, shareInfo.shareUrl)
                itemInfo.label = shareInfo.sharePic

                val textInfo = TextHolder()
                val nameInfo = NameHolder()
                nameInfo.name = shareInfo.shareUrl

                val shareBuild = ShareBuilder()
                    .setCardType(2)
                    .setTextHolder(textInfo)
                    .setArticleInfo(articleInfo)
                    .setBookMeta(bookMeta)
                    .setItemInfo(itemInfo)
                    .setNameHolder(nameInfo)

                // The result is cast directly, so any other returned type throws
                // ClassCastException, which the catch below only logs, and no dialog appears.
                val shareMoreCardDialogFragment =
                    shareBuild.build(1) as ShareMoreCardDialogFragment
                shareMoreCardDialogFragment.show(fm, "share")

                // Both the big-poster coroutine and this one add to this list; both run on Main,
                // so the order of additions matters more than thread safety.
                val list = CopyOnWriteArrayList<String>()
                if (!shareInfo.bigSharePic.isNullOrEmpty()) {
                    launch {
                        val result = makeBigCoverPoster(shareInfo)
                        if (result is DownloadResult.DownloadSuccess) {
                            // Index 0 keeps the big poster first even when it finishes after the
                            // normal posters; a null file adds an empty path.
                            list.add(0, result.file?.absolutePath ?: "")
                            if (list.isNotEmpty()) {
                                shareBuild.setImagePaths(list)
                                shareMoreCardDialogFragment.setShareBuilder(shareBuild)
                            }
                        }
                    }
                }

                // Both normal posters start together with a cover height of 300; the second passes
                // 1 as its second argument.
                val normalQRCodeImage =
                    async { makeNormalCoverPoster(shareInfo, coverHeight = 300) }
                val devUrlQRCodeImage =
                    async { makeNormalCoverPoster(shareInfo, 1, 300) }

                // Results are awaited in order, so the first poster is always appended before the
                // second. An exception from either propagates up and cancels this coroutine,
                // including the big-poster job.
                val result = normalQRCodeImage.await()
                val devResult = devUrlQRCodeImage.await()
                if (result is DownloadResult.DownloadSuccess) {
                    list.add(result.file?.absolutePath ?: "")
                    // The check always passes right after an add. The builder is re-sent after
                    // each success so the dialog shows each poster as it arrives.
                    if (list.isNotEmpty()) {
                        shareBuild.setImagePaths(list)
                        shareMoreCardDialogFragment.setShareBuilder(shareBuild)
                    }
                }
                if (devResult is DownloadResult.DownloadSuccess) {
                    list.add(devResult.file?.absolutePath ?: "")
                    if (list.isNotEmpty()) {
                        shareBuild.setImagePaths(list)
                        shareMoreCardDialogFragment.setShareBuilder(shareBuild)
                    }
                }
            } catch (e: Exception) {
                // Failures are only logged; by then the dialog may already be showing with fewer
                // or no poster images.
                e.printStackTrace()
            }
        }
    }
}
