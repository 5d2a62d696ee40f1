/*
 * Keeps one mixed list of message bodies and an optional trailing footer marker, and feeds it to a
 * RecyclerView. resetMessages replaces the list and redraws everything. appendMessages drops the
 * old footer, adds the new page, re-adds the footer when more data may follow and reports the
 * exact ranges that changed. getItemViewType picks each row's type from the element's class,
 * onCreateViewHolder builds the matching holder, and only message rows are bound with data.
 */
package com.quavanix.ebook.ui.mine.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.MsgBody
import com.quavanix.ebook.databinding.ItemMyMessageBinding
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder
import com.quavanix.ebook.ui.mine.message.viewholder.MyMessageViewHolder

class MyMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<Any>()
    /**
     * remove compares by value, so any equal pair in the list counts as this footer.
     */
    private val footerItem: Pair<Int, String> = Pair(TYPE_FOOTER, "")

    fun appendMessages(messages: ArrayList<MsgBody>?, noMoreData: Boolean) {
        // Captured before the footer is removed; with a footer present it moves back to the old
        // footer slot, which the first new message now occupies.
        var start = itemCount
        val count = messages?.size ?: 0
        // A null or empty page changes nothing, so an existing footer stays even when noMoreData
        // is true.
        if (!messages.isNullOrEmpty()) {
            // Remove footer if exists
            if (items.remove(footerItem)) notifyItemRemoved(--start)
            items.addAll(messages)
            val totalCount = if (!noMoreData) {
                items.add(footerItem)
                count + 1
            } else {
                count
            }
            // Example: 10 messages plus footer (itemCount 11), appending 5 with more data removes
            // row 10 and inserts rows 10..15 (start 10, count 6), the 16 rows of the new list.
            notifyItemRangeInserted(start, totalCount)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is MsgBody -> TYPE_MESSAGE
            is Pair<*, *> -> TYPE_FOOTER
            else -> super.getItemViewType(position)
        }
    }

    fun resetMessages(messages: ArrayList<MsgBody>?, noMoreData: Boolean) {
        items.clear()
        // With no messages the list stays empty and no footer is added, whatever noMoreData says.
        if (!messages.isNullOrEmpty()) {
            items.addAll(messages)
            if (!noMoreData) {
                items.add(footerItem)
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer and unknown rows get no binding.
        if (holder is MyMessageViewHolder) {
            holder.bind(items[position] as MsgBody)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FOOTER -> NoMoreFooterViewHolder.create(parent)
            TYPE_MESSAGE -> {
                val binding = ItemMyMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MyMessageViewHolder(binding)
            }
            else -> ItemDefaultUnknownViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        private const val TYPE_MESSAGE = 10001
        private const val TYPE_FOOTER = 1002
    }
}
