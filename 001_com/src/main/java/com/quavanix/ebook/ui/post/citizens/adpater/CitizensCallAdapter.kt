/*
 * Lays out one NewsDetailBody as a header row, a web-content row and, when reply text exists, a
 * reply row, followed by comment rows from a CommentConcatAdapter. Positions and view types
 * outside those fixed rows go to the comment adapter, and as CommentDelegate this class forwards
 * comment loads, appends and inserts to it.
 */
package com.quavanix.ebook.ui.post.citizens.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.body.NewsRelateBody
import com.quavanix.ebook.databinding.ImgtxtNormItemHeaderViewBinding
import com.quavanix.ebook.databinding.ItemCitizensCallReplyBinding
import com.quavanix.ebook.ui.main.base.comment.holder.CommentConcatAdapter
import com.quavanix.ebook.ui.post.citizens.viewholder.ReplyViewHolder
import com.quavanix.ebook.ui.post.news.base.adapter.relate.RecommendViewHolder
import com.quavanix.ebook.ui.post.news.base.viewholder.ContWebViewHolder
import com.quavanix.ebook.ui.post.news.base.viewholder.HeaderViewHolder
import comment2.CommentDelegate

private const val ITEM_HEADER = 1001
private const val ITEM_REPLY = 1003
private const val ITEM_CONT_WEB = 1005

class CitizensCallAdapter(
    private val detail: NewsDetailBody,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommentDelegate {

    /**
     * Built with this adapter as its delegate and the detail's content id.
     */
    private val commentAdapter = CommentConcatAdapter(this, detail.contId, 2)
    /**
     * Fixed rows as (view type, data) pairs; their order in this list is their order on screen.
     */
    private val items = ArrayList<Pair<Int, Any?>>()

    init {
        items.add(ITEM_HEADER to detail)
        items.add(ITEM_CONT_WEB to detail.textInfo)
        // The reply row is added last and only for a non-null, non-empty reply, so comment rows
        // start at position 3 with a reply and at position 2 without one.
        detail.reply.takeUnless { it.isNullOrEmpty() }?.let {
            items.add(ITEM_REPLY to detail)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With three fixed rows, position 2 returns ITEM_REPLY, while position 3 falls through to
        // the comment adapter with its adapter-wide position unchanged.
        if (items.size > position) {
            return items[position].first
        }
        return commentAdapter.getItemViewType2(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on holder class rather than view type; the header, web and reply holders read
        // detail directly instead of using the position.
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(detail)
            }
            is ContWebViewHolder -> {
                holder.loadData(detail)
            }
            is RecommendViewHolder -> {
                (items[position].second as NewsRelateBody).relatedNews?.let {
                    holder.bindRelateList(it)
                }
            }
            is ReplyViewHolder -> {
                holder.bindReply(detail)
            }
            else -> {
                commentAdapter.bindViewHolder(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            ITEM_HEADER -> {
                ImgtxtNormItemHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent,
                        false).run { HeaderViewHolder(this) }
            }
            ITEM_CONT_WEB -> {
                LayoutInflater.from(parent.context).inflate(R.layout.U2, parent, false)
                        .run { ContWebViewHolder(this) }
            }
            ITEM_REPLY -> {
                ItemCitizensCallReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .run { ReplyViewHolder(this) }
            }
            else -> {
                commentAdapter.createViewHolder(parent, viewType)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        // Total rows are the fixed rows plus whatever the comment adapter reports, e.g. 3 fixed
        // rows and 10 comment rows give 13.
        return items.size + commentAdapter.getItemCount2()
    }

    override fun addComment(body: CommentBody, position: Int) {
        commentAdapter.addComment(body, position)
    }

    /**
     * Reports only the fixed rows, which is the position where comment rows begin.
     */
    override fun getTotalCount(): Int {
        return items.size
    }

    override fun updateComments(list: ArrayList<CommentBody>?, hasNext: Boolean) {
        commentAdapter.updateComments(list, hasNext)
    }

    override fun appendComments(list: ArrayList<CommentBody>?, hasNext: Boolean) {
        commentAdapter.appendComments(list, hasNext)
    }
}
