/*
 * Feeds a RecyclerView with push history cards, stored as CardBody entries followed by one footer
 * Pair when more pages remain. replaceList resets everything with a full refresh. appendList
 * removes the footer, adds the page, re-adds the footer and reports precise changes. View types
 * 10001 and 1002 select PushHistoryViewHolder or the footer holder, and binding passes each card
 * with a flag for the second-to-last row.
 */
package com.quavanix.ebook.ui.mine.history.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemPushHistoryBinding
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder
import com.quavanix.ebook.ui.mine.history.viewholder.PushHistoryViewHolder

class NewPushHistoryAdapter(
    private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only CardBody values and at most one trailing footer are stored, because every footer add
     * follows a clear or a remove.
     */
    private val items = ArrayList<Any>()

    // Placeholder item rendered as the "no more" footer
    private val footer = Pair(1002, "")

    @SuppressLint("NotifyDataSetChanged")
    fun replaceList(list: ArrayList<CardBody>?, isFinished: Boolean) {
        // A null or empty list still clears, leaving no rows and no footer.
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
            if (!isFinished) {
                items.add(footer)
            }
        }
        notifyDataSetChanged()
    }

    fun appendList(list: ArrayList<CardBody>?, isFinished: Boolean) {
        // count spans the new cards plus a re-added footer; with 10 items (9 cards and footer) and
        // 5 new unfinished, the footer at 9 is removed, pre drops to 9 and rows 9 to 14 are
        // inserted.
        var count = list?.size ?: 0
        var pre = items.size
        // A null or empty page leaves the rows and any footer as they are.
        if (!list.isNullOrEmpty()) {
            // Pair compares by value, so remove finds the footer; --pre turns the old size into
            // the footer's index.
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
            is CardBody -> {
                10001
            }

            is Pair<*, *> -> {
                1002
            }

            else -> {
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

            10001 -> {
                val binding = ItemPushHistoryBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                PushHistoryViewHolder(binding)
            }

            else -> {
                ItemDefaultUnknownViewHolder.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PushHistoryViewHolder -> {
                // The flag is position == itemCount - 2; with 6 items (5 cards and a footer) it is
                // true only at position 4, the last card.
                holder.bind(
                    items[position] as CardBody,
                    position == itemCount - 2
                )
            }

            else -> {

            }
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }


}
