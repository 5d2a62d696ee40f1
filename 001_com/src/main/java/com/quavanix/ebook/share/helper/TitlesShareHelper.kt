/*
 * Opens the multi-card share dialog at once and then makes its posters. share builds the article,
 * book and item models from one ShareBody and shows the dialog built from them. In the same
 * coroutine it runs the poster makers in parallel and collects the successful file paths into a
 * list the builder already holds. The builder is handed to the dialog only when all of them have
 * finished. All the work runs on one main-thread scope per helper, created on the first share.
 */
package com.quavanix.ebook.share.helper

import androidx.fragment.app.FragmentManager
import app.AppContext
import com.quavanix.ebook.R
import com.quavanix.ebook.body.ShareBody
import com.quavanix.ebook.share.ShareBuilder
import com.quavanix.ebook.share.ShareMoreCardDialogFragment
import com.quavanix.ebook.share.poster.makeBigCoverPoster
import com.quavanix.ebook.share.poster.makeTitlesPoster
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.model.ArticleInfo
import app.model.BookMeta
import app.model.DownloadResult
import app.model.ItemInfo
import app.model.NameHolder

class TitlesShareHelper {

    /**
     * Made on first use by ScopeProvider and kept for the helper's lifetime; every share call
     * launches into this same scope.
     */
    private val scope by lazy(ScopeProvider)

    fun share(
        shareInfo: ShareBody,
        fm: FragmentManager,
    ) {
        // The scope uses Dispatchers.Main, so the dialog is shown and the list is filled on the
        // main thread.
        scope.launch {
            try {
                val articleInfo = ArticleInfo().apply {
                    title = shareInfo.summary
                    source = shareInfo.sharePic
                    date = shareInfo.shareUrl
                    author = shareInfo.title
                }
                val book = BookMeta().apply {
                   url = shareInfo.title
                    title = shareInfo.shareUrl
                    cover =shareInfo.summary
                    summary = shareInfo.sharePic
                }
                val itemInfo = ItemInfo().apply {
                    label = shareInfo.sharePic
                    setNote(shareInfo.shareUrl)
                    // The share text is the share_message string formatted with the title and then
                    // the URL.
                    code = AppContext.getContext().getString(
                        R.string.share_message, shareInfo.title,
                        shareInfo.shareUrl
                    )
                }
                // style 3 when a big share picture is available, otherwise style 2
                val shareBuilderNew = ShareBuilder()
                    .setCardType(if (shareInfo.bigSharePic.isNullOrEmpty()) 2 else 3)
                    .setArticleInfo(articleInfo)
                    .setBookMeta(book)
                    .setItemInfo(itemInfo)
                // build(1) must return a ShareMoreCardDialogFragment; any other result fails the
                // cast, lands in the catch below, and no dialog is shown.
                val fragmentNew = shareBuilderNew.setNameHolder(NameHolder().apply {
                    name = shareInfo.shareUrl
                }).build(1) as ShareMoreCardDialogFragment
                // Shown before any poster is made; the poster work starts only after this call
                // returns.
                fragmentNew.show(fm, "share")
                // The list is handed to the builder before any poster exists and filled
                // afterwards; a CopyOnWriteArrayList lets the already shown dialog read it while
                // this coroutine adds paths.
                val filesList =  CopyOnWriteArrayList<String>()
                shareBuilderNew.setImagePaths(filesList)
                // With no big share picture no job is started and the await below yields null, so
                // nothing is added for it.
                val asyncBigCover =    if (shareInfo.bigSharePic.isNullOrEmpty().not()){
                       async {
                           makeBigCoverPoster(shareInfo)
                       }
                    }else {
                            null
                    }
                val asyncRoundedCover =      async {
                    makeTitlesPoster(shareInfo)
                }
                val asyncTiles =   async {
                    // The same maker with the extra argument 1; its file is appended after the
                    // first title poster's file.
                    makeTitlesPoster(shareInfo, 1)
                }
                // All three posters run concurrently on the scope; awaiting here only sets the
                // order in which results are handled, not the order they finish.
                val bigCoverFile =  asyncBigCover?.await()
                val roundedCoverFile =   asyncRoundedCover.await()
                val tilesFile =     asyncTiles.await()
                // the big cover poster always goes first
                if (bigCoverFile is DownloadResult.DownloadSuccess) {
                    // Index 0 keeps the big cover ahead of the two title posters, which are
                    // appended in order after it.
                    filesList.add(0, bigCoverFile.file?.absolutePath.orEmpty())
                }
                // A failed result is skipped, so the list may hold fewer than three paths.
                if (roundedCoverFile is DownloadResult.DownloadSuccess) {
                    // Because of orEmpty, a success without a file adds an empty path instead of
                    // being skipped.
                    filesList.add( roundedCoverFile.file?.absolutePath.orEmpty())
                }
                if (tilesFile is DownloadResult.DownloadSuccess) {
                    filesList.add(  tilesFile.file?.absolutePath.orEmpty())
                }
                // The builder is assigned to the dialog only after every poster has been awaited.
                fragmentNew.shareBuilder = shareBuilderNew
            } catch (e: Exception) {
                // Any exception thrown here, such as the failed cast above, is only printed; a
                // dialog already shown stays open.
                e.printStackTrace()
            }
        }

    }


    /**
     * A function object used as the lazy initializer, so invoke runs once per helper instance and
     * each helper gets its own scope.
     */
    private object ScopeProvider : () -> CoroutineScope {
        override fun invoke(): CoroutineScope {
            // SupervisorJob keeps one failed share from cancelling the scope, so later share calls
            // can still launch.
            return CoroutineScope(Dispatchers.Main + SupervisorJob())
        }
    }
}
