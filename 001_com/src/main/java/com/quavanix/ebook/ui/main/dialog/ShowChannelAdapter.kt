package com.quavanix.ebook.ui.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NodeBody
import java.util.Collections

/**
 * editing starts from the constructor value and changes only through setEditing.
 */
class ShowChannelAdapter(
    val list: ArrayList<NodeBody>,
    private val body: NodeBody,
    private var editing: Boolean,
    private val removedListener: (NodeBody) -> Unit,
    private val onItemSelectedListener: (NodeBody) -> Unit
) : RecyclerView.Adapter<ItemShowNodeViewHolder>() {

    /**
     * Removes a row and reports it; a position at or past the end is ignored. The row is notified
     * as removed, and the rows after it, now from the index to the new end, are rebound so their
     * stored indices stay correct.
     */
    private val removeAction: (NodeBody, Int) -> Unit = { _, position ->
        if (itemCount > position) {
            val curLength: Int = itemCount - position
            val item: NodeBody = list.removeAt(position)
            removedListener(item)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, curLength - 1)
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemShowNodeViewHolder, position: Int) {
        holder.bindNode(list[position], position, editing)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemShowNodeViewHolder =
        ItemShowNodeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_show_node,
                parent, false
            ),
            removeAction,
            body,
            onItemSelectedListener
        )

    fun addItem(arg: NodeBody) {
        val position: Int = itemCount
        list.add(arg)
        notifyItemInserted(position)
    }

    /**
     * Rebinds every row so icons and click behaviour follow the new mode; nothing happens if the
     * mode is unchanged.
     */
    fun setEditing(editing: Boolean) {
        if (this.editing == editing) return
        this.editing = editing
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Swaps only the two positions. This matches the notified move for adjacent steps, which is
     * how drag reports positions.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        //更新数据源
        Collections.swap(list, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }
}
