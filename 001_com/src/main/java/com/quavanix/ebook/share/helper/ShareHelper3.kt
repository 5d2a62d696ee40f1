/*
 * Builds a share dialog from a ShareBody and fills it with poster images made on the device.
 * showShareSheet copies the body's fields into several model objects, hands them to a
 * ShareBuilder, and shows the built dialog right away. It then renders the posters together and
 * adds the path of each successful one to a list given to the builder. After that it passes the
 * builder back to the dialog. sharePoster renders a preview poster and a rounded cover poster at
 * the same time.
 */
package com.quavanix.ebook.share.helper

import androidx.fragment.app.FragmentManager
import app.model.BookMeta
import app.model.ArticleInfo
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
import com.quavanix.ebook.share.poster.makePreviewPoster
import com.quavanix.ebook.share.poster.makeRoundedCoverPoster
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.AppContext

/*
* 在本地生成分享海报，并展示分享面板
* */
class ShareHelper3{

    /**
     * Created on first use and kept for the helper's lifetime. The Main dispatcher keeps the
     * dialog calls on the UI thread, and SupervisorJob stops one failed launch from cancelling the
     * scope for later calls.
     */
    private val scope by lazy {
        CoroutineScope(Dispatchers.Main.plus(SupervisorJob()))
    }

    /**
     * The dialog is shown before any poster exists, so its images come only from paths added
     * afterwards followed by setShareBuilder.
     */
    fun showShareSheet(shareInfo: ShareBody, fm: FragmentManager){
        scope.launch {
            try {
                val articleInfo = ArticleInfo()
                articleInfo.author = shareInfo.title
                articleInfo.date = shareInfo.shareUrl
                articleInfo.source = shareInfo.sharePic
                articleInfo.title = shareInfo.summary

                // 2. 将 ShareBody 的数据，通过 mapping 赋值给 BookMeta
                val bookMeta = BookMeta()
                bookMeta.url = shareInfo.title
                bookMeta.cover = shareInfo.summary
                bookMeta.title = shareInfo.shareUrl
                bookMeta.summary = shareInfo.sharePic

                // 3. 将 ShareBody 的数据，通过 mapping 赋值给 ItemInfo
                val itemInfo = ItemInfo()
                itemInfo.code = AppContext.getContext().getString(R.string.share_text_template, shareInfo.title, shareInfo.shareUrl)
                itemInfo.label = shareInfo.sharePic

                val nameHolder = NameHolder()
                nameHolder.name = shareInfo.shareUrl

                //这里需要特别判断是哪种样式，bigsharePic 为空时为小图模式，bigsharePic 不为空时为大图模式
                var shareBuilder = ShareBuilder()
                    .setCardType(if (shareInfo.bigSharePic.isNullOrEmpty()) 2 else 3)
                    .setTextHolder(TextHolder())
                    .setArticleInfo(articleInfo)
                    .setBookMeta(bookMeta)
                    .setItemInfo(itemInfo)
                    .setNameHolder(nameHolder)
                // This starts empty and is handed to the builder before build, and paths are added
                // to it only after the dialog is showing.
                var resultPaths = CopyOnWriteArrayList<String>()
                shareBuilder.setImagePaths(resultPaths)

                // If build returns another type, the cast throws and the catch below ends the
                // whole call.
                var dialogFragment = shareBuilder.build(1) as ShareMoreCardDialogFragment
                dialogFragment.show(fm, "share")

                //开始分别请求下载(大图\小图\卡片)
                val bigSharePicDeferred = if (shareInfo.bigSharePic.isNullOrEmpty()) null else async {
                    makeBigCoverPoster(shareInfo)
                }
                // All generators are started before the first await, so their work can overlap
                // instead of running one after another.
                val  sharePicDeferred = async {
                    makeNormalCoverPoster(shareInfo)
                }
                val cardPicDeferred = async {
                    // This is the same generator as the small picture but with the extra argument
                    // 1, giving the card image named in the comment above.
                    makeNormalCoverPoster(shareInfo, 1)
                }
                val bigSharePicResult = bigSharePicDeferred?.await()
                val sharePicResult = sharePicDeferred.await()
                val cardPicResult = cardPicDeferred.await()
                // The big poster is inserted at index 0 so it leads the list. For example, all
                // successes give [big, small, card], no bigSharePic gives [small, card], and a
                // failed small poster gives [big, card].
                if(bigSharePicResult is DownloadResult.DownloadSuccess) {
                    resultPaths!!.add(0, bigSharePicResult.file?.absolutePath ?: "" )
                    if(!resultPaths.isEmpty()) dialogFragment.setShareBuilder(shareBuilder)
                }
                if(sharePicResult is DownloadResult.DownloadSuccess)  resultPaths!!.add(sharePicResult.file?.absolutePath ?: "")
                if(cardPicResult is DownloadResult.DownloadSuccess)  resultPaths!!.add(cardPicResult.file?.absolutePath ?: "")
                // This runs even when every result failed, giving the dialog the builder with
                // whatever paths were collected.
                dialogFragment.setShareBuilder(shareBuilder)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun prepare(body: ShareBody) {

    }

    /**
     * Both posters are started before either is awaited. Any exception they throw is only printed.
     */
    fun sharePoster(shareInfo: ShareBody, fm: FragmentManager) {
        scope.launch {
            try {
                val previewDeferred = async {
                    makePreviewPoster(shareInfo)
                }
                val exportDeferred = async {
                    makeRoundedCoverPoster(shareInfo, 1)
                }
                previewDeferred.await()
                exportDeferred.await()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
