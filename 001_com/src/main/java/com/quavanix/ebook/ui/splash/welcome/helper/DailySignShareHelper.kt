/*
 * Builds and shows a share dialog for a daily sign entry, then fills in a generated poster image
 * once it is ready. The dialog is shown first with a text-only ShareBuilder. That builder's
 * message is made from the date, the user's nickname if any, and the abstract lines. After
 * createPoster returns, a successful result puts the file path into the text holder, article
 * source, item label and image path, and the builder is handed back to the dialog. Otherwise the
 * dialog keeps the text-only builder.
 */
package com.quavanix.ebook.ui.splash.welcome.helper

import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentManager
import com.quavanix.ebook.R
import com.quavanix.ebook.body.DailySignBody
import com.quavanix.ebook.share.ShareBuilder
import com.quavanix.ebook.share.SharePreviewCardDialogFragment
import com.quavanix.ebook.share.listener.ShareListener
import com.quavanix.ebook.share.poster.createPoster
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import log.Logger
import app.model.ArticleInfo
import app.model.BookMeta
import app.model.DownloadResult
import app.model.ItemInfo
import app.model.TextHolder
import app.AppContext

class DailySignShareHelper {

    /**
     * 分享签到
     */
    fun shareDailySign(dailySignBody: DailySignBody,
                       fm: FragmentManager,
                       type: Int,
                       callback: ShareListener? = null) {
        // Runs on the main dispatcher, so the dialog is shown on the main thread. Any exception,
        // including one from poster creation, is only logged, and whatever was already shown stays
        // as it is.
        scope.launch {
            try {
                val article: ArticleInfo = ArticleInfo().apply { this.author = "" }
                val bookMeta: BookMeta = BookMeta().apply { this.url = "" }
                val userInfo = dailySignBody.userInfo
                val dateInfo = dailySignBody.dateInfo
                // Missing parts become empty, so a null dateInfo yields just 年月日.
                val date = "${dateInfo?.year ?: ""}年${dateInfo?.month ?: ""}月${dateInfo?.day ?: ""}日"
                val sb = SpannableStringBuilder()
                // Each abstract line is followed by a space, so the joined text ends with a
                // trailing space.
                dailySignBody.abstractInfo?.toList()?.forEachIndexed { _, info ->
                    sb.append(info).append(" ")
                }
                // V2 takes the date, nickname and abstract. U2 takes only the date and abstract,
                // used when no user info is present.
                val message: String =
                    if (userInfo != null)
                        AppContext.getContext().getString(R.string.V2, date, userInfo.nickname ?: "", sb)
                    else
                        AppContext.getContext().getString(R.string.U2, date, sb)
                val itemInfo: ItemInfo = ItemInfo().apply { this.code = message }
                val text = TextHolder()
                val builder = ShareBuilder()
                    .setTextHolder(text)
                    .setArticleInfo(article)
                    .setItemInfo(itemInfo)
                    .setBookMeta(bookMeta)
                val shareDialog: SharePreviewCardDialogFragment = builder.build(2) as SharePreviewCardDialogFragment
                shareDialog.setListener(callback)
                shareDialog.show(fm, "share")
                // Generated after show, so the dialog is already visible while the poster is
                // built.
                val imgResult: DownloadResult = createPoster(dailySignBody)
                if (imgResult is DownloadResult.DownloadSuccess) {
                    val filePath = (imgResult.file as File)
                    builder.setImagePath(filePath.absolutePath)
                    // A fresh TextHolder replaces the one given at build time. article and
                    // itemInfo, by contrast, are the same objects, changed in place and set again.
                    TextHolder().let {
                        it.text = filePath.absolutePath
                        builder.setTextHolder(it)
                    }
                    article.let {
                        it.source = filePath.absolutePath
                        builder.setArticleInfo(it)
                    }
                    itemInfo.let {
                        it.label = filePath.absolutePath
                        builder.setItemInfo(it)
                    }
                    bookMeta.let { builder.setBookMeta(it) }
                    // Handing over the updated builder means later shares from the dialog use the
                    // poster path.
                    shareDialog.setShareBuilder(builder)
                }
            } catch (e: Exception) {
                Logger.ShareLogger.error("share ,error:${e.message}")
            }
        }
    }

    /**
     * SupervisorJob keeps one failed share from cancelling other shares launched on this scope.
     */
    private val scope by lazy {
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    companion object
}
