/*
 * Feeds a RecyclerView with a user's comments, stored as CommentBody rows followed by one footer
 * Pair when the caller says more pages remain. replaceList resets the rows with a full refresh.
 * appendList moves the footer past a new page and reports exact removals and inserts. Each entry's
 * runtime type picks a view type and then a holder, and comments are bound through
 * CommentViewHolder with the user id given at construction.
 */
package com.quavanix.ebook.ui.mine.comment.adpater

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.databinding.ItemPersonalCommentBinding
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder
import com.quavanix.ebook.ui.mine.comment.viewholder.CommentViewHolder

class CommentAdapter(
    private val currentUserId: Long
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds CommentBody values and at most one footer, always last, because every footer add comes
     * right after a clear or a remove.
     */
    private val items = ArrayList<Any>()

    // Placeholder item rendered as the "no more" footer
    private val footer = Pair(1002, "")

    @SuppressLint("NotifyDataSetChanged")
    fun replaceList(list: ArrayList<CommentBody>?, isFinished: Boolean) {
        // Rows are cleared even for a null or empty list, leaving zero items and no footer.
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
            if (!isFinished) {
                items.add(footer)
            }
        }
        notifyDataSetChanged()
    }

    fun appendList(list: ArrayList<CommentBody>?, isFinished: Boolean) {
        // count covers the new comments plus the footer when it is re-added; with 5 items (4
        // comments and footer) and 3 new unfinished, the footer at 4 is removed, pre drops to 4
        // and rows 4 to 7 are inserted.
        var count = list?.size ?: 0
        var pre = items.size
        // A null or empty page changes nothing, so an existing footer stays even when isFinished
        // is true.
        if (!list.isNullOrEmpty()) {
            if (items.remove(footer)) notifyItemRemoved(--pre)
            items.addAll(list)
            if (!isFinished) {
                count++
                items.add(footer)
            }
            notifyItemRangeInserted(pre, count)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CommentBody -> {
                2002
            }

            is Pair<*, *> -> {
                1002
            }

            else -> {
                // The base adapter's default type 0, which onCreateViewHolder sends to the unknown
                // holder.
                super.getItemViewType(position)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1002 -> {
                NoMoreFooterViewHolder.create(parent)
            }

            2002 -> {
                val binding = ItemPersonalCommentBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                CommentViewHolder(currentUserId, binding)
            }

            else -> {
                ItemDefaultUnknownViewHolder.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommentViewHolder -> {
                // The cast holds because type 2002 is returned only for CommentBody entries;
                // footer and unknown holders get no binding.
                holder.bind(items[position] as CommentBody)
            }

            else -> {

            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
