/*
 * Lists one comment's quoted replies on top of the caller's ArrayList, which removeComment
 * modifies directly. Type 2002 rows show replies and type 2004 is an expand row. While expanded is
 * false, the count is collapsedCount + 1 and the expand row sits at index collapsedCount. Tapping
 * that row sets expanded and refreshes the whole list.
 */
package com.quavanix.ebook.ui.main.base.comment.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.databinding.ItemCommentQuoteExpendNewBinding
import com.quavanix.ebook.databinding.ItemCommentQuoteNewBinding
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import log.Logger
import thread.ThreadUtils

class NewQuoteCommentAdapter(private val items: ArrayList<CommentBody>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    var onItemClick: ((CommentBody) -> Unit)? = null
    var onItemAction: ((CommentBody, Boolean) -> Unit)? = null
    /**
     * Starts true, so every item is shown.
     */
    private var expanded = true
    private val collapsedCount = 3

    /**
     * 删除评论
     */
    fun removeComment(body: CommentBody?) {
        if (body == null) return

        // The position is looked up through CommentBody's equals before removal, because it is
        // needed for notifyItemRemoved.
        val indexOf = items.indexOf(body)
        Logger.log("deleteComment , position:$indexOf , thread:${Thread.currentThread().name}")
        if (indexOf < 0){
            return
        }
        items.remove(body)
        // The list changes on the calling thread, and the change notification goes through
        // ThreadUtils.runOnMainThread.
        ThreadUtils.runOnMainThread(this) {
            notifyItemRemoved(indexOf)
        }
    }

    private fun expandAll(it: View) {
        expanded = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // Only reply rows take data. Expand and unknown rows have nothing to bind.
        when (holder) {
            is NewQuoteCommentViewHolder -> holder.bindBody(items[position])
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            2002 -> {
                // The lambdas read onItemClick and onItemAction when tapped, so setting them after
                // creation still takes effect. Actions pass true to mark a quoted reply.
                NewQuoteCommentViewHolder(
                    ItemCommentQuoteNewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    { onItemClick!!.invoke(it) },
                    { onItemAction?.invoke(it, true) }
                )
            }

            2004 -> {
                NewQuoteExpandViewHolder(
                    ItemCommentQuoteExpendNewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                ).apply {
                    itemView.setOnClickListener { expandAll(it) }
                }
            }

            else -> ItemDefaultUnknownViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int {
        // When collapsed, the count is 3 + 1 = 4 rows, regardless of items.size.
        return if (expanded) items.size else collapsedCount +1
    }

    override fun getItemViewType(position: Int): Int {
        // When collapsed, positions 0 to 2 are replies (2002) and position 3 is the expand row
        // (2004).
        return if (!expanded && position == collapsedCount) {
            2004
        } else {
            2002
        }
    }

}
