/*
 * Lays out an article page in one RecyclerView. Article rows are kept in items as (view type,
 * payload) pairs: header, web body, optional original text and an optional related-news row.
 * Positions below items.size map to these rows, and every later position is handed to a
 * CommentConcatAdapter. The adapter implements CommentDelegate by forwarding comment changes to
 * that adapter, and getTotalCount reports how many article rows come before the comments. The
 * header and web holders are cached when bound, so updateHeader and detachWebView can reach them
 * later.
 */
package com.quavanix.ebook.ui.post.news.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.body.NewsRelateBody
import com.quavanix.ebook.databinding.ImgtxtNormItemHeaderViewBinding
import com.quavanix.ebook.ui.main.base.comment.holder.CommentConcatAdapter
import com.quavanix.ebook.ui.post.news.base.adapter.relate.RecommendViewHolder
import com.quavanix.ebook.ui.post.news.base.viewholder.ContWebViewHolder
import com.quavanix.ebook.ui.post.news.base.viewholder.FooterViewHolder
import com.quavanix.ebook.ui.post.news.base.viewholder.HeaderViewHolder
import com.quavanix.ebook.ui.post.news.base.viewholder.OriginalTextViewHolder
import comment2.CommentDelegate
import log.Logger

open class NormDetailsAdapter(
    newsDetailBody: NewsDetailBody,
    private val contentId: Long,
    private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() ,
    CommentDelegate {

    /**
     * The article that the header, web-body and original-text rows all bind from.
     */
    private var detailBody: NewsDetailBody = newsDetailBody

    private var dataMode: Int = 1

    private var headerPosition: Int = 0;

    /**
     * These stay null until their rows are first bound, so updateHeader and detachWebView do
     * nothing before that.
     */
    private var headerHolder: HeaderViewHolder? = null
    private var webHolder: ContWebViewHolder? = null

    //单条数据
    private val items = ArrayList<Pair<Int, Any?>>()

    //评论列表
    private val commentAdapter = CommentConcatAdapter(
        this,
        contentId
    )

    /**
     * Row order is fixed here: header at 0, web body at 1, then original text at 2 only when it
     * has content, so items starts with 2 or 3 rows.
     */
    init {
        // 1001：头部，1005：正文网页，1006：原文
        items.add(Pair(1001, detailBody))
        items.add(Pair(1005, detailBody.textInfo))
        if (!detailBody.originalText.isNullOrEmpty()) {
            items.add(Pair(1006, detailBody.originalText))
        }
    }

    override fun addComment(data: CommentBody, position: Int) {
        commentAdapter.addComment(data, position)
    }

    // 评论之前的条目数
    override fun getTotalCount(): Int {
        // This grows by one when a related-news row is appended.
        return items.size
    }

    override fun updateComments(data: ArrayList<CommentBody>?, hasMoreData: Boolean) {
        commentAdapter.updateComments(data, hasMoreData)
    }

    override fun appendComments(data: ArrayList<CommentBody>?, hasMoreData: Boolean) {
        commentAdapter.appendComments(data, hasMoreData)
    }


    /**
     * For example, 3 article rows plus 5 reported comment rows gives 8.
     */
    override fun getItemCount(): Int {
        val size = items.size
        val commentSize = commentAdapter.getItemCount2()
        Logger.ShareLogger.log("getItemCount ,size:" + (size + commentSize) + " ,contSize:" + getTotalCount())
        return size + commentSize
    }

    override fun getItemViewType(position: Int): Int {
        Logger.ShareLogger.log("getItemViewType ,position:$position")
        // With 3 article rows, positions 0–2 use their stored type; position 3 and later go to the
        // comment adapter with the unadjusted list position.
        if (items.size > position) {
            return items[position].first
        }
        return commentAdapter.getItemViewType2(position)
    }

    /**
     * A null or empty related list adds no row. Each accepted call appends one more row after the
     * article rows and before the comments.
     */
    fun addRelatedNews(newsRelateBody: NewsRelateBody) {
        if (newsRelateBody.relatedNews.isNullOrEmpty()) {
            return
        }
        val lastIndex = items.size
        // 1003：相关推荐
        val pair = Pair(1003, newsRelateBody)
        items.add(pair)
        // The row is stored at index lastIndex, which is also the notified position.
        notifyItemInserted(lastIndex)
    }

    /**
     * Any view type other than 1001, 1003, 1005 and 1006 is built by the comment adapter, so
     * comment view types must not reuse these codes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Logger.ShareLogger.log("onCreateViewHolder , viewType:$viewType")
        when (viewType) {
            1001 -> {
                val headerBinding = ImgtxtNormItemHeaderViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return HeaderViewHolder(headerBinding, headerPosition)
            }

            1003 -> {
                return RecommendViewHolder.create(parent, lifecycleScope)
            }

            1005 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.U2, parent, false)
                return ContWebViewHolder(view)
            }

            1006 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.S2, parent, false)
                return OriginalTextViewHolder(view)
            }

            else -> {
                //评论相关的ViewHolder，交给CommentConcatAdapter处理
                return commentAdapter.createViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Dispatch is by holder class, not by position, so each article holder type must appear only
     * for its own row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                headerHolder = holder
                holder.bind(detailBody)
            }

            is ContWebViewHolder -> {
                webHolder = holder
                holder.loadData(detailBody)
            }

            is RecommendViewHolder -> {
                val pair = items[position]
                // Only rows added by addRelatedNews carry type 1003, so the payload here is always
                // a NewsRelateBody.
                val newsRelateBody = pair.second as NewsRelateBody
                val data = newsRelateBody.relatedNews
                data?.apply {
                    holder.bindRelateList(data)
                }
            }

            is FooterViewHolder -> {
                //无需绑定数据
            }

            is OriginalTextViewHolder -> {
                // Binds from detailBody rather than from the stored originalText payload.
                holder.bindText(detailBody)
            }

            else -> {
                //评论列表
                commentAdapter.bindViewHolder(holder, position)
            }
        }
    }

    /** The position of the article's web body in the list. */
    fun getContentPosition(): Int = items.indexOfFirst { it.first == 1005 }

    fun getDataMode(): Int {
        return dataMode
    }

    /**
     * Nothing happens if the web row has not been bound yet.
     */
    fun detachWebView() {
        webHolder?.getWebContainer()?.detach()
    }

    /**
     * Only the holder is refreshed; detailBody stays as it was, so a later rebind of the header
     * uses the original article.
     */
    fun updateHeader(newsDetailBody: NewsDetailBody) {
        headerHolder?.bindUser(newsDetailBody)
    }

}
