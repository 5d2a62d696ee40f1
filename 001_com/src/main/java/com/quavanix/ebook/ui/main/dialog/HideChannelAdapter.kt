package com.quavanix.ebook.ui.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NodeBody

class HideChannelAdapter(
    val list: ArrayList<NodeBody>,
    private val hideRemoveCallbackMethod: (NodeBody) -> Unit,
) : RecyclerView.Adapter<ItemHideNodeViewHolder>() {

    /**
     * Removes the clicked row and reports it through the callback; a stale position at or past the
     * end is ignored. The row is notified as removed, and the rows after it, now from the removed
     * index to the new end, are rebound so each holder picks up its new index.
     */
    private val removeAction: (NodeBody, Int) -> Unit = { _, position ->
        if (itemCount > position) {
            val curLength = itemCount - position
            val hideItem = list.removeAt(position)
            hideRemoveCallbackMethod(hideItem)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, curLength - 1)
        }
    }

    /**
     * Appends at the end; the old size is the new item's index, e.g. size 3 puts the item at index
     * 3.
     */
    fun addItem(arg: NodeBody) {
        val index = itemCount
        list.add(arg)
        notifyItemInserted(index)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemHideNodeViewHolder, position: Int) {
        holder.bindNode(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHideNodeViewHolder =
        ItemHideNodeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_hide_node,
                parent, false
            ),
            removeAction
        )
}
