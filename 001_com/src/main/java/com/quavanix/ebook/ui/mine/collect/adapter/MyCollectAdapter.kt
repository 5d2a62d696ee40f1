/*
 * Keeps a list of CardBody cards that can end with a footer marker, the Pair footItem. Cards map
 * to view type 10001 and MyCollectViewHolder, the marker maps to 1002 and NoMoreFooterViewHolder,
 * and anything else maps to ItemDefaultUnknownViewHolder. setItems replaces everything and
 * appendItems adds a page with ranged notifications. Both add the footer only for a non-empty list
 * when hasMore is false.
 */
package com.quavanix.ebook.ui.mine.collect.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.listener.OnItemClickListener

import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder

class MyCollectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<Any>()
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Pair compares by value, so items.remove(footItem) finds this marker.
     */
    private val footItem = Pair<Int, String>(1002, "")

    override fun getItemViewType(position: Int): Int =
        when (val data = items[position]) {
            is CardBody -> 10001
            is Pair<*, *> -> 1002
            else -> super.getItemViewType(position)
        }

    /**
     * A null or empty list changes nothing, not even the footer, although hasMore may be false.
     */
    fun appendItems(list: ArrayList<CardBody>?, hasMore: Boolean) {
        var position = 0
        var itemCount = list?.size ?: 0
        // The range starts at the old size, or at the footer's slot when the footer is removed.
        position = getItemCount()
        list?.let {
            if (list.isNotEmpty()) {
                // Example: 5 cards and a footer give position 6. Removing the footer notifies slot
                // 5. Adding 3 cards with hasMore false adds the footer again, and the range
                // inserted is (5, 4).
                if (items.remove(footItem)) notifyItemRemoved(--position)
                items.addAll(list)
                if (!hasMore) {
                    items.add(footItem)
                    itemCount++
                }
                notifyItemRangeInserted(position, itemCount)
            }
        }

    }

    fun setItems(list: ArrayList<CardBody>?, hasMore: Boolean) {
        items.clear()
        list?.let {
            if (list.isNotEmpty()) {
                items.addAll(list)
                if (!hasMore) {
                    items.add(footItem)
                }
            }
        }

        // Called even when the list is null or empty, so the view clears.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only card holders are bound; the footer and unknown holders need no data.
        when (holder) {
            is MyCollectViewHolder -> holder.bind(items[position] as CardBody, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            10001 -> MyCollectViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_card_collect, parent, false)
            ).apply {
                // index is read when the click happens, so it is the position from the most recent
                // bind, not from creation.
                binding?.tvCollect?.setOnClickListener { view ->
                    onItemClickListener?.onItemClick(
                        view,
                        index
                    )
                }
            }

            1002 -> NoMoreFooterViewHolder.create(parent)
            else -> ItemDefaultUnknownViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns the backing list itself. Changes made through it send no notifications.
     */
    fun getItems() = items

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

}
